package cz.garrolix.android.repository.epg

import cz.garrolix.android.entities.playable.PlayableLiveDataProvider
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Live programmes for playables, from the live EPG segment of the channel's type.
 */
class PlayableLiveDataProviderImpl @Inject constructor(
    private val epgRepository: EpgRepository
) : PlayableLiveDataProvider {

    override fun getCurrentLiveProgram(channel: Channel, liveTime: DateTime): Program? =
        epgRepository.getCurrentLiveProgram(channel.getRepositoryType(), channel, liveTime)
}

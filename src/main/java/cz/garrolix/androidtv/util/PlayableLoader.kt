package cz.garrolix.androidtv.util

import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.epg.EpgRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Builds playables from ids, for deep links: a live channel by its id, a past programme by its
 * event id.
 */
class PlayableLoader @Inject constructor(
    private val channelRepository: ChannelRepository,
    private val epgRepository: EpgRepository,
    private val playableFactory: PlayableFactory
) {

    /** Empty when no channel has the id. */
    fun loadLive(channelId: String): Single<Optional<LivePlayable>> =
        channelRepository.getChannelByIdOptional(channelId)
            .map { channel ->
                channel.getOrNull()?.let { Optional.Some(playableFactory.createLivePlayable(it)) } ?: Optional.None()
            }

    /** Empty when the programme's channel is not in the channel list. */
    fun loadTs(eventId: String): Single<Optional<TsPlayable>> =
        epgRepository.getEvent(eventId)
            .flatMap { program ->
                channelRepository.getChannelByIdOptional(program.channelId)
                    .map { channel ->
                        channel.getOrNull()?.let { Optional.Some(playableFactory.createTsPlayable(it, program)) } ?: Optional.None()
                    }
            }
}

/*
 * Finds the channel before or after a given one and reports it once through a single-shot event.
 * `PinRootFragment` observes that event and switches the player to the reported channel.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.util.PreviousOrNext
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidtv.base.BaseViewModel

import javax.inject.Inject

class PinRootViewModel @Inject constructor(
    private val channelRepository: ChannelRepository
) : BaseViewModel() {

    val adjacentChannelLoadedEvent = SingleLiveEvent.Data<Channel>()

    /**
     * Runs the repository single through `subscribeSingle`, which supplies the success callback
     * handled below.
     */
    fun loadAdjacentChannel(channel: Channel, previousOrNext: PreviousOrNext) {
        subscribeSingle(channelRepository.getAdjacentChannel(
            channel = channel,
            previousOrNext = previousOrNext),
            onSuccess = { channelOpt ->
                channelOpt.getOrNull()?.let {
                    adjacentChannelLoadedEvent.call(it)
                }
            }
        )

    }
}

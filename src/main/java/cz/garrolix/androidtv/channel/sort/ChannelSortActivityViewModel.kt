/*
 * Saves a new channel order and exposes the state the sorting activity observes. saveChannels
 * hides the content and shows progress, then sends the order through the repository; on success it
 * clears the cache, fires a true result and posts channelOrderUpdated, and on error it restores
 * both views, fires false and posts the same update.
 */
package cz.garrolix.androidtv.channel.sort

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.main.MainRxBus
import javax.inject.Inject

class ChannelSortActivityViewModel @Inject constructor(
    private val channelsRepository: ChannelRepository,
    private val mainRxBus: MainRxBus
) : BaseViewModel() {

    val progressBarVisible = MutableLiveData(false)
    val contentFragmentVisible = MutableLiveData(true)
    /**
     * Carries the save outcome for each saveChannels call: true on completion, false on error.
     */
    val saveChannelsResultEvent = SingleLiveEvent.Data<Boolean>()

    fun saveChannels(channels: List<Channel>, channelType: Channel.ChannelType, profileId: Long?) {
        progressBarVisible.value = true
        contentFragmentVisible.value = false
        // The cache is cleared before the request and again on completion, so cached channels are
        // dropped both before and after the new order is saved.
        channelsRepository.clearCache()
        subscribeCompletable(
            channelsRepository.sendChannelSort(channels, channelType, profileId),
            onComplete = {
                channelsRepository.clearCache()
                saveChannelsResultEvent.call(true)
                mainRxBus.channelOrderUpdated.post()
            },
            onError = {
                progressBarVisible.value = false
                contentFragmentVisible.value = true
                saveChannelsResultEvent.call(false)
                mainRxBus.channelOrderUpdated.post()
            },
        )
    }
}

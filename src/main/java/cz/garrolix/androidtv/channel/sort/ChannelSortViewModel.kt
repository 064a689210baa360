/*
 * Fetches the channels offered for reordering and publishes them through channels; loadChannels
 * clears the repository cache first and then runs the request in viewModelScope.
 */
package cz.garrolix.androidtv.channel.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidtv.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChannelSortViewModel @Inject constructor(
    private val channelsRepository: ChannelRepository
) : BaseViewModel() {

    val channels: MutableLiveData<List<Channel>> = MutableLiveData()

    fun loadChannels(channelType: Channel.ChannelType, profileId: Long?) {
        channelsRepository.clearCache()

        viewModelScope.launch {
            // A failed result becomes an empty list, so observers still get a value, and channels
            // locked as NO_ACCESS or NETWORK_NOT_ALLOWED are left out of the list.
            channels.value = channelsRepository.getChannelsAndSetInactiveProfilePositions(channelType, profileId)
                .getOrNull()
                .orEmpty()
                .filter { it.locked !in setOf(Channel.Locked.NO_ACCESS, Channel.Locked.NETWORK_NOT_ALLOWED) }
        }
    }
}

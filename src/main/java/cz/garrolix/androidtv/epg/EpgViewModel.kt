/*
 * Loads the TV channel list, connects epg2Repository to it and hands the list to the view through
 * onLoadedEvent; onDestroyView disconnects the repository again. generateInitialConfiguration
 * builds a starting EPG position on the broadcast program currently playing.
 * isProgressBarDisplayed mirrors the loaded state reported by the view.
 */
package cz.garrolix.androidtv.epg

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.epg2.Epg2Repository
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.epg.adapter.EpgAdapterConfiguration
import javax.inject.Inject

private const val EPG_LOGIC_LOGS = false

class EpgViewModel @Inject
constructor(val epg2Repository: Epg2Repository,
            private val channelRepository: ChannelRepository,
            private val mediaController: MediaController,
            private val epgEdgeInfo: EpgEdgeInfo) : BaseViewModel() {

    var savedConfiguration: EpgAdapterConfiguration? = null

    // Starts true, so the progress bar shows until onLoadedStateChanged reports a completed load.
    val isProgressBarDisplayed = MutableLiveData<Boolean>().apply { value = true }
    val onLoadedEvent = SingleLiveEvent.Data<List<Channel>>()

    fun load() {
        // The repository is connected to the channels before onLoadedEvent is sent.
        subscribeSingle(channelRepository.getTvChannels(),
                { response ->
                    epg2Repository.connect(response)
                    onLoadedEvent.call(response)
                })
    }

    fun generateInitialConfiguration(channels: List<Channel>): EpgAdapterConfiguration? {
        if (channels.isEmpty()) {
            return null
        }

        // playbackPlayable is null when there is no playback, no playable, or a playable that is
        // not a BroadcastPlayable. The ?: return null after the let then ends with no
        // configuration.
        val playbackPlayable = mediaController.playback?.playable as? BroadcastPlayable
        val initialProgram = playbackPlayable?.let {
            val initialProgramEndTime = it.program?.endTime

            // if playable is PVR or its channel is not TV, there is no initial program
            if (it is PvrPlayable ||
                    it.channel.type != Channel.ChannelType.TV ||
                    // if initial program has ended before the EPG's left edge, there is no initial program either
                    initialProgramEndTime == null ||
                    initialProgramEndTime.isBefore(epgEdgeInfo.getLeftEdge())) {
                return@let null
            }
            it.program
        } ?: return null

        // if channels contain initial program's channel, generate recommended start
        val startingChannel = channels.firstOrNull { it.id == initialProgram.channelId } ?: return null
        // The index is the channel's position in the given list, e.g. a program on the second of
        // three channels gets index 1.
        val event = EpgItem.Event(startingChannel, initialProgram, channels.indexOf(startingChannel), false)
        return EpgAdapterConfiguration(event)
    }

    fun onLoadedStateChanged(isLoaded: Boolean) {
        isProgressBarDisplayed.value = !isLoaded
    }

    override fun onDestroyView() {
        super.onDestroyView()
        epg2Repository.disconnect()
    }
}

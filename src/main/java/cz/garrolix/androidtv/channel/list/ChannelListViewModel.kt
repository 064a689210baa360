/*
 * Backs a channel list screen for either TV or radio channels. setup picks the repository type and
 * clears the EPG cache. prepare then loads that type's channels, wraps each as a live playable,
 * chooses which playable to focus first, publishes both through data and starts a repeating
 * updateTick. load forwards live and timeshift playables to the EPG repository. onMiddleClicked
 * turns a click into a play or detail event and remembers the playable, so a return from the PIN
 * screen can restore it. setup must run before prepare, because the repository type is lateinit.
 */
package cz.garrolix.androidtv.channel.list

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import cz.garrolix.android.repository.epg.EpgRepository
import cz.garrolix.android.repository.epg.getRepositoryType
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.channel.list.item.ChannelListInitialData
import cz.garrolix.androidtv.channel.list.item.MiddleActionSource
import cz.garrolix.androidtv.main.screenmanager.ScreenManager
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import javax.inject.Inject

class ChannelListViewModel @Inject constructor(
        private val timeInfo: TimeInfo,
        private val channelsRepository: ChannelRepository,
        private val channelEpgRepository: ChannelEpgRepository,
        private val mediaController: MediaController,
        private val playableFactory: PlayableFactory,
        private val screenManager: ScreenManager,
        private val playableConverter: PlayableConverter
) : BaseViewModel() {

    /**
     * Set only by setup; prepare and isInitialPlayableValid read it, and reading it before setup
     * throws.
     */
    private lateinit var repositoryType: EpgRepository.Type

    /**
     * Stored on every middle click and cleared by getInitialData after one read, so only the first
     * prepare after the click can restore it.
     */
    private var lastClickedPlayable: BroadcastPlayable? = null

    val data = MutableLiveData<ChannelListInitialData>()
    val goToDetailEvent = SingleLiveEvent.Data<BroadcastPlayable>()
    val updateTick = SingleLiveEvent.Empty()
    val playEvent = SingleLiveEvent.Data<BroadcastPlayable>()

    fun setup(repositoryType: EpgRepository.Type) {
        this.repositoryType = repositoryType
        channelEpgRepository.clearCache()
    }

    fun prepare() {
        val loadDataSingle = getChannelsSingle().map { channels->
                val livePlayables = channels.map { playableFactory.createLivePlayable(it) }
                val initialData = getInitialData(channels)
                ChannelListInitialData(livePlayables, initialData)
        }
        // data is assigned before the timer starts, so ticks begin only after the list has been
        // published.
        subscribeSingle(loadDataSingle, {
            data.value = it
            startUpdatingData()
        })
    }

    fun load(playable: BroadcastPlayable) {
        // Any other playable type is ignored.
        when(playable) {
            is LivePlayable -> channelEpgRepository.onEventChanged(playable)
            is TsPlayable -> channelEpgRepository.onEventChanged(playable)
            else -> {}
        }
    }

    private fun getInitialData(channels : List<Channel>) : BroadcastPlayable? {
        // Example: after clicking a channel and coming back from PinScreen, the clicked playable
        // wins. Otherwise the current playback's playable is used if it is a BroadcastPlayable.
        val initialData = when {
            lastClickedPlayable != null && screenManager.getPreviousScreen() in setOf(PinScreen::class.java) -> lastClickedPlayable
            else -> mediaController.playback?.playable as? BroadcastPlayable
        }
        lastClickedPlayable = null

        // A candidate is kept only if it is not a PVR recording and its channel matches this
        // list's type. For example, radio playback on the TV list falls back to a live playable of
        // the first channel, or to null when the list is empty.
        return when {
            initialData == null -> null
            isInitialPlayableValid(initialData) -> initialData
            else -> null
        } ?: channels.firstOrNull()?.let { playableFactory.createLivePlayable(it) }
    }

    private fun getChannelsSingle() = when(repositoryType) {
        EpgRepository.Type.TV -> channelsRepository.getTvChannels()
        EpgRepository.Type.RADIO -> channelsRepository.getRadioChannels()
    }

    private fun isInitialPlayableValid(broadcastPlayable: BroadcastPlayable) = broadcastPlayable !is PvrPlayable && broadcastPlayable.channel.getRepositoryType() == repositoryType

    private fun startUpdatingData() {
        // Passes 15000 for both timing arguments of scheduleUI.
        scheduleUI({
            updateTick.call()
        }, 15000, 15000)
    }

    fun onMiddleClicked(playable: BroadcastPlayable, middleActionSource: MiddleActionSource) {
        lastClickedPlayable = playable
        when(middleActionSource) {
            MiddleActionSource.OK, MiddleActionSource.PLAY_PAUSE -> {
                var newPlayable = playable
                //When playing live, play live playable (not the ts one)
                if (newPlayable is TsPlayable && newPlayable.program.isLive(timeInfo)) {
                    newPlayable = playableConverter.convertTsPlayableToLivePlayable(newPlayable)
                }
                // Playables that cannot be played open the detail screen instead.
                if(newPlayable.canBePlayed) playEvent.call(newPlayable) else goToDetailEvent.call(newPlayable)
            }
            // The info button opens detail with the playable as clicked, without the live
            // conversion.
            MiddleActionSource.INFO_BUTTON -> goToDetailEvent.call(playable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers receive null here rather than keeping the old list after the view is
        // destroyed.
        data.value = null
    }
}

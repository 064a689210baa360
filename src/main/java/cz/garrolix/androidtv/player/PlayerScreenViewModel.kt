package cz.garrolix.androidtv.player

import androidx.lifecycle.MutableLiveData

import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.queue.LocalEpg
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.androidtv.player.channellist.PlayerChannelListState
import cz.garrolix.androidtv.player.controls.vast.AdControlState
import cz.garrolix.androidtv.util.StandardKeyCode

/**
 * View model interface of the player screen.
 */
interface PlayerScreenViewModel {

    /*

     VIEW MODEL -> UI: observe

     */

    /**
     * LiveData of [Playback], which holds info of current media playback
     */
    val currentPlayback: MutableLiveData<Playback>

    /**
     * LiveData telling if progress bar is displayed
     */
    val progressBarDisplayed: MutableLiveData<Boolean>

    /**
     * [SingleLiveEvent] with [Error], that occurred during [Playable] loading or paging
     */
    val onErrorEvent: SingleLiveEvent.Data<Error>

    /**
     * [SingleLiveEvent] with pressed seekbar key event for player button events to be forwarded to player
     */
    val onSeekbarKeyPressedEvent: SingleLiveEvent.Data<StandardKeyCode>

    /**
     * [SingleLiveEvent] emitted when track selector button is clicked
     */
    val onTrackSelectorButtonClickedEvent: SingleLiveEvent.Empty

    /**
     * LiveData telling [AdControlState] of ad buttons
     */
    val adControlState: MutableLiveData<AdControlState>

    /**
     * LiveData telling if ad control view is displayed
     */
    val adControlViewDisplayed: MutableLiveData<Boolean>

    /**
     * LiveData telling if UI hint for channel list should be displayed
     */
    val playerChannelListHintDisplayed: MutableLiveData<Boolean>

    /**
     * Returns true if player channel list is displayed at all
     */
    fun isChannelListDisplayed(): Boolean

    /**
     * Initial data setup, setup for player control buttons
     * @see [PlayerControlsViewModel]
     */
    fun setup()

    /**
     * Initial load.
     */
    fun initialLoad()
    /**
     * Overload that loads the given playable in the given play context; it takes the delay and
     * collector data as well.
     */
    fun initialLoad(playable: Playable, playContext: PlayContext, delayMs: Long, playCollectorData: PlayCollectorData?)

    /*

     UI -> VIEW MODEL: call

     */

    /**
     * Needs to be called whenever view is destroyed.
     */
    fun onDestroyView()

    /**
     * Plays the given [playable]
     */
    fun play(playable: Playable, resetAdConfigs: Boolean = true, playCollectorData: PlayCollectorData)

    /**
     * Refreshes current actions
     */
    fun refreshActions()

    /**
     * Show/hide subtitles according to the given [enabled].
     */
    fun setSubtitlesIfEnabled(enabled: Boolean)

    /**
     * Requests a one-time show of the ad control view.
     */
    fun showAdControlView()

    /**
     * Tells view model controls are hidden
     */
    fun onControlsHidden()

    /**
     * Returns currently loaded local epg
     */
    val localEpg: MutableLiveData<LocalEpg?>

    /**
     * Returns capture playback before ad was played (for restoring after ad playback completes)
     */
    fun getCapturedPlaybackBeforeAd(): Playback?

    /**
     * LiveData telling [SeekPlaybackInfo] when user starts/stops (cancels) seeking playback.
     */
    val seekPlayback: MutableLiveData<SeekPlaybackInfo?>

    /**
     * Loads local epg for given [playable].
     */
    fun loadLocalEpg(playable: TsPlayable)

    /**
     * Tells view model controls are displayed
     */
    fun onControlsDisplayed()

    /**
     * SingleLiveEvent emitted when detail of a playable should be opened
     */
    val goToDetailEvent: SingleLiveEvent.Data<Playable>

    /**
     * Typed as Any? so it can hold whatever item the local EPG row presents; null means no item is
     * remembered.
     */
    var lastFocusedLocalEpgItem: Any?

    /**
     * Skips active ad block.
     */
    fun skipAd(): Boolean

    /**
     * Data class with information about error occurred during [Playable] loading or paging
     */
    data class Error(
            val message: String,
            val isUnexpected: Boolean
    )

    /**
     * Gets the channel list state.
     */
    val playerChannelListState: PlayerChannelListState

    /**
     * View model call to switch to previous channel.
     */
    fun playPreviousChannel()

    /**
     * View model call to switch to next channel.
     */
    fun playNextChannel()

    /**
     * View model call to hide the channel list hint.
     */
    fun hidePlayerChannelListHint()

    /**
     * View model call for when the channel list view was hidden.
     */
    fun onChannelListHidden()

    /**
     * Notifies playback queue, that queue was changed
     */
    fun onQueueChanged()

    /*

     PLAYER -> VIEW MODEL: inform

     */

    /**
     * Tries to switch to last known channel.
     */
    fun lastChannelKeyPressed()

}

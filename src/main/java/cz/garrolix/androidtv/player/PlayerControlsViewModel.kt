package cz.garrolix.androidtv.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.garrolix.android.common.media.PlayerPosition
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.vast.seekbar.SeekBarSegment
import cz.garrolix.androidtv.player.controls.PauseButtonType
import cz.garrolix.androidtv.player.controls.vast.AdControlState
import cz.garrolix.androidtv.util.StandardKeyCode

import java.util.Locale

/**
 * View model interface of the player controls.
 */
interface PlayerControlsViewModel {

    /*
      VIEW MODEL -> UI: observe
     */

    /**
     * LiveData telling if user is able to use seek bar
     */
    val seekingEnabled: MutableLiveData<Boolean>

    /**
     * Flag telling if user is blocked from seeking forward
     */
    var seekingForwardBlocked: Boolean

    /**
     * LiveData telling if prev button is active (enabled)
     */
    val previousButtonEnabled: MutableLiveData<Boolean>

    /**
     * LiveData telling if prev button is displayed (visible)
     */
    val previousButtonDisplayed: MutableLiveData<Boolean>


    /**
     * LiveData telling if next button is displayed (visible)
     */
    val nextButtonDisplayed: MutableLiveData<Boolean>

    /**
     * LiveData telling if pause button is active (enabled)
     */
    val pauseButtonEnabled: MutableLiveData<Boolean>

    /**
     * Currently displayed type of pause button
     */
    val pauseButtonType: PauseButtonType

    /**
     * LiveData telling display state of last channel button
     */
    val lastChannelButtonDisplayState: MutableLiveData<ButtonState>

    /**
     * LiveData telling record button is displayed at all, as not recorded or as recorded
     */
    val recordButtonDisplayState: LiveData<RecordButtonDisplayState>

    /**
     * LiveData telling if next button is active (enabled)
     */
    val nextButtonEnabled: MutableLiveData<Boolean>

    /**
     * LiveData telling if track selector button is displayed
     */
    val trackSelectorButtonDisplayed: MutableLiveData<Boolean>

    /**
     * LiveData telling colored segments of the seek bar
     */
    val seekbarSegments: MutableLiveData<List<SeekBarSegment>>

    /**
     * LiveData telling when user starts/stops seeking playback.
     */
    val seekPlayback: MutableLiveData<SeekPlaybackInfo?>

    /**
     * [SingleLiveEvent] emitted when a change of seek playback was resolved
     */
    val seekPlaybackChangeResolvedEvent: SingleLiveEvent.Empty

    /**
     * LiveData with playable waiting to be loaded
     */
    val pendingPlayableToLoad: MutableLiveData<Playable?>

    /**
     * LiveData telling if bar playhead can be focused
     */
    val seekFocusable: MutableLiveData<Boolean>

    /**
     * LiveData telling if playback started
     */
    val markedAsPlaying: MutableLiveData<Boolean>

    /**
     * LiveData telling if user can use previous/next buttons
     */
    val previousNextActive: MutableLiveData<Boolean>

    /**
     * LiveData telling if PIP button (entry) should be displayed
     */
    val pipButtonDisplayed: MutableLiveData<Boolean>

    /**
     * LiveData telling [AdControlState] of ad buttons
     */
    val adControlState: MutableLiveData<AdControlState>

    /**
     * [SingleLiveEvent] for seekbar to be focused
     */
    val requestSeekbarFocusEvent: SingleLiveEvent.Empty

    /**
     * [SingleLiveEvent] for play button to be focused
     */
    val requestPlayButtonFocusEvent: SingleLiveEvent.Empty

    /**
     * [SingleLiveEvent] for seek cancelling
     */
    val seekCancelledEvent: SingleLiveEvent.Data<Boolean>

    /**
     * [SingleLiveEvent] emitting when update to displayed time data is due
     */
    val uiUpdateTick: SingleLiveEvent.Empty

    /**
     * Enters PIP mode.
     */
    fun enterPipMode()

    /**
     * Skips active ad block.
     */
    fun skipAd(): Boolean

    /*
      UI -> VIEW MODEL: call
     */

    /**
     * Called whenever seek is going to start, so UI can give feedback to user.
     */
    fun onBeforeSeekStarted()

    /**
     * Called whenever player has confirmed user has seeked to given position.
     */
    fun onSeek(seekPosition: PlayerPosition, returnPosition: Long? = null)


    /**
     * Called when user cancels seek or pressed return button. This can happen
     * when user is seeking and then he presses return button.
     */
    fun onSeekRestored()

    /**
     * Gets the type of provided playback (previous, current or next).
     */
    fun getSeekPlaybackType (seekPlayback: Playback) : SeekPlaybackType?

    /**
     * Checks if current playback is live.
     */
    fun isPlayingLive(): Boolean

    /**
     * If user is using infinite seek and is seeking into either previous or next playback from
     * current playback this method loads given playback (left/right) into player.
     */
    fun onSeekToPreviousEvent()
    /**
     * Counterpart of onSeekToPreviousEvent for the playback after the current one.
     */
    fun onSeekToNextEvent()

    /**
     * Checks, if playback should play from beginning.
     * This should result in only timed-seeking forward from beginning.
     */
    fun shouldPlayFromBeginning(): Boolean

    /**
     * Checks, if next playback should be played as live.
     */
    fun shouldNextPlayLive(): Boolean

    /**
     * Click handler for pause button
     */
    fun pauseResume()

    /**
     * Click handler for next button
     */
    fun onNextButtonClicked()

    /**
     * Click handler for prev button
     */
    fun onPreviousButtonClicked()

    /**
     * Click handler for last channel button
     */
    fun onLastChannelButtonClicked()

    /**
     * Click handler for record button
     */
    fun onRecordButtonClicked()

    /**
     * Click handler for track selector button
     */
    fun onTrackSelectorButtonClicked()

    /**
     * Get the closest exclusive seek segment position within provided interval.
     * @param currentPositionMs start of the interval
     * @param seekToMs requested seek position, end of the interval
     */
    fun getEdgeNonSkippableAdBlockPositionInCurrentPlayback(currentPositionMs: Long, seekToMs: Long): Long?

    /**
     * Checks if non-skippable ad segments should be highlighted
     */
    fun shouldHighlightNonSkippableAds(): Boolean

    /**
     * Handles a key event of the seek bar.
     */
    fun onSeekbarKeyEvent(action: Int, keyCode: StandardKeyCode): Boolean

    /**
     * Resolve client ads between provided position and seekTo position.
     */
    fun resolveClientAdsInSeekRange(currentPositionMs: Long, seekToMs: Long)

    /**
     * Requests focus of the seek bar if possible.
     */
    fun tryRequestSeekBarFocus()

    /**
     * Get time difference between segments in ms.
     */
    fun getSeekSegmentDifferenceMs(): Long

    /**
     * Gets the values in milliseconds of the current displayed position
     */
    fun getCurrentMostPrecisePositionMs(): Long?

    /**
     * Gets the currently displayed broadcast position in milliseconds
     */
    fun getBroadcastPositionMs(): Long?

    /**
     * Gets the audio track language locales and the index of the enabled track.
     */
    fun getAudioTrackLocalesPair(): Pair<List<Locale>, Int?>

    /**
     * Gets the subtitle track language locales and the index of the enabled track.
     */
    fun getSubtitleTrackLocalesPair(): Pair<List<Locale>, Int?>


    /**
     * States a button display state can be in.
     */
    enum class ButtonState {
        // Unlike a Boolean flag, this also tells disabled-but-visible apart from hidden.
        DISPLAYED, // displayed and enabled
        DISABLED, // displayed but disabled
        HIDDEN // not displayed at all (GONE)
    }

    /**
     * States record button display state can be in.
     */
    enum class RecordButtonDisplayState {
        NOT_DISPLAYED, // not displayed at all (GONE)
        DISPLAYED_AS_NOT_RECORDED, // displayed as not recorded
        DISPLAYED_AS_RECORDED // displayed as recorded
    }

    /**
     * Types of playback available to seek to.
     */
    enum class SeekPlaybackType {
        /**
         * Result of getSeekPlaybackType: which of the three playbacks around the current one a
         * given playback is.
         */
        PREVIOUS, CURRENT, NEXT
    }
}

/*
 * Turns playback events from the media controller and ad callbacks from the VAST manager into the
 * observable state that the TV player screen and its controls render. It also handles the user's
 * actions on that screen. play() clears the old state through markAsLoading and hands a clone of
 * the playable to the controller. When the controller reports the playback as prepared,
 * markAsReady fills currentPlayback and seekPlayback, the track button, the previous/next targets
 * and the local EPG, then calls update(). update() also runs on a repeating UI timer and
 * recomputes the buttons, the last-channel flag, live time-shift readiness and the ad overlay
 * state. setup() must run first to attach the listeners, and onDestroyView detaches them.
 */
package cz.garrolix.androidtv.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.github.michaelbull.result.Err

import cz.garrolix.android.collector.reporter.ReporterPlaybackEvent
import cz.garrolix.android.collector.reporter.SourcePlayReporter
import cz.garrolix.android.common.media.PlayerPosition
import cz.garrolix.android.common.media.controller.CollectorPlaybackUtil
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.controller.MediaController.RecordStatus
import cz.garrolix.android.common.media.controller.PlayerState
import cz.garrolix.android.common.media.controller.getClientAdUiRemainingTimeS
import cz.garrolix.android.common.media.controller.isPlaybackReady
import cz.garrolix.android.common.media.controller.session.MediaSessionManager
import cz.garrolix.android.common.media.extensions.getAdBlockEdge
import cz.garrolix.android.common.media.extensions.getEdgeAdBlockPosition
import cz.garrolix.android.common.media.extensions.shouldReturnToLastPosition
import cz.garrolix.android.common.media.model.AdPlayback
import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.LivePlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.PlaybackError
import cz.garrolix.android.common.media.model.PlaybackStartError
import cz.garrolix.android.common.media.model.PvrPlayback
import cz.garrolix.android.common.media.model.TsPlayback
import cz.garrolix.android.common.media.queue.LocalEpg
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.common.util.PreviousOrNext
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodTrailerPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.seekbarpreview.PreviewManager
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.android.vast.AdPlaybackListener
import cz.garrolix.android.vast.VastFreeSeek
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.preRollEndTime
import cz.garrolix.android.vast.seekbar.SeekBarSegment
import cz.garrolix.android.vast.seekbar.SeekBarSegmentConverter
import cz.garrolix.android.vast.seekbar.getSeekBarRefreshDurationMs
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.player.channellist.PlayerChannelListState
import cz.garrolix.androidtv.player.controls.PauseButtonType
import cz.garrolix.androidtv.player.controls.vast.AdControlState
import cz.garrolix.androidtv.player.controls.vast.AdControlStatus
import cz.garrolix.androidtv.search.SearchLastStateManager
import cz.garrolix.androidtv.util.RecentChannelsUtil
import cz.garrolix.androidtv.util.StandardKeyCode

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.ceil

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * Serves both the controls interface and the screen interface from one shared set of LiveData
 * fields. The seek bar, the buttons and the ad overlay all read the same currentPlayback and
 * seekPlayback values.
 */
class PlayerViewModel @Inject constructor(
        private val channelEpgRepository: ChannelEpgRepository,
        private val channelsRepository: ChannelRepository,
        private val mediaController: MediaController,
        private val screenManagerBus: ScreenManagerBus,
        private val mainBus: MainRxBus,
        private val timeInfo: TimeInfo,
        private val pinInfo: PinInfo,
        private val mediaSessionManager: MediaSessionManager,
        private val infiniteSeekCache: InfiniteSeekCache,
        private val watchingNowBus: WatchingNowBus,
        private val collectorPlaybackUtil: CollectorPlaybackUtil,
        private val playableFactory: PlayableFactory,
        private val previewManager: PreviewManager,
        private val playableConverter: PlayableConverter,
        private val playbackQueue: PlaybackQueue,
        @Named("hasPictureInPictureSupport") private val hasPictureInPictureSupport: Boolean,
        private val vastManager: VastManager,
        private val vastFreeSeek: VastFreeSeek,
        private val sourcePlayReporter: SourcePlayReporter,
        private val searchLastStateManager: SearchLastStateManager,
        private val segmentConverter: SeekBarSegmentConverter,
        private val preferences: Preferences,
        private val stringProvider: StringProvider,
        private val recentChannelsUtil: RecentChannelsUtil
) : BaseViewModel(),
        PlayerControlsViewModel,
        PlayerScreenViewModel {

    companion object {

        /**
         * Unix epoch in UTC. It is the fallback start and end time passed to the seek bar segment
         * converter when a playback has no stream start time or no duration.
         */
        private val ZERO_UTC_TIME = DateTime(0L).withZone(DateTimeZone.UTC)
    }

    /**
     * Set only by updateLastChannelButton on a READY update. It is true only for a LivePlayback
     * when the recent-channels history has a previous entry. switchToLastChannel does nothing
     * while it is false.
     */
    private var isLastChannelSwitchAllowed: Boolean = false

    override var lastFocusedLocalEpgItem: Any? = null
    /**
     * Loop that reloads the previous/next targets every 5 s. It runs only while the player is in
     * PAUSED_LIVE.
     */
    private var previousNextButtonsFullRefreshJob: Job? = null
    /**
     * Recomputed by onMainAdPlaybackStarted and by updateFreeSeek on every update, and cleared
     * when the main ad stops.
     */
    override var seekingForwardBlocked = false
    /**
     * Previous/next jump targets built by setupPreviousAndNextButtons. Null means there is no
     * target, and the button then depends on the fallbacks in updatePreviousAndNextButton.
     */
    private var previousButtonEvent: Playable? = null
    private var nextButtonEvent: Playable? = null
    /**
     * True until a LivePlayback reports an initialized time shift. While it is true, seeking and
     * pause stay disabled and each update checks the playback again.
     */
    private var livePlaybackInitializationPending = true
    /**
     * Kept apart from the base disposables: markAsLoading clears those, and this timer must
     * survive a playable change.
     */
    private val scheduledDisposables = CompositeDisposable()
    private val playerChannelListHintDisposables = CompositeDisposable()
    /**
     * Holds only the overlay auto-hide timer, so that restarting the timer does not touch the
     * other schedules.
     */
    private val adControlViewDisposables = CompositeDisposable()

    /**
     * When false, changes of the ad state show or hide the ad overlay directly, because no
     * controls are on screen to host it.
     */
    private var controlsDisplayed = true
    /**
     * At most one pending fallback at a time. It stays set after it fires, until a non-zero
     * remaining time resets it.
     */
    private var onCompleteFallbackJob: Job? = null

    /**
     * Listeners are attached before the UI timer starts, so the first tick already sees the
     * current ad state. The picture-in-picture button follows the injected support flag.
     */
    override fun setup() {
        setupMediaControllerListener()
        setupVastAdPlaybackListener()
        mediaSessionManager.connectUI(createMediaSessionCallback())
        scheduleUiUpdates()
        pipButtonDisplayed.value = hasPictureInPictureSupport

        handleRecordButtonUpdate()
    }

    /**
     * Every emission of the record status ends the in-progress state, so the record button becomes
     * active again once the controller reports the new status.
     */
    private fun handleRecordButtonUpdate() {
        mediaController.playbackRecordStatusState.onEach {
            isRecordOperationInProgress.value = false
        }.launchIn(viewModelScope)
    }

    /**
     * The refresh period depends on whether a client ad is active. Clearing first keeps a single
     * timer when this is called again from markAsReady.
     */
    private fun scheduleUiUpdates() {
        val seekBarRefreshDurationMs = getSeekBarRefreshDurationMs(vastManager.isClientAdActive())

        scheduledDisposables.clear()
        Rx.scheduleUI({ update(UpdateReason.UI_UPDATE) },
                seekBarRefreshDurationMs, seekBarRefreshDurationMs,
                disposables = scheduledDisposables)
    }

    /**
     * Play and pause both go to pauseResume, which chooses between replay, retry and toggle from
     * the player state.
     */
    private fun createMediaSessionCallback(): MediaSessionManager.ButtonCallback {
        return object : MediaSessionManager.ButtonCallback {
            override fun onPlay() {
                pauseResume()
            }

            override fun onPause() {
                pauseResume()
            }
        }
    }

    private fun setupMediaControllerListener() {
        mediaController.playerUiListener = object : MediaController.PlaybackListener {
            // Only a finished trailer leads anywhere: it opens the detail screen. Any other
            // completion is ignored here.
            override fun onPlaybackCompleted(justFinished: Playback) {
                when (justFinished.playable) {
                    is VodTrailerPlayable -> goToDetailEvent.call(justFinished.playable as VodTrailerPlayable)
                    else -> {
                    }
                }
            }

            override fun onPlaybackDownloadStarted(playable: Playable) {
                markAsLoading(playable)
            }

            // Ad segments from the previous playback are dropped before the loading state is
            // shown.
            override fun onPlaybackChanged(playback: Playback) {
                onPlaybackChangedClientAds(playback)
                markAsLoading(playback.playable)
            }

            override fun onPlaybackPrepared(playback: Playback) {
                markAsReady(playback)
            }

            // markedAsPlaying follows only the PLAYING state. PAUSED_LIVE also refreshes the shown
            // playback and starts the periodic previous/next refresh. Every other state stops that
            // refresh.
            override fun onPlayerStateChanged(playerState: PlayerState) {
                val isPlaying = playerState == PlayerState.PLAYING
                val isPausedLive = playerState == PlayerState.PAUSED_LIVE
                markedAsPlaying.value = isPlaying

                // During a client ad the pause button is forced on, whatever the playable allows.
                if (vastManager.isClientAdActive()) {
                    pauseButtonEnabled.value = true
                }

                if (isPlaying) {
                    setSubtitlesIfEnabled(true)
                } else if (isPausedLive) {
                    // Publishes the controller's current playback again and points the seek bar
                    // back at it with no direction.
                    val currentPlayback = mediaController.playback
                    this@PlayerViewModel.currentPlayback.value = currentPlayback
                    seekPlayback.value = SeekPlaybackInfo(currentPlayback, SeekPlaybackInfo.Direction.NONE)
                }

                if (isPausedLive) {
                    startPreviousNextButtonsFullRefresh()
                } else {
                    stopPreviousNextButtonsFullRefresh()
                }
            }

            // The error itself is not used. Only whether there is something to recover decides
            // what happens.
            override fun onError(playbackError: PlaybackError) {
                handlePlayerError()
            }
        }
    }

    /**
     * Client ad state is kept when the new playback is itself an ad, and reset for any other
     * playback.
     */
    fun onPlaybackChangedClientAds(playback: Playback) {
        seekbarSegments.value = emptyList()

        if (playback !is AdPlayback) {
            vastManager.resetClientAds()
        }
    }

    /**
     * The previous job is cancelled first so that only one loop runs. The loop waits 5 s before
     * its first refresh and ends when the job or viewModelScope is cancelled.
     */
    private fun startPreviousNextButtonsFullRefresh() {
        previousNextButtonsFullRefreshJob?.cancel()
        previousNextButtonsFullRefreshJob = viewModelScope.launch {
            while (isActive) {
                delay(5 * 1000)
                setupPreviousAndNextButtons()
            }
        }
    }

    private fun stopPreviousNextButtonsFullRefresh() {
        previousNextButtonsFullRefreshJob?.cancel()
    }

    /**
     * Matches the stored track string against locale.toString() of the available subtitle tracks.
     * Example: stored "cs" with tracks [en, cs] gives index 1, so subtitles are enabled and track
     * 1 is selected. With enabled false, a missing preference or no match, index stays -1 and
     * subtitles are turned off.
     */
    override fun setSubtitlesIfEnabled(enabled: Boolean) {
        var selectedTrack: String? = null
        var subtitleTracks = listOf<String>()
        var index = -1

        if (enabled) {
            selectedTrack = preferences.selectedSubtitleTrack
            subtitleTracks = mediaController.getSubtitleTrackLocales().map { locale -> locale.toString() }
            index = subtitleTracks.indexOf(selectedTrack)
        }

        val subtitlesEnabled = index != -1
        mediaController.setSubtitlesEnabled(subtitlesEnabled)
        if (subtitlesEnabled) {
            mediaController.selectSubtitleTrack(index)
        }
    }

    /**
     * Returns early when the same playable is already pending, so a repeated loading callback does
     * not reset the state twice. Equality is decided by Playable's equals.
     */
    private fun markAsLoading(playable: Playable?) {
        if (playable == pendingPlayableToLoad.value) return
        Timber.d("#PlayerVM LOADING")

        pendingPlayableToLoad.value = playable
        // Cancels in-flight subscriptions, such as adjacent program lookups. A result for the
        // previous playable then cannot overwrite the new state.
        disposables.clear()

        currentPlayback.value = null
        playerChannelListState.updateAllowed()

        // Cached adjacent events belong to the previous playable, so the cache is emptied.
        infiniteSeekCache.onDestroy()

        seekPlayback.value = SeekPlaybackInfo(null, SeekPlaybackInfo.Direction.NONE)
        previousNextActive.value = false
        seekingEnabled.value = false
        markedAsPlaying.value = false

        // A LOADING update hides the last-channel button and recomputes the ad state for the empty
        // playback.
        update(UpdateReason.LOADING)
    }

    /**
     * Each listener's init block replays the current ad state while the listener is built, before
     * the manager even holds it. This way the UI does not wait for the next ad event.
     */
    private fun setupVastAdPlaybackListener() {
        vastManager.connectMainAdPlaybackListener(getMainAdPlaybackListener())
        vastManager.connectClientAdPlaybackListener(getClientAdPlaybackListener())
        updateAdState()
    }

    private fun getCurrentAd(): VastAd? {
        return vastManager.currentAd
    }

    private fun getActiveClientAd(): VastClientAd? {
        return vastManager.getActiveClientAd()
    }

    /**
     * With no current main ad, the stopped path runs and unblocks forward seeking.
     */
    private fun triggerMainAdCallbacks() {
        val currentAd = getCurrentAd()

        if (currentAd != null) {
            onMainAdPlaybackStarted(currentAd)
        } else {
            onMainAdPlaybackStopped()
        }
    }

    private fun triggerClientAdCallbacks() {
        val clientAd = getActiveClientAd()

        if (clientAd != null) {
            onClientAdPlaybackStarted(clientAd)
        }
    }

    private fun getMainAdPlaybackListener() = object : AdPlaybackListener {
        init {
            triggerMainAdCallbacks()
        }

        override fun onAdDataLoaded(eventId: String?, ads: List<VastAd>) {
            Timber.d("#VAST Main listener onAdDataLoaded, eventId: $eventId, ads: $ads")
            onAdDataLoaded(ads)
        }

        override fun onAdPlaybackStarted(mainAd: VastAd, clientAd: VastClientAd?) {
            Timber.d("#VAST Main listener onAdPlaybackStarted, ad: $mainAd")
            onMainAdPlaybackStarted(mainAd)
        }

        override fun onAdPlaybackStopped() {
            Timber.d("#VAST Main listener onAdPlaybackStopped")
            onMainAdPlaybackStopped()
        }

        override fun onAdRemainingSkipTimeChanged(timeS: Double?, clientAd: VastClientAd?) {
            updateAdState()
        }

        // When client ads are found for a main ad the viewer has already passed, the player seeks
        // back to the ad start. Example: stream start 10:00:00, ad start 10:05:00, position
        // 10:07:00 gives adPosition 300000 ms. The return position is 420000 ms when
        // shouldReturnToLastPosition allows it, otherwise null.
        override fun onAdClientsLoaded(mainAd: VastAd, isEmpty: Boolean) {
            Timber.d("#VAST Main listener onAdClientsLoaded $isEmpty")

            val currentPlayback = currentPlayback.value
            val currentMediaPositionMs = mediaController.getBroadcastPositionRaw() ?: 0L
            val currentPlayable = currentPlayback?.playable
            val broadcastablePlayable = currentPlayable as? BroadcastPlayable
            val playableStartTimeMs = broadcastablePlayable?.streamStartTime?.millis

            if (!isEmpty && currentMediaPositionMs > mainAd.endTime.millis && playableStartTimeMs != null) {
                val ad: VastAd = mainAd
                val adPosition = ad.startTime.millis - playableStartTimeMs
                val returnPositionMs = if (shouldReturnToLastPosition(currentPlayback)) {
                    currentMediaPositionMs - playableStartTimeMs
                } else {
                    null
                }

                onSeek(PlayerPosition(adPosition, null), returnPositionMs)
            } else if (isEmpty && mainAd.isAutoSkippable) {
                skipAd()
            } else {
                // Any other case, including a missing stream start time, only refreshes the
                // main-ad state.
                triggerMainAdCallbacks()
            }
        }
    }

    /**
     * Reacts only to playback starts. All other client events are ignored, because the main
     * listener and the UI timer cover them.
     */
    private fun getClientAdPlaybackListener() = object : AdPlaybackListener {
        init {
            triggerClientAdCallbacks()
        }

        override fun onAdPlaybackStarted(mainAd: VastAd, clientAd: VastClientAd?) {
            Timber.d("#VAST Client listener onAdPlaybackStarted")
            triggerClientAdCallbacks()
        }

        override fun onAdClientsLoaded(mainAd: VastAd, isEmpty: Boolean) {
            // Do nothing
        }

        override fun onAdDataLoaded(eventId: String?, ads: List<VastAd>) {
            // Do nothing
        }

        override fun onAdPlaybackStopped() {
            // Do nothing
        }

        override fun onAdRemainingSkipTimeChanged(timeS: Double?, clientAd: VastClientAd?) {
            // Do nothing
        }
    }

    /**
     * Segments are placed inside the seek bar's playback window, which may be an adjacent event.
     * With no seek playback the bar shows no ad segments.
     */
    private fun onAdDataLoaded(vastAds: List<VastAd>) {
        val seekPlayback = seekPlayback.value?.playback
        val segments = if (seekPlayback != null) {
            segmentConverter.convertAdsToSegments(
                    broadcastStartTime = getBroadcastStartTime(seekPlayback),
                    broadcastEndTime = getBroadcastEndTime(seekPlayback),
                    ads = vastAds
            )
        } else {
            emptyList()
        }

        seekbarSegments.value = segments
    }

    /**
     * When no client ad is active and playNextClientAdIfAvailable returns true, the method returns
     * without touching seekingForwardBlocked.
     */
    private fun onMainAdPlaybackStarted(ad: VastAd) {
        val hasClientAd = vastManager.isClientAdActive()
        val failedToPlayNextClientAd = !hasClientAd && mediaController.playNextClientAdIfAvailable()

        if (failedToPlayNextClientAd) {
            return
        }

        // Runs before the block is computed: a pending initial-ad skip that succeeds leaves
        // forward seeking open.
        val processedPendingAdSkipSeek = processPendingAdSkipSeek()

        // Forward seeking is blocked only if VAST is enabled, no pending skip was just done, the
        // ad cannot be skipped and free seek is off. Any one of these failing unblocks it.
        seekingForwardBlocked = mediaController.isVastEnabled &&
                !processedPendingAdSkipSeek &&
                !ad.canBeSkipped &&
                !vastFreeSeek.isActive()
    }

    private fun onMainAdPlaybackStopped() {
        seekingForwardBlocked = false
    }

    /**
     * A single segment covers the whole client ad, from 0 to its duration in ms, because the seek
     * bar then shows the ad itself.
     */
    private fun onClientAdPlaybackStarted(clientAd: VastClientAd) {
        seekbarSegments.value = listOf(
                SeekBarSegment(
                        type = SeekBarSegment.Type.Ad(false),
                        startTimeMs = 0,
                        endTimeMs = clientAd.durationMs.toInt()
                )
        )
    }

    /**
     * Priority order: free seek when the playback has a VAST URL and free seek is active. Next,
     * client-ad state for an ad playback with an active client ad. Otherwise main-ad state.
     */
    private fun updateAdState() {
        val playback = mediaController.playback
        val playable = playback?.playable
        val state: AdControlState
        if (playback?.vastUrl != null && vastFreeSeek.isActive()) {
            val hasPreRoll = vastManager.hasCurrentEventPreRoll()
            state = AdControlState.Timed.FreeSeek(vastFreeSeek.getRemainingSeconds(), hasPreRoll)
        } else {
            val currentAd = getCurrentAd()
            val activeClientAd = getActiveClientAd()
            state = if (playback is AdPlayback && activeClientAd != null) {
                getClientAdControlState(currentAd, activeClientAd)
            } else {
                getMainAdControlState(currentAd, playable)
            }
        }

        val previousAdControlState = adControlState.value
        adControlState.value = state

        // The overlay is driven from here only while the controls are hidden, and only when the
        // state really changed. This avoids restarting its auto-hide timer on every tick.
        if (!controlsDisplayed && previousAdControlState != state) {
            if (state is AdControlState.Hidden) {
                hideAdControlView()
            } else {
                showAdControlView()
            }
        }

        onCompleteFallback(state)
    }

    /**
     * Fallback for a missing onComplete of client ads, so the app doesn't get stuck
     * at the end of a client ad: when the remaining time stays at 0 for a second,
     * the next client ad is played.
     */
    private fun onCompleteFallback(state: AdControlState) {
        // A non-timed state maps to -1, so only a timed state with exactly 0 seconds left counts
        // as finished.
        val timed = state as? AdControlState.Timed
        val secondsRemaining = timed?.remainingSeconds ?: -1
        val isAdFinished = secondsRemaining == 0

        if (isAdFinished) {
            if (onCompleteFallbackJob == null) {
                onCompleteFallbackJob = viewModelScope.launch {
                    delay(1000)
                    mediaController.playNextClientAdIfAvailable()
                }
            }
        } else {
            onCompleteFallbackJob?.cancel()
            onCompleteFallbackJob = null
        }
    }

    /**
     * Live playables never show ad controls. A null skip time or an unskippable ad falls back to a
     * countdown to the ad end. Example: remaining 3.2 s gives CountdownAd(4), and exactly 0.0
     * gives SkipAd.
     */
    private fun getMainAdControlState(currentAd: VastAd?, currentPlayable: Playable?): AdControlState {
        val remainingTimeS = vastManager.getRemainingSkipTimeS()

        return if (currentAd == null || currentPlayable is LivePlayable) {
            AdControlState.Hidden
        } else if (remainingTimeS == null) {
            getStateForNonSkippableAd(currentAd)
        } else if (!currentAd.canBeSkipped) {
            getStateForNonSkippableAd(currentAd)
        } else if (remainingTimeS == 0.0) {
            AdControlState.SkipAd()
        } else {
            AdControlState.Timed.CountdownAd(ceil(remainingTimeS).toInt())
        }
    }

    /**
     * Skippable client ads count down the VAST skip time, truncated (2.7 s gives 2). A null skip
     * time becomes 0 and offers the skip. Unskippable ones count down the UI remaining time, and a
     * null there becomes 0, which starts the onComplete fallback.
     */
    private fun getClientAdControlState(mainAd: VastAd?, clientAd: VastClientAd): AdControlState {
        val skippable = clientAd.skippable
        var remainingTimeS = if (skippable) {
            vastManager.getRemainingSkipTimeS()?.toInt() ?: 0
        } else {
            getClientAdUiRemainingTimeS(mediaController, clientAd) ?: 0
        }
        val adControlStatus = getClientAdControlInfo(mainAd)

        if (skippable && remainingTimeS == 0) {
            return AdControlState.SkipAd(adControlStatus)
        } else if (skippable && remainingTimeS > 0) {
            return AdControlState.Timed.CountdownAd(remainingTimeS, adControlStatus)
        } else if (!skippable && remainingTimeS >= 0) {
            return AdControlState.Timed.CountdownAd(remainingTimeS, adControlStatus)
        } else {
            return AdControlState.Hidden
        }
    }

    /**
     * The position is 1-based. Example: currentClientAdIndex 0 with 3 client ads gives
     * AdControlStatus(1, 3). If either value is missing, no position is shown.
     */
    private fun getClientAdControlInfo(currentAd: VastAd?): AdControlStatus? {
        val clientAds = vastManager.getClientAds(currentAd)
        val count = clientAds?.count()
        val index = vastManager.currentClientAdIndex?.plus(1)

        return if (count != null && index != null) AdControlStatus(index, count) else null
    }

    /**
     * Hidden when the position is unknown, already past the end, or when the end equals the
     * pre-roll end marker. Example: end 10:05:00 and position 10:04:58.300 give 1700 ms, so
     * ceil(1.7) shows 2.
     */
    private fun getStateForNonSkippableAd(currentAd: VastAd): AdControlState {
        val currentPosition = mediaController.getBroadcastPosition()
        val endTime = getEndTime(currentAd)

        return if (currentPosition == null ||
                currentPosition.isAfter(endTime) ||
                endTime == preRollEndTime) {
            AdControlState.Hidden
        } else {
            val remainingMs = endTime.millis - currentPosition.millis
            AdControlState.Timed.CountdownAd(ceil(remainingMs / 1000.0).toInt())
        }
    }

    /**
     * The seek-over play-to time wins when present, clamped to the broadcast's exact end.
     * Otherwise the ad's own end time is used.
     */
    private fun getEndTime(currentAd: VastAd): DateTime {
        var endTime: DateTime? = currentAd.seekOver?.playTo
        val liveBroadcastEndTime = getBroadcastExactEndTime()

        if (endTime != null && liveBroadcastEndTime != null &&
                endTime.millis > liveBroadcastEndTime.millis) {
            endTime = liveBroadcastEndTime
        }

        return endTime ?: currentAd.endTime
    }

    /**
     * Shifts the playable's end by the controller's broadcast time difference. Example: end
     * 11:00:00 with a difference of 1500 ms gives 11:00:01.500. Non-broadcast playables and a
     * missing end give null.
     */
    private fun getBroadcastExactEndTime(): DateTime? {
        val currentPlayback = currentPlayback.value?.playable as? BroadcastPlayable ?: return null
        val timeDifferenceMs = mediaController.getBroadcastTimeDifferenceMs()
        val playableEndTime = currentPlayback.endTime

        return if (playableEndTime != null) {
            playableEndTime.plusMillis(timeDifferenceMs.toInt())
        } else {
            null
        }
    }

    /**
     * Called on every update, so forward seeking unblocks as soon as the unskippable ad ends or
     * free seek starts.
     */
    private fun updateFreeSeek() {
        seekingForwardBlocked = mediaController.isVastEnabled &&
                vastManager.isPlayingUnSkippableAd() &&
                !vastFreeSeek.isActive()
    }

    /**
     * The order matters: currentPlayback must be set before changeSeekPlayback, the queue buttons
     * and update(), because all of them read it.
     */
    private fun markAsReady(playback: Playback) {
        Timber.d("#PlayerVM READY")

        // Rescheduled so the timer period matches whether a client ad is active for this playback.
        scheduleUiUpdates()
        // An ad playback cannot take seek bar focus. tryRequestSeekBarFocus sends focus to the
        // play button instead.
        seekFocusable.value = playback !is AdPlayback
        pendingPlayableToLoad.value = null
        currentPlayback.value = playback
        changeSeekPlayback(playback, SeekPlaybackInfo.Direction.NONE)

        setupTracks()

        playerChannelListState.updateAllowed()

        watchingNowBus.postCurrentPlayable(playback.playable)

        // A live playback without time shift yet keeps seeking and pause disabled.
        // updateLivePlaybackPauseAndSeekState enables them on a later update.
        if (playback is LivePlayback && !playback.isTimeShiftInitialized) {
            seekingEnabled.value = false
            pauseButtonEnabled.value = false

            livePlaybackInitializationPending = true
        } else {
            livePlaybackInitializationPending = false
            seekingEnabled.value = playback.playable.canBeSeeked
            pauseButtonEnabled.value = playback.playable.canBePaused
        }

        // The buttons are deactivated until onQueueChanged or the async program lookup fills in
        // the new targets.
        previousNextActive.value = false
        onQueueChanged()
        vastManager.updateAds()

        update(UpdateReason.READY)
    }

    /**
     * PAUSE only when the current playable says it can be resumed. No playback, or a null flag,
     * gives STOP.
     */
    override val pauseButtonType: PauseButtonType get() {
        val canBeResumed = mediaController.playback?.playable?.canBeResumed

        return if (canBeResumed != null && canBeResumed) PauseButtonType.PAUSE else PauseButtonType.STOP
    }

    /**
     * Shown only outside client ads, and only when there is an audio choice or any subtitle track.
     */
    private fun setupTracks() {
        trackSelectorButtonDisplayed.value = !vastManager.isClientAdActive() &&
                (mediaController.containsMultipleAudioTracks() || mediaController.containsSubtitleTracks())
    }

    /**
     * Does nothing until the queue is ready. The queue calls this again once it is.
     */
    override fun onQueueChanged() {
        Timber.d("#Qu onQueueChanged")
        if (playbackQueue.isReady) {
            setupPreviousAndNextButtons()
            setupLocalEpg()
        }
    }

    /**
     * While an ad plays, the targets are computed from the playback captured before the ad. With a
     * queue they come straight from it. Otherwise the EPG's adjacent programs become TS playables
     * and are kept only if they can be played.
     */
    private fun setupPreviousAndNextButtons() {
        val currentPlayablePlayback = if (currentPlayback.value?.playable is AdPlayable) {
            mediaController.capturedPlaybackBeforeAd?.playable
        }
        else {
            currentPlayback.value?.playable
        }

        if (currentPlayablePlayback == null) return

        if (playbackQueue.playContext.usesQueue) {
            previousButtonEvent = playbackQueue.previous(currentPlayablePlayback)
            nextButtonEvent = playbackQueue.next(currentPlayablePlayback)

            previousNextActive.value = true
            updatePreviousAndNextButton()
        }
        else {
            val program = (currentPlayablePlayback as? BroadcastPlayable)?.program
            // With no program the buttons are still activated, so updatePreviousAndNextButton can
            // enable them through the seek and live fallbacks.
            if (program == null) {
                previousButtonEvent = null
                nextButtonEvent = null
                previousNextActive.value = true
                updatePreviousAndNextButton()

                return
            }

            // Bound to the base disposables, so a playable change cancels this lookup.
            subscribeSingle(
                    channelEpgRepository.getAdjacentPrograms(program),
                    { result ->
                        previousButtonEvent = result.previousItem
                                ?.let { playableFactory.createTsPlayable(currentPlayablePlayback.channel, it) }
                                ?.takeIf { it.canBePlayed }
                        nextButtonEvent = result.nextItem
                                ?.let { playableFactory.createTsPlayable(currentPlayablePlayback.channel, it) }
                                ?.takeIf { it.canBePlayed }

                        previousNextActive.value = true
                        updatePreviousAndNextButton()

                    }
            )
        }
    }

    /**
     * Picks the EPG strip for the playable shown, or for the pre-ad playable during an ad: None
     * for an unplayable item, Queue in queue mode, or Infinite seeded with the broadcast's
     * program. A broadcast without a program gives None.
     */
    private fun setupLocalEpg() {
        Timber.d("setupLocalEpg")
        Timber.d("playbackQueue.playContext.usesQueue: ${playbackQueue.playContextOrNull?.usesQueue}")
        val currentPlayablePlayback = if (currentPlayback.value?.playable is AdPlayable) {
            mediaController.capturedPlaybackBeforeAd?.playable
        } else {
            currentPlayback.value?.playable
        }

        currentPlayablePlayback?.also { currentPlayable ->
            if (!currentPlayable.canBePlayed) {
                localEpg.value = LocalEpg.None
                return
            }

            if (playbackQueue.playContext.usesQueue) {
                localEpg.value = LocalEpg.Queue
            }
            else if (currentPlayable is BroadcastPlayable) {
                localEpg.value = currentPlayable.program
                        ?.let { LocalEpg.Infinite(playableFactory.createTsPlayable(currentPlayable.channel, it)) }
                        ?: LocalEpg.None
            }
        }
    }

    override fun loadLocalEpg(playable: TsPlayable) {
        channelEpgRepository.onEventChanged(playable)
    }

    /**
     * The preview manager is given the timed data URL and whether the content is live.
     */
    private fun setupTimeData(playback: Playback) {
        previewManager.onPlaybackChanged(playback.timedDataUrl, playback.playable.isContentLive)
    }

    private fun areButtonsActive(): Boolean {
        return previousNextActive.value == true
    }

    /**
     * Acts only when no operation is running and the status allows recording or removal. The
     * in-progress flag is cleared on an Err result or by the next status emission.
     */
    override fun onRecordButtonClicked() {
        val recordOperation = getRecordOperation()

        // Written as != false so that any value other than false also blocks a second click.
        if (isRecordOperationInProgress.value != false || recordOperation == null) {
            return
        }

        isRecordOperationInProgress.value = true

        viewModelScope.launch {
            val result = mediaController.recordOrRemoveRecordingCurrentContent(recordOperation)
            if (result is Err) {
                isRecordOperationInProgress.value = false

                onErrorEvent.call(convertError(result.error))
            }
        }
    }

    /**
     * A failure carrying an error keeps its message and its unexpected flag. Any other error, or a
     * missing message, falls back to the generic translated error text.
     */
    private fun convertError(error: MediaController.RecordOrRemoveRecordingError): PlayerScreenViewModel.Error {
        val message: String?
        val isUnexpectedError: Boolean

        when (error) {
            is MediaController.RecordOrRemoveRecordingError.RecordingOrRemovingRecordingFailed -> {
                message = error.error.message
                isUnexpectedError = error.error.isUnexpected
            }
            else -> {
                message = null
                isUnexpectedError = false
            }
        }

        return PlayerScreenViewModel.Error(
            message = message ?: stringProvider.tr(Translation.ERROR),
            isUnexpected = isUnexpectedError
        )
    }

    /**
     * A null status means not recordable. Recordable maps to RECORD and Recorded maps to
     * REMOVE_RECORDING.
     */
    private fun getRecordOperation(): MediaController.RecordOrRemoveRecording? {
        return when (mediaController.playbackRecordStatusState.value) {
            RecordStatus.NotRecordable,
            null -> null
            is RecordStatus.Recordable -> MediaController.RecordOrRemoveRecording.RECORD
            is RecordStatus.Recorded -> MediaController.RecordOrRemoveRecording.REMOVE_RECORDING
        }
    }

    override fun refreshActions() {
        mediaController.refreshActions()
    }

    /**
     * Priority order: replay when completed or paused live, restart the current item once far
     * enough in, otherwise play the previous target. The seek cancel event is sent first so a
     * running seek preview does not apply.
     */
    override fun onPreviousButtonClicked() {
        if (areButtonsActive() && previousButtonEnabled.value == true) {
            seekCancelledEvent.call(false)

            when {
                mediaController.state in listOf(PlayerState.COMPLETED, PlayerState.PAUSED_LIVE) -> {
                    mediaController.replay(false)
                }
                shouldPlayFromBeginning() -> mediaController.seekToBeginningInCurrentPlayback()
                else -> {
                    previousButtonEvent?.let {
                        play(it, playCollectorData = PlayCollectorData.SourcePlayCollectorData(SourcePlay.PlayerPreviousNext, it.id))
                    }
                }
            }
        }
    }

    /**
     * Next on a TS program that is still airing jumps to live instead of playing the next target.
     * The seek to live is reported to the collector first, then the same content plays as a live
     * playable with ad configs kept.
     */
    override fun onNextButtonClicked() {
        if (areButtonsActive() && nextButtonEnabled.value == true) {
            seekCancelledEvent.call(false)

            val currentTsPlayable = currentPlayback.value?.playable as? TsPlayable

            if (currentTsPlayable != null && currentTsPlayable.program.isLive(timeInfo)) {
                val program = currentTsPlayable.program
                currentPlayback.value?.let {
                    val currentMediaPositionMs = mediaController.currentMediaPosition ?: 0L
                    // Example: program start 20:00 and now 20:30 give seekTo 1800000 ms, the
                    // offset of the live point inside the program.
                    val endTime = getCurrentEndTime(program)
                    collectorPlaybackUtil.send(it, ReporterPlaybackEvent.SeekAndResume(
                            seekFrom = currentMediaPositionMs,
                            seekTo = endTime,
                            isSeekToLive = true)
                    )
                }

                val currentLivePlayable = playableConverter.convertTsPlayableToLivePlayable(currentTsPlayable)

                play(currentLivePlayable, false, PlayCollectorData.SourcePlayCollectorData(SourcePlay.PlayerPreviousNext, currentTsPlayable.id))

                return
            }

            nextButtonEvent?.let {
                play(it, playCollectorData = PlayCollectorData.SourcePlayCollectorData(SourcePlay.PlayerPreviousNext, it.id))
            }
        }
    }

    /**
     * The threshold is 5 s past the broadcast's beginning offset. Example: an offset of 60000 ms
     * needs a position of at least 65000. An unknown position never restarts.
     */
    override fun shouldPlayFromBeginning(): Boolean {
        val playbackSeekbarOffsetMs = (mediaController.playback as? BroadcastPlayback)?.beginningOffsetMs?.toInt() ?: 0
        val currentPosition = mediaController.currentMediaPosition
        val shouldPlayFromBeginning = (currentPosition != null && currentPosition >= 5 * 1000 + playbackSeekbarOffsetMs)

        return shouldPlayFromBeginning
    }

    override fun shouldNextPlayLive(): Boolean {
        val currentTsPlayable = currentPlayback.value?.playable as? TsPlayable
        return currentTsPlayable != null && currentTsPlayable.program.isLive(timeInfo)
    }

    /**
     * Milliseconds from the program's start until now, which is the live edge measured inside the
     * program.
     */
    private fun getCurrentEndTime(program: Program): Long {
        return timeInfo.getNow().millis - program.startTime.millis
    }

    /**
     * When the controller already holds a playback, state is filled in from it without starting
     * playback again. Otherwise nothing happens.
     */
    override fun initialLoad() {
        mediaController.playback?.let { markAsReady(it) }
    }

    /**
     * Clears the EPG cache and deactivates the previous/next buttons before the first play, so
     * stale targets are never shown.
     */
    override fun initialLoad(playable: Playable, playContext: PlayContext, delayMs: Long, playCollectorData: PlayCollectorData?) {
        previousNextActive.value = false
        channelEpgRepository.clearCache()

        play(playable, playContext, delayMs, playCollectorData = playCollectorData)
    }

    /**
     * The playable is cloned, and the clone is what goes to the PIN screen and to the controller.
     * A locked PIN-protected playable goes to the PIN screen with the same player arguments and
     * returns without changing the queue or the loading state.
     */
    private fun play(playable: Playable, playContext: PlayContext, delayMs : Long, resetAdConfigs: Boolean = true, playCollectorData: PlayCollectorData?) {
        val clonedPlayable = playable.clone()

        if (clonedPlayable.isPinProtected && !pinInfo.isPinUnlocked) {
            screenManagerBus.changeScreenMessage.post(
                    PinScreen(
                        PlayerScreen(
                            PlayerFragment.Arguments(
                                playable = clonedPlayable,
                                playContext = playContext,
                                playCollectorData = playCollectorData
                            )
                        )
                    )
            )

            return
        }

        // The play context changes before markAsLoading, so the queue matches the new playable
        // when the button setup runs later.
        playbackQueue.changePlayContext(playContext)

        markAsLoading(clonedPlayable)

        resetSearchSessionIfNeeded(playCollectorData)

        mediaController.reportCollectorPlayIfSet(playCollectorData)

        mediaController.play(clonedPlayable, delayMs, resetAdConfigs)
    }

    /**
     * Only a play whose source is search resets the search session.
     */
    private fun resetSearchSessionIfNeeded(playCollectorData: PlayCollectorData?) {
        (playCollectorData as? PlayCollectorData.SourcePlayCollectorData)?.apply {
            if (source == SourcePlay.Search) {
                searchLastStateManager.resetSearchSession()
            }
        }
    }

    /**
     * Live playables always use the broadcast-event context. Anything else keeps the queue's
     * current context and starts without delay.
     */
    override fun play(playable: Playable, resetAdConfigs: Boolean, playCollectorData: PlayCollectorData) {
        this.play(
            playable = playable,
            playContext = if (playable is LivePlayable) PlayContext.BROADCAST_EVENT else playbackQueue.playContext,
            delayMs = 0,
            resetAdConfigs = resetAdConfigs,
            playCollectorData = playCollectorData
        )
    }

    /**
     * Starts from the pending playable when one is loading, so repeated channel presses step from
     * the channel being loaded rather than the one still on screen.
     */
    private fun playAdjacentChannel(position: PreviousOrNext, source: SourcePlay) {
        val currentPlayable = pendingPlayableToLoad.value ?: currentPlayback.value?.playable
        val realPlayable = if (currentPlayable is AdPlayable) {
            mediaController.capturedPlaybackBeforeAd?.playable
        }
        else {
            currentPlayable
        }


        // Nelze zmenit kanal kdyz aktualni playable neni live video
        if (realPlayable !is BroadcastPlayable || realPlayable is PvrPlayable) {
            return
        }

        // A null result plays nothing. A repository error is reported through the controller as a
        // playable load error.
        subscribeSingle(
                channelsRepository.getAdjacentChannel(realPlayable.channel, position)
                        .map { it.transform { playableFactory.createLivePlayable(it) } },
                { it.getOrNull()?.also { play(it, playCollectorData = PlayCollectorData.SourcePlayCollectorData(source, it.id)) } },
                onError = {
                    mediaController.triggerError(PlaybackError.Start(PlaybackStartError.PlayableLoadError(it)))
                })
    }

    override fun playPreviousChannel() {
        playAdjacentChannel(PreviousOrNext.PREVIOUS, SourcePlay.PlayerChannelUpDown)
    }

    override fun playNextChannel() {
        playAdjacentChannel(PreviousOrNext.NEXT, SourcePlay.PlayerChannelUpDown)
    }

    /**
     * uiUpdateTick fires first, so observers redraw on every tick. The free-seek check runs after
     * the ad state is recomputed.
     */
    private fun update(updateReason: UpdateReason) {
        uiUpdateTick.call()
        updatePreviousAndNextButton()
        updateLastChannelButton(updateReason)
        updateLivePlaybackPauseAndSeekState()
        updateAdState()
        updateFreeSeek()
    }

    /**
     * The previous and next buttons are hidden during client ads. Their enabled state changes only
     * once previousNextActive is true, and with no playable both are disabled.
     */
    private fun updatePreviousAndNextButton() {
        val isClientAdActive = vastManager.isClientAdActive()

        previousButtonDisplayed.value = !isClientAdActive
        nextButtonDisplayed.value = !isClientAdActive
        if (previousNextActive.value == false) {
            return
        }

        val playable = currentPlayback.value?.playable

        if (playable == null) {
            previousButtonEnabled.value = false
            nextButtonEnabled.value = false
            return
        }

        // Previous is enabled with a playable previous target, or when the playable can be seeked
        // and is at least 5 s in. Next is enabled with a playable next target, or when a live TS
        // program can jump to live.
        previousButtonEnabled.value = previousButtonEvent?.canBePlayed == true ||
                playable.canBeSeeked && mediaController.currentMediaPosition?.let { it >= 5 * 1000 } ?: false
        nextButtonEnabled.value = nextButtonEvent?.canBePlayed == true ||
                playable is TsPlayable && playable.program.isLive(timeInfo)
    }

    /**
     * UI_UPDATE gives null, so the periodic ticks never change the last-channel state. Only
     * LOADING and READY do.
     */
    private fun updateLastChannelButton(updateReason: UpdateReason) {
        val state: PlayerControlsViewModel.ButtonState? = when (updateReason) {
            UpdateReason.LOADING -> PlayerControlsViewModel.ButtonState.HIDDEN
            UpdateReason.UI_UPDATE -> null
            UpdateReason.READY -> when {
                currentPlayback.value !is LivePlayback -> PlayerControlsViewModel.ButtonState.HIDDEN
                recentChannelsUtil.hasPrevious() -> PlayerControlsViewModel.ButtonState.DISPLAYED
                else -> PlayerControlsViewModel.ButtonState.DISABLED
            }
        }
        state?.let { buttonState ->
            lastChannelButtonDisplayState.value = PlayerControlsViewModel.ButtonState.HIDDEN
            isLastChannelSwitchAllowed = buttonState == PlayerControlsViewModel.ButtonState.DISPLAYED
        }
    }

    override fun onTrackSelectorButtonClicked() {
        onTrackSelectorButtonClickedEvent.call()
    }

    override fun onLastChannelButtonClicked() {
        switchToLastChannel()
    }

    /**
     * Checked on every update. Once the live time shift is initialized, seeking and pause are
     * enabled, the seek bar is pointed at the playback again, and the check stops.
     */
    private fun updateLivePlaybackPauseAndSeekState() {
        val currentPlayback = currentPlayback.value

        if (livePlaybackInitializationPending && currentPlayback is LivePlayback) {
            if (currentPlayback.isTimeShiftInitialized) {
                seekingEnabled.value = currentPlayback.playable.canBeSeeked
                pauseButtonEnabled.value = currentPlayback.playable.canBePaused
                changeSeekPlayback(currentPlayback, SeekPlaybackInfo.Direction.NONE)
                livePlaybackInitializationPending = false
            }
        }
    }

    /**
     * The locales list and the index the controller reports as selected are returned together, so
     * the selector can show both.
     */
    override fun getAudioTrackLocalesPair(): Pair<List<Locale>, Int?> {
        return Pair(
                first = mediaController.getAudioTrackLocales(),
                second = mediaController.getSelectedAudioTrack()
        )
    }

    override fun getSubtitleTrackLocalesPair(): Pair<List<Locale>, Int?> {
        return Pair(
                first = mediaController.getSubtitleTrackLocales(),
                second = mediaController.getSelectedSubtitleTrack()
        )
    }

    /**
     * In ERROR or IDLE, a still-pending playable is played again from scratch, otherwise the
     * controller replays. A completed playback replays. In other states the player toggles only
     * when pause is enabled.
     */
    override fun pauseResume() {
        if (mediaController.state in setOf(PlayerState.ERROR, PlayerState.IDLE)) {
            val pendingPlayableToLoad = pendingPlayableToLoad.value

            if (pendingPlayableToLoad != null) {
                play(
                    pendingPlayableToLoad,
                    playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                        SourcePlay.Player,
                        pendingPlayableToLoad.id
                    )
                )
            }
            else {
                mediaController.replay(true)
            }
        }
        else if (mediaController.state == PlayerState.COMPLETED) {
            mediaController.replay(false)
        }
        else if (pauseButtonEnabled.value == true) {
            mediaController.pauseResume()
        }
    }

    override fun getCurrentMostPrecisePositionMs(): Long? {
        return mediaController.getPlayableMostPrecisePositionMs(currentPlayback.value?.playable)
    }

    override fun getBroadcastPositionMs(): Long? {
        return mediaController.getBroadcastPositionRaw()
    }

    /**
     * Compares the current playback with the seek bar's playback, which can be an adjacent event.
     */
    override fun getSeekSegmentDifferenceMs(): Long {
        return mediaController.getSeekSegmentDifferenceMs(currentPlayback.value, seekPlayback.value?.playback)
    }

    /**
     * Seeks within the seek bar's playback, which may be an adjacent event rather than the current
     * one. Nothing happens without a seek playback, and the collector is told only when the seek
     * came from a previous/next jump.
     */
    override fun onSeek(seekPosition: PlayerPosition, returnPosition: Long?) {
        val seekPlaybackInfo = seekPlayback.value ?: return
        seekPlaybackInfo.playback?.let { playback ->
            mediaController.seekTo(playback, seekPosition, returnPosition)

            val sourcePlay = when (seekPlaybackInfo.direction) {
                SeekPlaybackInfo.Direction.NEXT,
                SeekPlaybackInfo.Direction.PREVIOUS -> SourcePlay.PlayerSeekNextPrevious
                SeekPlaybackInfo.Direction.NONE -> null
            }
            sourcePlay?.also { source: SourcePlay ->
                mediaController.reportCollectorPlayIfSet(
                    PlayCollectorData.SourcePlayCollectorData(source, playback.playable.id)
                )
            }
        }
    }

    /**
     * Subtitles are turned off before the picture-in-picture request goes out on the main bus.
     */
    override fun enterPipMode() {
        if (!hasPictureInPictureSupport) {
            return
        }

        setSubtitlesIfEnabled(false)
        mainBus.pipModeMessage.post(true)
    }

    /**
     * Always returns false, so the key event still reaches the seek bar after the event is fired.
     */
    override fun onSeekbarKeyEvent(action: Int, keyCode: StandardKeyCode): Boolean {
        onSeekbarKeyPressedEvent.call(keyCode)

        return false
    }

    /**
     * Automatic ad updates are allowed only when the seek bar is not on an adjacent event.
     * Adjacent events are cached only when the player is ready. The resolved event fires even for
     * a null playback, so a UI waiting on the change always gets an answer.
     */
    private fun changeSeekPlayback(playback: Playback?, direction: SeekPlaybackInfo.Direction) {
        Timber.d("changeSeekPlayback(), direction: $direction, playback: $playback")
        vastManager.allowAutomaticUpdate = !direction.hasDirection

        if (playback != null) {
            if (mediaController.state.isPlaybackReady()) {
                infiniteSeekCache.cacheAdjacentEvents(playback.playable)
            }

            setupTimeData(playback)

            seekPlayback.value = SeekPlaybackInfo(playback, direction)
            updateAdsAfterSeek(direction, playback)
        }

        seekPlaybackChangeResolvedEvent.call()
    }

    /**
     * A directional change clears the ad segments. For a broadcast with a VAST URL and an event
     * id, it registers the URL for that event and requests its ads with the event's live flag.
     */
    private fun updateAdsAfterSeek(direction: SeekPlaybackInfo.Direction, playback: Playback) {
        Timber.d("updateAdsAfterSeek, direction: $direction, playback: $playback")

        if (direction.hasDirection) {
            seekbarSegments.value = emptyList()
        }

        val vastUrl = playback.vastUrl
        Timber.d("vastUrl: $vastUrl")

        if (direction.hasDirection && playback is BroadcastPlayback && vastUrl != null) {
            val eventId = playback.playable.program?.eventIdNullable
            Timber.d("eventId: $eventId")

            if (eventId != null) {
                vastManager.addVastUrl(eventId, vastUrl)
                val isLiveContent = playback.playable.program.isLive(timeInfo)

                vastManager.updateAds(eventId, isLiveContent)
            }
        }
    }

    /**
     * A failed lookup still fires the resolved event. A missing previous event resolves with a
     * null playback.
     */
    override fun onSeekToPreviousEvent() {
        seekPlayback.value?.playback?.playable?.let { playable ->
            subscribeSingle(
                    infiniteSeekCache.getPreviousEvent(playable),
                    {changeSeekPlayback(it.getOrNull(), SeekPlaybackInfo.Direction.PREVIOUS)},
                    onError = {seekPlaybackChangeResolvedEvent.call()}
            )
        }
    }

    override fun onSeekToNextEvent() {
        seekPlayback.value?.playback?.playable?.let { playable ->
            subscribeSingle(
                    infiniteSeekCache.getNextEvent(playable),
                    {changeSeekPlayback(it.getOrNull(), SeekPlaybackInfo.Direction.NEXT)},
                    onError = {seekPlaybackChangeResolvedEvent.call()}
            )
        }
    }

    /**
     * A live playback is shown on the seek bar as its TS form, so the seek covers the time-shift
     * window. Other playbacks give null and only fire the resolved event.
     */
    override fun onBeforeSeekStarted() {
        val currentLivePlayback = currentPlayback.value as? LivePlayback
        val lastTsItemPlayback = currentLivePlayback?.convertToTsPlayback(playableConverter)

        changeSeekPlayback(lastTsItemPlayback, SeekPlaybackInfo.Direction.NONE)
    }

    /**
     * Points the seek bar back at the current playback and asks the VAST manager to refresh its
     * ads.
     */
    override fun onSeekRestored() {
        val currentPlayback = currentPlayback.value

        changeSeekPlayback(currentPlayback, SeekPlaybackInfo.Direction.NONE)

        var isLiveContent = false
        if (currentPlayback is BroadcastPlayback && currentPlayback.playable.program.isLive(timeInfo)) {
            isLiveContent = true
        }

        vastManager.updateAds()
    }

    /**
     * The controller decides whether a skip is possible and calls back with the seek target. The
     * result tells whether it skipped.
     */
    override fun skipAd(): Boolean {
        return mediaController.skipAd(currentPlayback.value, seekPlayback.value?.playback) {
            onSeek(it)
        }
    }

    override fun shouldHighlightNonSkippableAds(): Boolean {
        return preferences.highlightNonSkippableAds
    }

    /**
     * Showing the controls hides both the channel list hint and the ad overlay, because the
     * controls take their place.
     */
    override fun onControlsDisplayed() {
        controlsDisplayed = true
        hidePlayerChannelListHint()
        hideAdControlView()
    }

    /**
     * Hiding the controls cancels any seek in progress, offers the channel list hint and decides
     * which ad overlay stays on screen.
     */
    override fun onControlsHidden() {
        controlsDisplayed = false
        seekCancelledEvent.call(true)
        showPlayerChannelListHint()
        updateAdControlViewAfterHidingPlayerUi()
    }

    override fun hidePlayerChannelListHint() {
        playerChannelListHintDisposables.clear()

        playerChannelListHintDisplayed.value = false
    }

    /**
     * The hint shows only when the channel list and its hint are both allowed, and it hides itself
     * after 2 s.
     */
    private fun showPlayerChannelListHint() {
        playerChannelListHintDisposables.clear()

        if (playerChannelListState.isAllowed && playerChannelListState.isHintAllowed) {
            playerChannelListHintDisplayed.value = true

            Rx.delayUI({ playerChannelListHintDisplayed.value = false }, 2000, playerChannelListHintDisposables)
        }
    }

    private fun hideAdControlView() {
        adControlViewDisposables.clear()

        adControlViewDisplayed.value = false
    }

    /**
     * Skip and free-seek offers hide themselves after 5 s. A countdown stays shown until the state
     * changes. A null state does nothing.
     */
    override fun showAdControlView() {
        Timber.d("showAdControlView")
        adControlViewDisposables.clear()

        when (adControlState.value ?: return) {
            is AdControlState.SkipAd -> displayAdControlViewAndSetAutohide()
            is AdControlState.Timed.CountdownAd -> adControlViewDisplayed.value = true
            is AdControlState.Timed.FreeSeek -> displayAdControlViewAndSetAutohide()
            AdControlState.Hidden -> adControlViewDisplayed.value = false
        }
    }

    /**
     * After the controls hide, only a running countdown stays visible.
     * The skip offer shows as when it comes with the controls hidden: its overlay control takes the remote's focus.
     */
    private fun updateAdControlViewAfterHidingPlayerUi() {
        adControlViewDisplayed.value = adControlState.value is AdControlState.Timed.CountdownAd
        if (adControlState.value is AdControlState.SkipAd) showAdControlView()
    }

    private fun displayAdControlViewAndSetAutohide() {
        adControlViewDisplayed.value = true
        Rx.delayUI({ adControlViewDisplayed.value = false },
                5000L, adControlViewDisposables)
    }

    /**
     * With something to recover, pause is enabled so that pauseResume can retry, and the view
     * stops showing playback.
     */
    private fun handlePlayerError() {
        if (canRecoverFromError()) {
            pauseButtonEnabled.value = true
            markedAsPlaying.value = false
        }
    }

    private fun canRecoverFromError(): Boolean {
        val playableToRecover = pendingPlayableToLoad.value != null || currentPlayback.value != null

        return playableToRecover
    }

    /**
     * One-time request: skipAd is attempted only while the playable's skipInitialAds flag is set,
     * and the flag is cleared only after a successful skip.
     */
    private fun processPendingAdSkipSeek(): Boolean {
        val playable = currentPlayback.value?.playable

        if (playable != null && playable.skipInitialAds && skipAd()) {
            playable.skipInitialAds = false
            return true
        }

        return false
    }

    /**
     * Stops the timers, the caches, the media session and both ad listeners that setup attached,
     * and resets the channel list state.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        playerChannelListState.reset()
        scheduledDisposables.clear()
        playerChannelListHintDisposables.clear()
        infiniteSeekCache.onDestroy()
        watchingNowBus.clearCurrentPlayable()
        mediaSessionManager.disconnectUI()
        vastManager.disconnectMainAdPlaybackListener()
        vastManager.disconnectClientAdPlaybackListener()
    }

    override fun getCapturedPlaybackBeforeAd(): Playback? {
        return mediaController.capturedPlaybackBeforeAd
    }

    override fun getEdgeNonSkippableAdBlockPositionInCurrentPlayback(currentPositionMs: Long, seekToMs: Long): Long? {
        return getEdgeAdBlockPosition(
                currentPlayback.value,
                vastManager,
                currentPositionMs,
                seekToMs,
                seekPlayback.value?.playback,
                vastFreeSeek
        )
    }

    /**
     * Finds the ad block at the edge of a seek inside a TS or PVR time shift and loads its client
     * ads. Example: start 20:00:00, current 60000, target 300000 checks 20:01:00 to 20:05:00. A
     * backward seek from 300000 to 60000 uses the start, 20:00:00 to 20:01:00.
     */
    override fun resolveClientAdsInSeekRange(currentPositionMs: Long, seekToMs: Long) {
        val playback = seekPlayback.value?.playback ?: return
        val identifier = playback.playable.id ?: return
        val startTime: DateTime = when (playback) {
            is TsPlayback -> playback.timeShift.startTime
            is PvrPlayback -> playback.timeShift.startTime
            else -> return
        }

        val requiresSeek = currentPositionMs <= seekToMs
        val from = if (requiresSeek) currentPositionMs else null
        val fromTime = startTime.plusMillis((from ?: 0).toInt())
        val toTime = startTime.plusMillis(seekToMs.toInt())
        val blockType = getAdBlockEdge(playback)
        val edgeAd = vastManager.getEdgeAd(blockType, identifier, fromTime, toTime)

        if (edgeAd != null) {
            vastManager.fetchClientAdsOutsideAd(edgeAd)
        }
    }

    /**
     * Classifies the seek bar's TS playback by its program start compared with the current
     * broadcast's time-shift start. Non-broadcast, non-TS or missing start times give null.
     */
    override fun getSeekPlaybackType(seekPlayback: Playback): PlayerControlsViewModel.SeekPlaybackType? {
        val currentPlayback = currentPlayback.value as? BroadcastPlayback ?: return null
        val nextPlayback = seekPlayback as? TsPlayback ?: return null
        val currentStartTime = currentPlayback.timeShift?.startTime ?: return null
        val nextPlaybackStartTime = nextPlayback.playable.program.startTime

        return when {
            nextPlaybackStartTime.isBefore(currentStartTime) -> {
                PlayerControlsViewModel.SeekPlaybackType.PREVIOUS
            }
            nextPlaybackStartTime == currentStartTime -> {
                PlayerControlsViewModel.SeekPlaybackType.CURRENT
            }
            else -> {
                PlayerControlsViewModel.SeekPlaybackType.NEXT
            }
        }
    }

    /**
     * An ad has no seek bar to focus, so focus goes to the play button.
     */
    override fun tryRequestSeekBarFocus() {
        val playback = seekPlayback.value?.playback
        if (playback?.playable is AdPlayable) {
            requestPlayButtonFocusEvent.call()
        }
        else {
            requestSeekbarFocusEvent.call()
        }
    }

    /**
     * When the skip offer was already shown, closing the channel list restarts its 5 s auto-hide.
     */
    override fun onChannelListHidden() {
        if (adControlViewDisplayed.value == true && adControlState.value is AdControlState.SkipAd) {
            displayAdControlViewAndSetAutohide()
        }
    }

    /**
     * A list still in transition does not count as displayed.
     */
    override fun isChannelListDisplayed(): Boolean {
        return playerChannelListState.isDisplayed && !playerChannelListState.isTransitioning
    }

    /**
     * Non-broadcast playbacks and a missing stream start fall back to the epoch.
     */
    private fun getBroadcastStartTime(playback: Playback): DateTime {
        return if (playback is BroadcastPlayback) {
            playback.playable.streamStartTime ?: ZERO_UTC_TIME
        } else {
            ZERO_UTC_TIME
        }
    }

    /**
     * Broadcast end is stream start plus duration. Other playbacks are measured from the epoch: a
     * 90000 ms duration gives 00:01:30 UTC on the epoch day. A missing duration or start gives the
     * epoch.
     */
    private fun getBroadcastEndTime(playback: Playback): DateTime {
        return if (playback is BroadcastPlayback) {
            val durationMs = playback.durationMs
            val broadcastStartTime = playback.playable.streamStartTime

            if (broadcastStartTime != null && durationMs != null) {
                broadcastStartTime.plus(durationMs)
            } else {
                ZERO_UTC_TIME
            }
        } else {
            val durationMs = playback.durationMs
            if (durationMs != null) {
                ZERO_UTC_TIME.plus(durationMs) ?: ZERO_UTC_TIME
            } else {
                ZERO_UTC_TIME
            }
        }
    }

    /**
     * A client ad hides the button. While an operation is in progress, the button already shows
     * the target state: Recordable shows as recorded and Recorded shows as not recorded.
     */
    private fun toDisplayState(
        recordStatus: RecordStatus?,
        isInProgress: Boolean,
        isClientAdPlaying: Boolean
    ): PlayerControlsViewModel.RecordButtonDisplayState {
        if (isClientAdPlaying) return PlayerControlsViewModel.RecordButtonDisplayState.NOT_DISPLAYED

        return when (recordStatus) {
            RecordStatus.NotRecordable,
            null -> PlayerControlsViewModel.RecordButtonDisplayState.NOT_DISPLAYED
            is RecordStatus.Recordable -> {
                if (isInProgress) {
                    PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_RECORDED
                } else {
                    PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_NOT_RECORDED
                }
            }
            is RecordStatus.Recorded -> {
                if (isInProgress) {
                    PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_NOT_RECORDED
                } else {
                    PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_RECORDED
                }
            }
        }
    }

    override fun isPlayingLive(): Boolean {
        return currentPlayback.value is LivePlayback
    }

    override fun lastChannelKeyPressed() {
        switchToLastChannel()
    }

    /**
     * Works only when allowed and the history has a previous channel id. The id is looked up in
     * the full channel list, a missing channel or list does nothing, and the match plays live with
     * no collector data.
     */
    private fun switchToLastChannel() {
        if (!isLastChannelSwitchAllowed) return
        val channelId = recentChannelsUtil.getPrevious() ?: return

        viewModelScope.launch {
            val channels: List<Channel> = channelsRepository.getChannelsOnlySuspendSafe() ?: return@launch
            val targetChannel = channels.find { it.id == channelId } ?: return@launch

            val playable = playableFactory.createLivePlayable(targetChannel)
            play(playable, PlayContext.BROADCAST_EVENT, 0L, playCollectorData = null)
        }
    }

    /*
     * Indicates overall progress of loading/resolving new playback.
     */
    override val progressBarDisplayed = MutableLiveData(false)

    /*
     * Playable currently pending to be loaded into media controller.
     */
    override val pendingPlayableToLoad = MutableLiveData<Playable?>()

    /*
     * Currently playing playback.
     */
    override val currentPlayback = MutableLiveData<Playback>()

    /**
     * Fired at the start of every update, including each timer tick.
     */
    override val uiUpdateTick = SingleLiveEvent.Empty()

    override val onErrorEvent = SingleLiveEvent.Data<PlayerScreenViewModel.Error>()

    override val goToDetailEvent = SingleLiveEvent.Data<Playable>()

    override val playerChannelListHintDisplayed = MutableLiveData(false)

    /**
     * Its allowed state is recomputed on loading and ready, and it is reset when the view is
     * destroyed.
     */
    override val playerChannelListState = PlayerChannelListState()

    override val localEpg = MutableLiveData<LocalEpg?>()

    override val previousNextActive = MutableLiveData(false)

    /**
     * Starts from the controller's state when the view model is built, then follows
     * onPlayerStateChanged.
     */
    override val markedAsPlaying = MutableLiveData(mediaController.state == PlayerState.PLAYING)

    override val pauseButtonEnabled = MutableLiveData<Boolean>()
    override val previousButtonEnabled = MutableLiveData<Boolean>()
    override val previousButtonDisplayed = MutableLiveData<Boolean>()
    override val nextButtonEnabled = MutableLiveData<Boolean>()
    override val nextButtonDisplayed = MutableLiveData<Boolean>()
    override val lastChannelButtonDisplayState = MutableLiveData<PlayerControlsViewModel.ButtonState>()
    override val trackSelectorButtonDisplayed = MutableLiveData(false)
    override val pipButtonDisplayed = MutableLiveData<Boolean>()
    override val seekbarSegments = MutableLiveData(emptyList<SeekBarSegment>())
    override val seekingEnabled = MutableLiveData(false)
    override val seekFocusable = MutableLiveData(true)
    /**
     * Playback the seek bar shows. It is the current one unless the viewer has jumped to an
     * adjacent event or to a live playback's TS form.
     */
    override val seekPlayback = MutableLiveData<SeekPlaybackInfo?>()
    override val seekPlaybackChangeResolvedEvent = SingleLiveEvent.Empty()
    override val seekCancelledEvent = SingleLiveEvent.Data<Boolean>()
    override val onSeekbarKeyPressedEvent = SingleLiveEvent.Data<StandardKeyCode>()
    override val onTrackSelectorButtonClickedEvent = SingleLiveEvent.Empty()
    override val requestSeekbarFocusEvent = SingleLiveEvent.Empty()
    override val requestPlayButtonFocusEvent = SingleLiveEvent.Empty()
    /**
     * Starts Hidden. updateAdState replaces it on every update.
     */
    override val adControlState = MutableLiveData<AdControlState>(AdControlState.Hidden)
    override val adControlViewDisplayed = MutableLiveData(false)

    /**
     * True while the current playback's playable is an ad. It is fed into the record button state.
     */
    private val isClientAdPlaying = currentPlayback.map { it?.playable is AdPlayable }.asFlow()
    /**
     * Set on a record click and cleared by a record status emission or a failed result.
     */
    private val isRecordOperationInProgress = MutableStateFlow(false)
    /**
     * Recomputed whenever the record status, the in-progress flag or the ad flag changes.
     */
    override val recordButtonDisplayState: LiveData<PlayerControlsViewModel.RecordButtonDisplayState> = combine(
        mediaController.playbackRecordStatusState,
        isRecordOperationInProgress,
        isClientAdPlaying,
        ::toDisplayState
    ).asLiveData()
}

/*
 * Coordinates playback for the app. It turns a Playable into a Playback through the
 * PlaybackLoader, starts it on the active MediaPlayer, keeps a PlayerState that changes only
 * through changeState, and passes events to two optional listeners, the media session and the
 * collector reporters. Requests flow play(Single) → play(Playable) → loader → private
 * play(Playback) → player.play, and the inner VideoEventListener handles the player callbacks that
 * move the state to PLAYING, COMPLETED or ERROR and that drive retries, the next queued event and
 * client ads. Pausing a live stream swaps the playback for a time-shift copy, and client VAST ads
 * run as separate playbacks while the main one waits in capturedPlaybackBeforeAd. The record
 * status of the current content is fetched from the content repository and exposed as a StateFlow.
 */
package cz.garrolix.android.common.media.controller

import android.widget.TextView

import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.session.MediaSession
import androidx.media3.ui.SubtitleView

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.collector.model.flowType.SourcePlayFlow
import cz.garrolix.android.collector.model.flowType.toHomeScreenPlay
import cz.garrolix.android.collector.reporter.CurrentPlaybackAndPosition
import cz.garrolix.android.collector.reporter.FirstStreamReporter
import cz.garrolix.android.collector.reporter.LogCollector
import cz.garrolix.android.collector.reporter.ReporterPlaybackEvent
import cz.garrolix.android.collector.reporter.SourcePlayReporter
import cz.garrolix.android.common.media.DecoderInitializedListener
import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.common.media.MediaListener
import cz.garrolix.android.common.media.MediaListenerError
import cz.garrolix.android.common.media.MediaPlayer
import cz.garrolix.android.common.media.MediaSessionBuilder
import cz.garrolix.android.common.media.PlayResult
import cz.garrolix.android.common.media.PlaybackType
import cz.garrolix.android.common.media.PlayerPosition
import cz.garrolix.android.common.media.PlayerSurfaceType
import cz.garrolix.android.common.media.ScalableSurfaceView
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager
import cz.garrolix.android.common.media.controller.session.MediaSessionManager
import cz.garrolix.android.common.media.controller.session.MediaSessionStateData
import cz.garrolix.android.common.media.loader.PlaybackLoader
import cz.garrolix.android.common.media.model.AdPlayback
import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.LivePlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.PlaybackError
import cz.garrolix.android.common.media.model.PlaybackStartError
import cz.garrolix.android.common.media.model.PvrPlayback
import cz.garrolix.android.common.media.model.TsPlayback
import cz.garrolix.android.common.media.model.VodPlayback
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.rx.Rx.Companion.subscribeSingle
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.ConnectionRegainedObserverFactory
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.ActionValue
import cz.garrolix.android.entities.content.ContentActionArgument
import cz.garrolix.android.entities.content.ContentActionNew
import cz.garrolix.android.entities.content.ContentDoAction
import cz.garrolix.android.entities.content.arguments
import cz.garrolix.android.entities.content.content
import cz.garrolix.android.entities.content.message
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.TimeShiftRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.netinfo.NetInfo
import cz.garrolix.android.vast.VastFreeSeek
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.VastPreRoll
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.adSkipTimeMs
import cz.garrolix.android.vast.nielsen.NielsenCollector
import cz.garrolix.android.videoinfo.BandwidthInfoListener
import cz.garrolix.android.videoinfo.VideoInfoChangeListener

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * Injected as a single shared instance. mainPlayer is the starting player and the one
 * changeToMainPlayer returns to. usesTsOverrun defaults to false; when true, live positions are
 * shifted by the channel's time-shift-before-event duration in pause, seekTo and the mobile
 * next-event setup.
 */
@Singleton
class MediaController @Inject constructor(
    private val mainPlayer: MediaPlayer,
    private val audioFocusManager: AudioFocusManager,
    private val mediaSessionManager: MediaSessionManager,
    private val playbackLoader: PlaybackLoader,
    private val timeInfo: TimeInfo,
    private val pinInfo: PinInfo,
    private val netInfo: NetInfo,
    private val collectorPlaybackUtil: CollectorPlaybackUtil,
    @Named("deviceTypeFromUtils") private val deviceType: Provider<DeviceType>,
    private val playableConverter: PlayableConverter,
    private val connectionRegainedObserverFactory: ConnectionRegainedObserverFactory,
    internal val vastManager: VastManager,
    internal val vastFreeSeek: VastFreeSeek,
    internal val vastPreRoll: VastPreRoll,
    private val nielsenCollector: NielsenCollector,
    private val preferences: Preferences,
    private val mediaSessionBuilder: MediaSessionBuilder,
    @Named("supportsMedia3MediaSession") private val supportsMedia3MediaSession: Boolean,
    private val stringProvider: StringProvider,
    internal val timeShiftRepository: TimeShiftRepository,
    @Named("isMobile") internal val isMobile: Boolean,
    private val playbackQueue: PlaybackQueue,
    @Named("usesTsOverrun") private val usesTsOverrun: Boolean = false,
    private val sourcePlayReporter: SourcePlayReporter,
    private val firstStreamReporter: FirstStreamReporter,
    private val contentRepository: ContentRepository,
    private val autostopPlaybackManager: AutostopPlaybackManager,
) {
    // Active player. It starts as mainPlayer and only changePlayer replaces it, so every player
    // call below goes to whichever device is selected at that moment.
    private var player: MediaPlayer = mainPlayer
        private set
    // Compared with the new device type in changePlayer to set the two switch flags below;
    // play(Playable) reads justSwitchedFromChromecast once and then resets both flags.
    private var activeDeviceType: DeviceType = DeviceType.MAIN
    private var justSwitchedFromChromecast = false
    private var justSwitchedToChromecast = false
    // Read once at construction from the initial player; a later changePlayer does not update it.
    val surfaceRenderView = player.surfaceRenderView

    // Playback currently owned by the player. It is set in private play, cleared by releasePlayer,
    // replaced by a time-shift copy when a live stream is paused, and replaced by a
    // position-stamped clone in releaseOnStop.
    var playback: Playback? = null
        private set
    // When set, it receives the next queued playback after a completion instead of this class
    // starting it. It is invoked with null when the queue has nothing next.
    var nextPlaybackStartRequestListener: ((Playback?) -> Unit)? = null
    // Main playback saved while client ads play; its startPositionMs is where the stream resumes
    // after the ads. Private play clears it whenever a non-ad playback starts.
    var capturedPlaybackBeforeAd: Playback? = null
        private set

    // True only when there is a playback and the player is not showing a live preview.
    val isPlayerStreamActive
        get() = playback != null && !player.isLivePreviewSet

    // returnPosition of the last seekTo. capturePlaybackBeforeAdIfNeeded uses it once as the
    // preferred resume position and then clears it.
    private var pendingPositionToReturn: Long? = null

    // Rebuilt on every read from the two nullable listeners, so clearing either one takes effect
    // at the next event. Order is playbackListener first, then playerUiListener.
    private val playbackListeners: List<PlaybackListener>
        get() = listOfNotNull(playbackListener, playerUiListener)
    var playbackListener: PlaybackListener? = null
    var playerUiListener: PlaybackListener? = null

    // Queue lookups and record-status refreshes after record actions; cancelled only in release.
    private val scope = CoroutineScope(Dispatchers.Main)
    // Holds the live program polling loop and the live time-shift load;
    // stopLiveProgramChangeDetection cancels both.
    private val playbackRunningScope = CoroutineScope(Dispatchers.Main)
    // Action and record-status fetches; every private play cancels them so a result for an old
    // playable cannot overwrite the new status.
    private val playbackScope = CoroutineScope(Dispatchers.Main)
    // True from private play until onPrepared. While it is true, getCurrentMediaPosition returns
    // the requested startPositionMs instead of the player's position, which may still belong to
    // the old stream.
    private var playbackIsChangingState = false
    private var currentlyLoadingPlayable: Playable? = null
    // Position saved when live playback is paused. It is returned as the current position in
    // PAUSED_LIVE, and resume uses it both as the trigger for replaying the time-shift copy and as
    // the value reported to the collector.
    private var liveStreamPausedPosition: Long? = null
    // Position saved when an error occurs. getCurrentMediaPosition returns it first until play,
    // clearErrorState or release resets it, so a replay resumes where the error happened.
    private var streamErrorPosition: Long? = null
    var audioServiceUpdatesListener: (() -> Unit)? = null
    // Holds the delay timers and loads started by the two play overloads that take a Single or a
    // Playable. Clearing it at the start of each request means only the latest request can reach
    // private play.
    private val playbackSetupDisposables = CompositeDisposable()

    // Null means no status is known (no content id, or not fetched yet);
    // recordOrRemoveRecordingCurrentContent maps null to UnknownState.
    private val _playbackRecordStatusState = MutableStateFlow<RecordStatus?>(null)
    val playbackRecordStatusState: StateFlow<RecordStatus?> = _playbackRecordStatusState.asStateFlow()

    // Written only by changeState, which also notifies the session, the listeners and the audio
    // service.
    var state: PlayerState = PlayerState.IDLE
        private set

    // One instance for the controller's lifetime. changePlayer moves it to the new player, so
    // retry counters and the pending one-shot callbacks survive a player switch.
    private val videoListener = VideoEventListener()

    // Used only when supportsMedia3MediaSession is true. The previous session is released before a
    // new one is stored or the value is cleared.
    private val _mediaSessionState = MutableStateFlow<MediaSession?>(null)
    val mediaSessionState: StateFlow<MediaSession?> = _mediaSessionState

    // Program seen when the live stream was prepared. checkProgramChange compares the playable's
    // program against it, and null disables change detection.
    private var lastLiveProgram: Program? = null

    // Losing audio focus pauses playback. With the legacy session, both onPlay and onPause call
    // pauseResume, so the action taken depends on the current state rather than on which callback
    // arrived.
    init {
        audioFocusManager.setMediaComponentListener(object: AudioFocusManager.MediaComponentListener {
            override fun onLoseAudioFocus() { pause() }
        })

        if (!supportsMedia3MediaSession) {
            mediaSessionManager.connectMediaComponentListener(object : MediaSessionManager.MediaControllerListener {
                override fun onPlay() {
                    pauseResume()
                }

                override fun onPause() {
                    pauseResume()
                }

                override fun onStateDataRequested(): MediaSessionStateData {
                    // Snapshot built on request from the current playback, position and state.
                    return MediaSessionStateData(playback, getCurrentMediaPosition(), state)
                }
            })
        }

        // Attaches the shared listener to the initial player; changePlayer repeats this for later
        // players.
        player.setVideoListener(videoListener)
        // Set on construction so other code can check whether the controller has been created.
        INSTANCE_CREATED = true
    }

    // Forwarded to the active player with a fixed 1000 argument. Only the player active at the
    // time of the call receives it; changePlayer does not apply it again.
    fun setVideoInfoChangeListener(debugTextView: TextView?, videoInfoChangeListener: VideoInfoChangeListener?) {
        player.setVideoInfoChangeListener(
            videoInfoChangeListener,
            1000,
            debugTextView,
        )
    }

    fun setBandwidthInfoListener(bandwidthInfoListener: BandwidthInfoListener?) {
        player.setBandwidthInfoListener(bandwidthInfoListener)
    }

    fun setDecoderInitializedListener(decoderInitializedListener: DecoderInitializedListener?) {
        player.setDecoderInitializedListener(decoderInitializedListener)
    }

    // Clones the playback. For non-live playbacks it stamps the current position (0 if unknown) as
    // the start, so replaying the clone resumes there. Live clones keep their start unchanged,
    // since private play forces a live start to 0 anyway.
    fun capturePlayback(): Playback? = playback?.clone()?.also {
        if (it.playable !is LivePlayable) {
            val currentPosition = getCurrentMediaPosition()
            it.startPositionMs = currentPosition ?: 0
        }
    }

    // A live playback is captured as a time-shift copy at the current position, so the return from
    // ads lands where the viewer left. For example, a live position of 600000 becomes a time-shift
    // start of 555000 when conversion is possible. Other playbacks, or a live one that cannot be
    // converted, are returned as a plain clone.
    private fun capturePlaybackBeforeAd(): Playback? =
        (playback?.clone() as? LivePlayback)?.let {
            convertLiveToTimeShift(it, getCurrentMediaPosition() ?: 0)
        } ?: playback?.clone()

    // Returns broadcast position + time-shift-before duration − program start − media position.
    // Example: broadcast 90000 ms after program start, time-shift-before 60000 and media position
    // 120000 give 30000. Returns 0 for VOD or PVR, when the broadcast position or program start is
    // unknown, or when the media position is −1.
    fun getBroadcastTimeDifferenceMs(): Long {
        val broadcastPosition = getBroadcastPosition()?.millis
        val currentMediaPosition = getCurrentMediaPosition() ?: 0L
        val isVodOrPvr = playback is PvrPlayback || playback is VodPlayback
        val programStartTime = getProgramStartTime()
        return if (broadcastPosition == null || currentMediaPosition == -1L ||
            programStartTime == null || isVodOrPvr) {
            0L
        } else {
            Timber.d("Broadcast ${DateTime(broadcastPosition)} Current Ms $currentMediaPosition StartTime $programStartTime Curr ${programStartTime.plusMillis(currentMediaPosition.toInt())}")
            val timeShift = getTimeShiftBeforeProgramMs()
            broadcastPosition + timeShift - programStartTime.millis - currentMediaPosition
        }
    }

    // Non-zero only for TsPlayback; the channel's before-event duration is converted to an Int of
    // milliseconds.
    fun getTimeShiftBeforeProgramMs(): Int {
        return when (val playback = playback) {
            is TsPlayback -> {
                val timeBefore = playback.playable.channel.timeshiftBeforeEventDuration
                timeBefore.millis.toInt()
            }
            else -> 0
        }
    }

    // VOD is given the UTC epoch as its start, so its media position is measured from zero;
    // playbacks that are neither broadcast nor VOD get null.
    fun getProgramStartTime(): DateTime? = when (val playback = playback) {
        is BroadcastPlayback -> playback.playable.startTime
        is VodPlayback -> DateTime(0).withZone(DateTimeZone.UTC)
        else -> null
    }

    // Zero point of the stream's media timeline for each playback type; null when there is no
    // playback or the type has no start time.
    fun getStreamStartTime(): DateTime? = when (val playback = playback) {
        null -> null
        is LivePlayback -> playback.playable.streamStartTime
        is VodPlayback -> DateTime(0).withZone(DateTimeZone.UTC)
        is TsPlayback -> playback.timeShift.startTime
        is PvrPlayback -> playback.playable.startTime
        else -> null
    }

    // The pin check runs before canBePlayed, so a locked pin-protected playable reports
    // PinProtectedPlayable even if it also cannot be played. On failure it triggers the error
    // itself and returns false, so callers only need to return.
    private fun assertValidPlayable(playable: Playable): Boolean {
        val playableError = when {
            playable.isPinProtected && !pinInfo.isPinUnlocked -> PlaybackStartError.PinProtectedPlayable
            !playable.canBePlayed -> PlaybackStartError.PlayableCantBePlayed
            else -> null
        }
        playableError?.let { triggerError(PlaybackError.Start(it)) }
        return playableError == null
    }

    /**
     * Plays playable that will be asynchronously loaded via [playableSingle].
     */
    fun play(playableSingle: Single<out Optional<out Playable>>, delayMs: Long = 0) {
        // A negative delay is clamped to 0. Only the first emission is taken, an empty Optional
        // silently does nothing, and a failed Single becomes a PlayableLoadError start error.
        val observable = Rx.createObservableTimer(max(0, delayMs), TimeUnit.MILLISECONDS)
                .flatMapSingle { playableSingle }
                .firstOrError()

        observable.subscribeSingle({ it.orNull?.let { play(it) } }, {
            triggerError(PlaybackError.Start(PlaybackStartError.PlayableLoadError(it)))
        }, disposable = playbackSetupDisposables)
    }

    /**
     * [cz.garrolix.android.common.media.controller.MediaController] is an only one who after loading content from repository
     * creates appropriate playback data source and starts playing.
     */
    @JvmOverloads
    fun play(playable: Playable, delayMs: Long = 0, resetAdConfigs: Boolean = true,
             startTimeMs: Long? = null, isUserInitiated: Boolean = true, type: PlaybackType = PlaybackType.FULL) {
        // Drops any earlier delayed or loading request so it cannot start playback after this one.
        playbackSetupDisposables.clear()

        if (state.isPlaybackReady()) {
            // if something stopped playback during preparation, let's send stop to the collector.
            getCurrentMediaPosition()?.let { currentPosition ->
                playback?.let { playbackToStop ->
                    collectorPlaybackUtil.send(playbackToStop, ReporterPlaybackEvent.StopBeforeStart(currentPosition))
                }
            }
        }
        // Resets the saved positions first so stop() and later position reads do not see values
        // from the previous stream.
        streamErrorPosition = null
        liveStreamPausedPosition = null

        // stop() only acts in a ready state other than STOPPED and PAUSED_LIVE; it is called
        // before loading begins so the old stream ends before the new one is fetched.
        stop()
        currentlyLoadingPlayable = playable

        // Validation runs before DOWNLOADING, so an invalid playable ends in ERROR without any
        // download-started callbacks.
        if (!assertValidPlayable(playable)) {
            return
        }
        changeState(PlayerState.DOWNLOADING)
        playbackListeners.forEach { it.onPlaybackDownloadStarted(playable) }

        // Passed to the loader so it can build a playback for the Chromecast device.
        val isCast = activeDeviceType == DeviceType.CHROMECAST
        // subtract 30 seconds from the start offset of DRM channels after switching back from Chromecast.
        val finalPlayable = if (justSwitchedFromChromecast && playable is TsPlayable &&
            ChannelsWithDrmContainer.hasDrm(playable.channel) == true) {
            playable.cloneWithStartOffsetDelta(-30000)
        } else {
            playable
        }
        // Both flags are cleared here, so only the first play after a device switch can receive
        // the offset adjustment.
        justSwitchedToChromecast = false
        justSwitchedFromChromecast = false

        val observable = Rx.createObservableTimer(max(0, delayMs), TimeUnit.MILLISECONDS)
            .flatMapSingle { playbackLoader.loadPlayback(finalPlayable, isCast) }
            .firstOrError()

        // On load, Nielsen is told about broadcast content as main content and about ads as client
        // ad content; other types are not reported. Ad chains pass resetAdConfigs = false to keep
        // the VAST state, and startTimeMs, when given, overrides the loaded start position.
        observable.subscribeSingle({
            if (playable is BroadcastPlayable)
                nielsenCollector.onMainContentChanged(playable)
            else if (playable is AdPlayable)
                nielsenCollector.onClientAdContentChanged(playable)
            if (resetAdConfigs) {
                vastManager.resetVastConfigsForNewPlayable()
            }
            startTimeMs?.let { startTime ->
                it.startPositionMs = startTime
            }
            // Continues through the public Playback overload, so seekToActualStart keeps its
            // default of true.
            play(it, isUserInitiated = isUserInitiated, type = type)
        }, {
            triggerError(PlaybackError.Start(PlaybackStartError.PlayableLoadError(it)))
        }, disposable = playbackSetupDisposables)
    }

    @JvmOverloads
    fun play(playback: Playback, seekToActualStart: Boolean = true, isUserInitiated: Boolean = true, type: PlaybackType = PlaybackType.FULL) {
        // Public entry always clears the retry state and never treats the start as a resume from
        // live.
        play(playback, clearErrorState = true, isResumingFromLive = false, seekToActualStart = seekToActualStart, isUserInitiated = isUserInitiated, type = type)
    }

    // Order matters. The state goes to PREPARING, the live polling and the playbackScope jobs are
    // cancelled, listeners are told about the change, and only then is this.playback replaced and
    // the stream started.
    private fun play(playback: Playback, clearErrorState: Boolean = true, isResumingFromLive: Boolean = false, seekToActualStart: Boolean = true,
                     isUserInitiated: Boolean = true, type: PlaybackType = PlaybackType.FULL) {
        Timber.d("#MediaController play(${playback.startPositionMs}, $clearErrorState, $isResumingFromLive, $seekToActualStart, $isUserInitiated, $type)")
        changeState(PlayerState.PREPARING)
        stopLiveProgramChangeDetection()
        playbackScope.coroutineContext.cancelChildren()
        // Only the retry path passes false, so the attempt counter and backoff delay keep growing
        // across retries.
        if (clearErrorState) {
            videoListener.clearErrorState()
        }
        currentlyLoadingPlayable = null
        liveStreamPausedPosition = null
        playbackIsChangingState = true

        // Listeners receive onPlaybackChanged while this.playback still holds the previous
        // playback.
        playbackListeners.forEach {
            onPlaybackChanged(playback, it)
        }

        this.playback = playback
        // Must run after the assignment above, because it reads the channel id from this.playback.
        selectDefaultAudioTrack()

        // helper rx stream was only used for loading playable. Make sure it is disposed of, as play method might be used.
        playbackSetupDisposables.clear()
        playbackListeners.forEach { it.onPlaybackPreparing(playback) }

        // An invalid playable returns here with the new playback already assigned and the state
        // set to ERROR by the validator.
        if (!assertValidPlayable(playback.playable)) {
            return
        }

        // Example: a TsPlayback asked to start at 0 with beginningOffsetMs 12000 starts at 12000.
        // A live playback always starts at 0, and any other position is kept as requested.
        playback.startPositionMs = if (seekToActualStart) {
            adjustSeekPosition(playback, playback.startPositionMs)
        } else {
            playback.startPositionMs
        }

        // The device type provider is read on every start.
        val url = playback.getPlaybackUrl(deviceType.get())

        // Ad playbacks leave the captured main playback and the active VAST event alone; any other
        // playback drops the capture and sets the VAST event from its own vast url and event id,
        // or clears it when either is missing.
        if (playback !is AdPlayback) {
            capturedPlaybackBeforeAd = null

            val vastUrl = playback.vastUrl
            val eventId = getEventIdIfAvailable(playback)
            if (eventId != null && vastUrl != null) {
                vastManager.addVastUrlAndSetAsActive(eventId, vastUrl)
            } else {
                vastManager.activeEventId = null
            }
        }

        // Both a url and a stream type are required; otherwise the start fails with
        // MissingPlaybackUrlError.
        if (url != null && playback.getStreamType() != null) {
            // A fresh start reports Start to the collector on the next onPrepared. A resume from
            // live pause reports the transition only once the player actually starts.
            if (!isResumingFromLive) {
                // Reports the start to the collector once the player is prepared.
                videoListener.onNextPlaybackPrepared = {
                    collectorPlaybackUtil.getReporterPlaybackInfoObj(playback)?.let { playbackObjForReporter ->
                        collectorPlaybackUtil.playbackAndPositionProvider = {
                            CurrentPlaybackAndPosition(playbackObjForReporter, getCurrentMediaPosition())
                        }
                    }

                    val audioLangForReporter = player.selectedAudioTrack?.let {
                        // Maps the player's selected audio track index to a language string for
                        // the report.
                        playback.getAudioLanguageStringByIndex(it)
                    }

                    val playbackPosition = getCurrentMediaPositionDirectly() ?: -1L
                    collectorPlaybackUtil.sendStartToCollector(playback, audioLangForReporter, playbackPosition)
                }
            } else {
                videoListener.onNextPlaybackStarted = {
                    collectorPlaybackUtil.send(playback, ReporterPlaybackEvent.PlaybackStartedAfterLiveTimeShiftTransition(player.currentPositionMs))
                }
            }

            // Live playbacks pass no position to the player. Others pass startPositionMs together
            // with startBroadcastPositionMs.
            val position = when {
                playback is LivePlayback -> null
                else -> playback.startPositionMs
            }?.let {
                PlayerPosition(
                    positionMs = it,
                    broadcastPositionMs = playback.startBroadcastPositionMs
                )
            }
            val result = player.play(url, position, playback.hasDrm(), false, playback, type)
            // Only starts requested by the user push the autostop timer back; automatic next-event
            // starts do not.
            if(isUserInitiated) {
                autostopPlaybackManager.reschedule()
            }

            // On success with Media3 support, a new session is built around the returned player.
            // On failure the state goes to ERROR and any existing session is released and cleared.
            when (result) {
                is PlayResult.Success -> if (supportsMedia3MediaSession)
                    result.media3Player?.let { updateMediaSession(it) }
                is PlayResult.Failure -> {
                    triggerError(PlaybackError.Init(result))
                    if (supportsMedia3MediaSession) {
                        _mediaSessionState.value?.let {
                            it.release()
                            _mediaSessionState.value = null
                        }
                    }
                }
            }
        } else {
            triggerError(PlaybackError.Start(PlaybackStartError.MissingPlaybackUrlError))
        }

        // The legacy session is set up even after a failed start, so it still reflects the
        // playback.
        if (!supportsMedia3MediaSession) {
            mediaSessionManager.setup(playback, player.isRemote)
        }
        audioFocusManager.requestAudioFocus()

        // Record status is fetched only when the player supports API actions; otherwise the
        // previous value stays in the flow.
        if (player.isPlayerApiActionsSupported) {
            refreshActions(playback.playable)
        }
    }

    // Notifies one listener, then reschedules autostop only when the active player does not report
    // autostop as enabled.
    private fun onPlaybackChanged(playback: Playback, callback: PlaybackListener) {
        callback.onPlaybackChanged(playback)
        if(!player.isAutostopEnabled)
            autostopPlaybackManager.reschedule()
    }

    fun isAutostopSupportedByCurrentPlayer() = player.isAutostopEnabled

    // Returns true when a fetch was launched (the playable has a content id); otherwise clears the
    // status and returns false. The fetch runs in playbackScope, so a new play cancels it before
    // it can publish a stale status.
    internal fun refreshActions(playable: Playable) =
        playable.contentId?.let { contentId ->
            playbackScope.launch {
                val actions = getActions(contentId)
                _playbackRecordStatusState.value = getRecordStatus(contentId, actions)
            }
            return@let true
        } ?: run {
            _playbackRecordStatusState.value = null
            return@run false
        }

    // Same as above for the current playback; with no playback the status is cleared and false is
    // returned.
    fun refreshActions() =
        playback?.playable?.let {
            refreshActions(it)
        } ?: run {
            _playbackRecordStatusState.value = null
            return@run false
        }

    // Null when the repository result is not a success or carries no actions.
    private suspend fun getActions(contentId: String) =
        (contentRepository.getDetailActions(contentId) as? ContentResult.Success)?.data?.getNewActions()

    // The first Send action of the three record types decides, in list order. DELETE_RECORDING
    // gives Recorded with the action's content id, or the playable's id as fallback. No matching
    // action, or a null action list after a failed fetch, gives NotRecordable.
    private fun getRecordStatus(contentId: String, actions: List<ContentActionNew>?) =
            actions?.filterIsInstance<ContentActionNew.Send>()
                    ?.firstNotNullOfOrNull { action ->
                        when (action.type) {
                            ContentActionNew.Send.Type.DELETE_RECORDING -> RecordStatus.Recorded(
                                recordingContentId = action.content?.id ?: contentId,
                                arguments = action.arguments
                            )

                            ContentActionNew.Send.Type.RECORD_EPISODE -> RecordStatus.Recordable(
                                isEpisode = true,
                                arguments = action.arguments)

                            ContentActionNew.Send.Type.RECORD -> RecordStatus.Recordable(
                                isEpisode = false,
                                arguments = action.arguments)

                            else -> null
                        }
                    }
                    ?: RecordStatus.NotRecordable

    // The previous session is released before a new one is built. The wrapper gets the translated
    // LIVE label for its metadata.
    private fun updateMediaSession(media3Player: Player) {
        _mediaSessionState.value?.release()

        val wrapper = Media3PlayerMediaSessionWrapper(media3Player, this, stringProvider.tr(Translation.LIVE))
        _mediaSessionState.value = mediaSessionBuilder.build(wrapper)
    }

    // Only broadcast playbacks carry an event id for VAST.
    private fun getEventIdIfAvailable(playback: Playback): String? {
        return when (playback) {
            is BroadcastPlayback -> playback.playable.program?.eventIdNullable
            else -> null
        }
    }

    // Acts only in PLAYING. A live stream is not paused in the player; it is stopped and replaced
    // by a time-shift copy. Example without overrun: a position of 600000 saves 600000, the copy
    // is built from 595000, and the conversion then backs off another 45000 to 550000.
    fun pause() {
        Timber.d("#MediaController pause()")
        val playback = playback ?: return
        if (state != PlayerState.PLAYING) return

        vastManager.onPause()
        audioFocusManager.releaseAudioFocus()
        // Read before the player is stopped, so both the saved live position and the collector
        // Pause event use the position at the moment of pausing.
        val currentPosition = getCurrentMediaPosition()
        if (playback is LivePlayback) {
            liveStreamPausedPosition = if (usesTsOverrun && currentPosition != null) currentPosition + playback.playable.channel.timeshiftBeforeEventDuration.millis else currentPosition
            // Also read before stop(); the copy starts 1000 ms before this broadcast position.
            val currentBroadcastPosition = getBroadcastPositionRaw()
            player.stop()
            val correctedPosition = if (currentPosition != null) currentPosition - 5000L else 0L
            val correctedPositionWithShift = if (usesTsOverrun) {
                correctedPosition + playback.playable.channel.timeshiftBeforeEventDuration.millis
            } else {
                correctedPosition
            }

            val correctedBroadcastPosition =
                currentBroadcastPosition?.minus(1000)

            // The state becomes PAUSED_LIVE only after the playback is swapped, so listeners see
            // the time-shift copy.
            this.playback = convertLiveToTimeShift(playback,correctedPositionWithShift,correctedBroadcastPosition).also {
                changeState(PlayerState.PAUSED_LIVE)
            }

            autostopPlaybackManager.reschedule()
        } else {
            player.pause()
            changeState(PlayerState.PAUSED)
            autostopPlaybackManager.reschedule()
        }

        collectorPlaybackUtil.send(playback, ReporterPlaybackEvent.Pause(currentPosition))
    }

    // VAST is told about the resume whenever a playback exists. In PAUSED_LIVE with a saved
    // position, the time-shift copy is started through private play with isResumingFromLive set.
    // In PAUSED the player resumes in place, and any other state does nothing further.
    fun resume() {
        Timber.d("#MediaController resume()")

        playback?.let { playback ->

            val pausedPosition = liveStreamPausedPosition
            vastManager.onResume()

            if (state == PlayerState.PAUSED_LIVE && pausedPosition != null) {
                liveStreamPausedPosition = null
                collectorPlaybackUtil.send(playback, ReporterPlaybackEvent.Resume(pausedPosition))

                // replay the time shift playback that pause created from the live stream
                play(playback, isResumingFromLive = true)
                // Returns from resume, skipping the PAUSED branch below.
                return
            }
        } ?: return

        if (state == PlayerState.PAUSED) {
            audioFocusManager.requestAudioFocus()
            player.resume()
            changeState(PlayerState.PLAYING)

            collectorPlaybackUtil.send(playback!!, ReporterPlaybackEvent.Resume(getCurrentMediaPosition()))
        }
    }

    // IDLE and ERROR replay from the current position, COMPLETED replays from 0, PLAYING pauses,
    // and the paused or stopped states resume. Any other state, such as a load still in progress,
    // is ignored.
    fun pauseResume() {
        when (state) {
            PlayerState.IDLE, PlayerState.ERROR -> replay(true)
            PlayerState.COMPLETED -> replay(false)
            PlayerState.PLAYING -> pause()
            PlayerState.PAUSED, PlayerState.STOPPED, PlayerState.PAUSED_LIVE -> resume()
            else -> Unit
        }
    }

    // Works on a clone, so the current playback object is not mutated. With keepPosition, the
    // current position (which may be a saved error position) is used, falling back to the clone's
    // own start.
    fun replay(keepPosition: Boolean) {
        Timber.d("#MediaController replay()")
        val playBackClone = playback?.clone() ?: return
        val startPosition = if (keepPosition) {
            getCurrentMediaPosition() ?: playBackClone.startPositionMs
        } else {
            0L
        }

        playBackClone.startPositionMs = startPosition
        play(playBackClone)
    }

    fun stop() {
        Timber.d("#MediaController stop()")

        // Only a ready state is stopped; STOPPED and PAUSED_LIVE are skipped because the player is
        // already stopped in both.
        if (state.isPlaybackReady() && state != PlayerState.STOPPED && state != PlayerState.PAUSED_LIVE) {
            player.stop()
            changeState(PlayerState.STOPPED)
            autostopPlaybackManager.reschedule()
        }
    }

    // returnPosition is stored even when the seek fails. A live playback can only seek backwards
    // and does so by switching to a time-shift copy. The current playback is seeked in place, or
    // switched to live when a start-over seek goes too far. Any other playback, or one in
    // PAUSED_LIVE, is restarted from the requested position.
    fun seekTo(playback: Playback?, seekPosition: PlayerPosition, returnPosition: Long? = null): SeekResult {
        pendingPositionToReturn = returnPosition

        Timber.d("#MediaController seek($seekPosition)")

        if (playback == null) {
            return SeekResult.Failure(SeekResultFailure.NO_PLAYBACK)
        }

        val position = seekPosition.positionMs
        val currentPosition = getCurrentMediaPosition()
        val lastKnownPositionMs = currentPosition ?: 0L
        val result: SeekResult

        if (playback is LivePlayback) {
            // Seeking past the current live position fails; an unknown current position allows the
            // seek.
            if (currentPosition != null && position > currentPosition) {
                result = SeekResult.Failure(SeekResultFailure.FORWARD_SEEK_IN_LIVE)
            } else {
                result = SeekResult.Success

                val correctedPositionWithShift = if (usesTsOverrun) {
                    position + playback.playable.channel.timeshiftBeforeEventDuration.millis
                } else {
                    position
                }
                play(convertLiveToTimeShift(playback,correctedPositionWithShift, seekPosition.broadcastPositionMs))
            }
        } else if (playback == this.playback && state != PlayerState.PAUSED_LIVE) {
            result = SeekResult.Success
            // The state goes to PREPARING before the seek; onPrepared moves it back to PLAYING.
            changeState(PlayerState.PREPARING)

            if (isTsSeekTooFar(playback, position)) {
                playback as TsPlayback
                play(playableConverter.convertTsPlayableToLivePlayable(playback.playable))
            } else {
                vastManager.onBeforeCurrentPlaybackSeek()
                // A seek to 0 in a TsPlayback lands on its beginningOffsetMs instead.
                player.seek(adjustSeekPosition(playback, position))
            }
        } else {
            // The passed playback object itself is mutated and started, so its start positions now
            // hold the seek target.
            result = SeekResult.Success
            vastManager.clearClientAdsSyncedMetaData()
            playback.startPositionMs = position
            playback.startBroadcastPositionMs = seekPosition.broadcastPositionMs
            play(playback)
        }

        // Sent on every path that has a playback, including the live forward-seek failure, with 0
        // when the previous position is unknown.
        collectorPlaybackUtil.send(playback, ReporterPlaybackEvent.SeekAndResume(lastKnownPositionMs, position, false))

        return result
    }

    fun seekToInCurrentPlayback(position: PlayerPosition): SeekResult =
            seekTo(playback, position)

    fun seekToBeginningInCurrentPlayback(): SeekResult =
            seekToInCurrentPlayback(PlayerPosition(0L))

    private fun adjustSeekPosition(playback: Playback, position: Long): Long {
        return when {
            playback is LivePlayback -> 0
            playback is TsPlayback && position == 0L -> playback.beginningOffsetMs ?:0
            else -> position
        }
    }

    // True only for a start-over TsPlayback with a known secondaryPositionMs and a position other
    // than 0. Example: secondaryPositionMs 3600000 and broadcastTimeDiffMs 0 give a delta of
    // 20000, so any position above 3580000 counts as too far.
    private fun isTsSeekTooFar(playback: Playback, position: Long): Boolean {
        if (playback !is TsPlayback) {
            return false
        }

        if (position == 0L) {
            return false
        }

        val delta = if (playback.playable.broadcastTimeDiffMs <= 0) 20000 else 0
        return playback.isStartOver && position > ((playback.secondaryPositionMs ?: return false) - delta)
    }

    // Converts only when the playable can be resumed and the time shift has been loaded;
    // otherwise, or if conversion returns null, the live playback is returned unchanged. The
    // position is moved back 45000 ms and clamped at 0, so 30000 becomes 0.
    private fun convertLiveToTimeShift(livePlayback: LivePlayback, position: Long, broadcastPositionMs: Long? = null): BroadcastPlayback {
        if (livePlayback.playable.canBeResumed && livePlayback.isTimeShiftInitialized) {
            val repositionByOffset = 45000L
            return livePlayback.convertToTsPlayback(playableConverter, max(0, position - repositionByOffset), broadcastPositionMs) ?: livePlayback
        }

        return livePlayback
    }

    // Replays the changed, prepared and state callbacks to the UI listener only; playbackListener
    // is not notified of a program change.
    private fun notifyLiveContentChanged() {
        Timber.d("notifyLiveContentChanged()")
        playback?.let { playback ->
            playerUiListener?.let {
                Timber.d("calling callbacks for playerUiListener")
                onPlaybackChanged(playback, it)
                it.onPlaybackPrepared(playback)
                it.onPlayerStateChanged(state)
            }

            if (supportsMedia3MediaSession) {
                refreshMedia3MediaSessionMetadata()
            }
        }
    }

    // Metadata is refreshed only when the session's player is this controller's wrapper.
    private fun refreshMedia3MediaSessionMetadata() {
        mediaSessionState.value?.player.let {
            (it as? Media3PlayerMediaSessionWrapper)?.refreshMetadata()
        }
    }

    // Property forms of the getters below, under explicit JVM names; each read recomputes the
    // value.
    val currentMediaPosition: Long? @JvmName("currentMediaPosition") get() = getCurrentMediaPosition()
    val currentMostPrecisePositionMs: Long? @JvmName("currentMostPrecisePositionMs") get() = getCurrentMostPrecisePositionMs()
    val broadcastTimeDifferenceMs: Long @JvmName("broadcastTimeDifferenceMs") get() = getBroadcastTimeDifferenceMs()
    val broadcastPositionRaw: Long? @JvmName("broadcastPositionRaw") get() = getBroadcastPositionRaw()
    val broadcastPosition: DateTime? @JvmName("broadcastPosition") get() = getBroadcastPosition()
    val streamStartTime: DateTime? @JvmName("streamStartTime") get() = getStreamStartTime()
    val audioTrackLocales: List<Locale> @JvmName("audioTrackLocales") get() = getAudioTrackLocales()
    val subtitleTrackLocales: List<Locale> @JvmName("subtitleTrackLocales") get() = getSubtitleTrackLocales()
    val selectedAudioTrack: Int? @JvmName("selectedAudioTrack") get() = getSelectedAudioTrack()
    val selectedSubtitleTrack: Int? @JvmName("selectedSubtitleTrack") get() = getSelectedSubtitleTrack()

    // Priority: saved error position, then the paused-live position, then the live wall-clock
    // offset, then the requested start while the stream is changing, and finally the player's own
    // position.
    fun getCurrentMediaPosition(): Long? {
        val playback = playback ?: return null
        val pausedPosition = liveStreamPausedPosition
        val errorPosition = streamErrorPosition
        if (errorPosition != null) {
            return errorPosition
        }
        if (state == PlayerState.PAUSED_LIVE && pausedPosition != null) {
            return pausedPosition
        }

        if (playback is LivePlayback) {
            return getCurrentPositionForLive(playback)
        }

        return if (playbackIsChangingState) {
            playback.startPositionMs
        } else {
            player.currentPositionMs
        }
    }

    // Skips the error, paused and state-change overrides; used when reporting the start to the
    // collector right after prepare.
    private fun getCurrentMediaPositionDirectly(): Long? {
        val playback = playback
        if (playback is LivePlayback) {
            return getCurrentPositionForLive(playback, ignoreState = true)
        }

        return player.currentPositionMs
    }

    // While playing (or when ignoreState is set), returns now minus the stream start, for example
    // 300000 when the stream started five minutes ago, or null if the start is unknown. In any
    // other state it returns the paused-live position.
    private fun getCurrentPositionForLive(playback: LivePlayback, ignoreState: Boolean = false): Long? {
        if (state == PlayerState.PLAYING || ignoreState) {
            playback.playable.streamStartTime?.millis?.let {
                return timeInfo.now.millis - it
            }
            return null
        }

        return liveStreamPausedPosition
    }

    // Null unless the state is ready, so stale broadcast positions are hidden while loading or
    // idle. getBroadcastPositionRaw below skips this check.
    fun getBroadcastPosition(): DateTime? {
        return player.broadcastPositionMs?.let {
            if (state.isPlaybackReady()) {
                return DateTime(it)
            }

            return null
        }
    }

    fun getBroadcastPositionRaw(): Long? {
        return player.broadcastPositionMs
    }

    fun getCurrentMostPrecisePositionMs(): Long? = getPlayableMostPrecisePositionMs(playback?.playable)

    // For live and time-shift playables, the broadcast position minus the stream start is used; a
    // negative result returns null rather than falling back. Without a broadcast position or
    // stream start, it falls back to getCurrentMediaPosition.
    fun getPlayableMostPrecisePositionMs(playable: Playable?): Long? {
        val broadcastPosition = getBroadcastPosition()
        if (broadcastPosition != null && (playable is LivePlayable || playable is TsPlayable)) {
            playable.streamStartTime?.millis?.let {
                return (broadcastPosition.millis - it).takeIf { it >= 0 }
            }
        }
        return getCurrentMediaPosition()
    }

    // Full teardown. It drops the playback, resets the VAST free-seek and pre-roll state and
    // destroys the autostop manager, which the two variants below keep.
    fun releasePlayer() {
        player.release()
        playback = null
        vastFreeSeek.reset()
        vastPreRoll.reset()
        release()
        autostopPlaybackManager.destroy()
    }

    // Keeps this.playback, so a later replay can restart the same playback.
    fun releaseOnSuspend() {
        player.release()
        release()
    }

    fun releaseOnStop() {
        // The capture must run before the player is released, because it reads the live position;
        // the stored clone then resumes from that point.
        playback = capturePlayback()
        player.release()
        release()
    }

    // Shared teardown. It cancels coroutines and pending loads, clears the saved positions,
    // releases the session and audio focus, and ends in IDLE after the listeners get
    // onPlayerReleased.
    private fun release() {
        Timber.d("#MediaController release")

        stopLiveProgramChangeDetection()
        scope.coroutineContext.cancelChildren()
        playbackScope.coroutineContext.cancelChildren()
        streamErrorPosition = null
        liveStreamPausedPosition = null
        playbackSetupDisposables.clear()

        if (!supportsMedia3MediaSession) {
            mediaSessionManager.release()
        }
        audioFocusManager.releaseAudioFocus()
        playbackIsChangingState = false

        playbackListeners.forEach { it.onPlayerReleased() }
        videoListener.onPlayerReleased()
        changeState(PlayerState.IDLE)
    }

    // Only reports a Shutdown event with the current position; nothing is released.
    fun shutdown() {
        val playback = playback ?: return
        val currentPosition = getCurrentMediaPosition() ?: 0

        collectorPlaybackUtil.send(playback, ReporterPlaybackEvent.Shutdown(currentPosition))
    }

    // The switch flags are computed before activeDeviceType is updated. The playback is captured
    // before releasePlayer nulls it. Only the captured playable is reloaded, so the captured
    // startPositionMs is not passed on.
    fun changePlayer(player: MediaPlayer, deviceType: DeviceType) {
        justSwitchedFromChromecast = activeDeviceType == DeviceType.CHROMECAST && deviceType == DeviceType.MAIN
        justSwitchedToChromecast = activeDeviceType == DeviceType.MAIN && deviceType == DeviceType.CHROMECAST
        activeDeviceType = deviceType
        val playbackToResume = capturePlayback()
        releasePlayer()
        // Detaches the shared listener from the old player before attaching it to the new one, so
        // the old player's late callbacks no longer reach this controller.
        this.player.setVideoListener(null)
        player.setVideoListener(videoListener)

        if (supportsMedia3MediaSession) {
            _mediaSessionState.value?.release()
            _mediaSessionState.value = null
        }

        this.player = player
        playbackListeners.forEach { it.onPlayerChanged(player) }

        if (playbackToResume != null) {
            play(playbackToResume.playable)
        }
    }

    fun changeToMainPlayer() = changePlayer(mainPlayer, DeviceType.MAIN)

    // The position is saved before the state becomes ERROR. A live position is only computed from
    // the clock while PLAYING, so saving after the change would return the paused value instead.
    fun triggerError(error: PlaybackError) {
        Timber.d("#MediaController triggerError error: $error, throwable: ${error.errorThrowable}")
        saveStreamErrorStatePosition()
        changeState(PlayerState.ERROR)
        playbackListeners.forEach { it.onError(error) }

        // Releases the player's current playback after the listeners have been told about the
        // error.
        player.releasePlayback()
    }

    // The legacy session, live polling and listeners all read this.state, so it is assigned first;
    // entering PAUSED_LIVE also stops program-change polling.
    private fun changeState(state: PlayerState) {
        Timber.d("#MediaController changed state $state")
        this.state = state

        if (!supportsMedia3MediaSession) {
            mediaSessionManager.updateSessionState()
        }

        if (state == PlayerState.PAUSED_LIVE) {
            stopLiveProgramChangeDetection()
        }

        playbackListeners.forEach { it.onPlayerStateChanged(state) }
        audioServiceUpdatesListener?.invoke()
    }

    fun setSurfaceView(surfaceView: ScalableSurfaceView?, type: PlayerSurfaceType) {
        player.setSurfaceView(surfaceView, type)
    }

    fun setSubtitleView(subtitleView: SubtitleView?) {
        player.setSubtitleView(subtitleView)
    }

    fun containsMultipleAudioTracks() = player.containsMultipleAudioTracks()

    fun containsSubtitleTracks() = player.containsSubtitleTracks()

    fun getAudioTrackLocales() = player.audioTrackLocales

    fun getCurrentChannelId() = (playback as? BroadcastPlayback)?.playable?.channel?.id

    // Reports the newly selected language to the collector with the current position, or 0 when it
    // is unknown.
    fun selectAudioTrack(index: Int) {
        player.selectAudioTrack(index)
        sendSwitchAudioLanguageToCollector(index, getCurrentMediaPosition())
    }

    /**
     * Selects default audio track based on the track saved for the channel and the preferred languages.
     */
    fun selectDefaultAudioTrack() {
        // Preference order: the track saved for this channel, then audioLang1 to audioLang3;
        // missing values are dropped before the player chooses.
        val channelId = getCurrentChannelId()
        val preferredLanguages = listOfNotNull(
            channelId?.let { preferences.getLocalChannelAudioTrack(it) },
            preferences.audioLang1,
            preferences.audioLang2,
            preferences.audioLang3
        )
        player.selectDefaultAudioTracks(*preferredLanguages.toTypedArray())
    }

    // Nothing is sent without a playback or when the index has no language string.
    private fun sendSwitchAudioLanguageToCollector(audioTrackIndex: Int, currentPosition: Long?) {
        playback?.let {
            it.getAudioLanguageStringByIndex(audioTrackIndex)?.let { lang ->
                collectorPlaybackUtil.sendSwitchAudioLanguage(lang, currentPosition ?: 0)
            }
        }
    }

    fun selectSubtitleTrack(index: Int) {
        player.selectSubtitleTrack(index)
    }

    fun getSelectedAudioTrack(): Int? {
        return player.selectedAudioTrack.apply { Timber.d("#Tracks selected audio $this") }
    }

    fun getSelectedSubtitleTrack(): Int? {
        return player.selectedSubtitleTrack.apply { Timber.d("#Tracks selected subtitle $this") }
    }

    fun getSubtitleTrackLocales(): List<Locale> {
        return player.subtitleTrackLocales
    }

    fun setSubtitlesEnabled(isEnabled: Boolean) {
        player.setSubtitlesEnabled(isEnabled)
    }

    fun isSubtitlesEnabled() = player.isSubtitlesEnabled

    // Uses the full priority of getCurrentMediaPosition, so an already saved error position is
    // kept on repeated errors.
    private fun saveStreamErrorStatePosition() {
        streamErrorPosition = getCurrentMediaPosition()
    }

    // Non-PVR playbacks always allow VAST; PVR only when its time shift grants more than 0
    // free-seek seconds.
    val isVastEnabled: Boolean get() {
        val playback = playback as? PvrPlayback
        val freeSeek = playback?.timeShift?.freeSeekSeconds?.toInt() ?: 0
        return this.playback  !is PvrPlayback || freeSeek > 0
    }

    // Only the first ad of a chain captures the main playback. Resume position priority:
    // pendingPositionToReturn, then the end of the main ad, then the current position, then 0.
    private fun capturePlaybackBeforeAdIfNeeded(currentAd: VastAd?) {
        if (capturedPlaybackBeforeAd == null) {
            capturePlaybackBeforeAd()?.also {
                capturedPlaybackBeforeAd = it
                val startAdPlayTimeMs = getVastAdEndTimeMs(currentAd)
                it.startPositionMs = pendingPositionToReturn ?: startAdPlayTimeMs ?: getCurrentMediaPosition() ?: 0
                pendingPositionToReturn = null
            }
        }
    }

    // For an ad with id "preroll", the skip time of the main ad at the broadcast position is used,
    // or 0 if there is none. The value is made relative to the stream start and accepted only if
    // it is positive and still positive after subtracting the broadcast time difference. Example:
    // a skip time 120000 ms after stream start with difference 0 returns 120001.
    private fun getVastAdEndTimeMs(vastAd: VastAd?): Long? {
        if (vastAd == null) {
            return null
        }

        val streamStartTigeMs = getStreamStartTime()?.millis ?: return null

        val vastAdEndTime = if (vastAd.id == "preroll") {
            val mainVastAdFromPosition = vastManager.getMainAdOnPositionExceptPreRoll(getBroadcastPosition())
            mainVastAdFromPosition?.adSkipTimeMs ?: 0L
        } else {
            vastAd.adSkipTimeMs
        }
        vastAdEndTime?.let {
            val skipTime = it - streamStartTigeMs
            if (skipTime > 0 && skipTime - getBroadcastTimeDifferenceMs() > 0) {
                // Calculated time for seek is a little early from actual time
                return skipTime + 1
            }
        }
        return null
    }

    // Marks the pre-roll as played and clears the client ads, so no later ad is chained.
    private fun onClientAdsFinished() {
        vastPreRoll.setAsPlayed()
        vastManager.clearClientAds()
    }

    // Returns true only when another client ad was started. Otherwise it may play a transition
    // jingle or return to the captured main playback. While watching live with nothing captured,
    // the client ads are first synced with the live position.
    fun playNextClientAdIfAvailable(isUserAction: Boolean = false): Boolean {
        val currentAd = vastManager.currentAd
        val capturedPlayback = capturedPlaybackBeforeAd
        if (capturedPlayback == null && playback is LivePlayback) {
            vastManager.syncClientAdsWithLive(currentAd, getCurrentMediaPosition(), getVastAdEndTimeMs(currentAd))
        }

        // The title of the captured main playback is preferred, so ads are labelled with the main
        // content rather than the previous ad.
        val capturedPlayableTitle = capturedPlayback?.playable?.title ?: playback?.playable?.title ?: ""
        val nextClientAdPlayable = vastManager.switchToNextClientAd(capturedPlayableTitle, isUserAction)

        return when {
            nextClientAdPlayable != null -> {
                clientAdPlayNext(currentAd, nextClientAdPlayable)
                true
            }
            // The jingle decision uses the captured start and secondary positions; a missing
            // secondary position is treated as Long.MAX_VALUE.
            capturedPlayback != null && currentAd != null &&
                    vastManager.shouldPlayTransitionJingle(capturedPlayback.startPositionMs, capturedPlayback.secondaryPositionMs ?: Long.MAX_VALUE)
            -> {
                clientAdPlayTransitionJingle(currentAd, capturedPlayableTitle)
                false
            }
            else -> {
                capturedPlayback?.let { clientAdReturnIntoStream(it) }
                false
            }
        }
    }

    // Captures the main playback before the first ad replaces it, and keeps the VAST configs
    // intact.
    private fun clientAdPlayNext(mainAd: VastAd?, clientAdPlayable: AdPlayable) {
        capturePlaybackBeforeAdIfNeeded(mainAd)
        play(clientAdPlayable, resetAdConfigs = false)
    }

    // Ends the client ads before the jingle starts, so the jingle's completion goes to the
    // return-to-stream branch instead of another ad.
    private fun clientAdPlayTransitionJingle(mainAd: VastAd, playbackTitle: String) {
        val ad = vastManager.setTransitionJingleInProgress(mainAd.id, mainAd.startTime)
        val jingleAdPlayable = vastManager.createAdPlayable(playbackTitle, ad)
        onClientAdsFinished()
        play(jingleAdPlayable, resetAdConfigs = false)
    }

    // A start-over time-shift whose resume point is too far is resumed as live instead. The
    // capture is cleared after the load request, and private play clears it again when the main
    // playback starts.
    private fun clientAdReturnIntoStream(capturedPlayback: Playback) {
        onClientAdsFinished()

        val playable = if (isTsSeekTooFar(capturedPlayback, capturedPlayback.startPositionMs)) {
            playableConverter.convertTsPlayableToLivePlayable((capturedPlayback as TsPlayback).playable)
        } else {
            capturedPlayback.playable
        }

        play(playable, resetAdConfigs = false, startTimeMs = capturedPlayback.startPositionMs)
        capturedPlaybackBeforeAd = null
    }

    /**
     * Skips Ad.
     *
     * @return true if the ad was skipped.
     */
    fun skipAd(currentPlayback: Playback?, seekPlayback: Playback?, seekAction: (PlayerPosition) -> Unit): Boolean {
        // Client ads are skipped by moving to the next ad or back to the stream. Stream-embedded
        // ads are skipped by a seek through seekAction, and only when the ad allows skipping, the
        // seek target playable can be seeked, and a position can be computed.
        if (vastManager.isClientAdActive()) {
            vastManager.onAdSkippedEvent()
            return playNextClientAdIfAvailable(true)
        }

        val ad = vastManager.currentAd ?: return false
        if (ad.canBeSkipped) {
            val skipTo = computeAdSkipPosition(currentPlayback, seekPlayback, ad)
            val playable = seekPlayback?.playable
            if (playable != null && playable.canBeSeeked && skipTo != null) {
                vastManager.onAdSkippedEvent()
                val position = PlayerPosition(positionMs = skipTo)
                seekAction(position)
                return true
            }
        }
        return false
    }

    /**
     * Computes position after ad is finished.
     *
     * Returns null when there is no playback to seek in.
     */
    private fun computeAdSkipPosition(currentPlayback: Playback?, seekPlayback: Playback?, ad: VastAd): Long? {
        // Example: an ad ending 300000 ms after the seek playback's stream start, with a segment
        // offset of 60000, gives 240000. Non-broadcast playbacks use the epoch as stream start.
        if (seekPlayback == null) return null

        var adEndTime: Long? = ad.seekOver?.skipTo?.millis
        if (adEndTime == null) {
            adEndTime = ad.endTime.millis
        }
        val streamStartTime: DateTime = (seekPlayback as? BroadcastPlayback)?.playable?.streamStartTime ?: DateTime(0).withZone(DateTimeZone.UTC)
        // Timeshift segments can be played multiple times. Without this part, seek positions would not be correct.
        val timeshiftSegmentOffsetMs: Long = getSeekSegmentDifferenceMs(currentPlayback, seekPlayback)

        return adEndTime - streamStartTime.millis - timeshiftSegmentOffsetMs
    }

    /**
     * Compute how many ms have passed in current on demand segment to seek plane.
     */
    fun getSeekSegmentDifferenceMs(currentPlayback: Playback?, seekPlayback: Playback?): Long {
        // Non-zero only when both playbacks share the same TsPlayable and the stream is not paused
        // live; it returns how far the broadcast position is ahead of the media position inside
        // the segment.
        val currentPlayable = currentPlayback?.playable
        val seekPlayable = seekPlayback?.playable

        val broadcastPosition = getBroadcastPosition()
        val currentPosition = getCurrentMediaPosition()
        return if (broadcastPosition != null && currentPosition != null && currentPlayable is TsPlayable &&
            currentPlayable == seekPlayable && state != PlayerState.PAUSED_LIVE) {
            broadcastPosition.millis - currentPlayable.streamStartTime.millis - currentPosition
        } else {
            0L
        }
    }

    // Runs in scope, so release cancels a pending queue lookup. Each platform prepares first, then
    // the next playback is started, handed to the listener, or the listener gets null when the
    // queue has no next item.
    private fun playNextEventOnCompletion(finishedPlayback: Playback) {
        scope.launch {
            val nextPlayback = playbackQueue.getNextPlaybackSuspend(
                finishedPlayback.playable
            )
            if(isMobile)
                beforeNextEventPlaybackMobile(nextPlayback)
            else
                beforeNextEventPlaybackTv(nextPlayback, finishedPlayback)

            nextPlayback?.let {
                onPlayEvent(it)
            } ?: nextPlaybackStartRequestListener?.invoke(null)

        }
    }

    // On mobile with TS overrun, the next time-shift starts after the before and after event
    // durations; the play context is then refreshed without collector data.
    private fun beforeNextEventPlaybackMobile(nextPlayback: Playback?) {
        nextPlayback?.let {
            if (it is TsPlayback && usesTsOverrun) {
                it.playable.apply {
                    startPositionMs =
                        channel.timeshiftBeforeEventDuration.millis + channel.timeshiftAfterEventDuration.millis
                }
            }
            onMobilePlaybackStartRequest(playbackQueue.playContext, null)
        }
    }

    // Collector data is reported before the play context changes.
    fun onMobilePlaybackStartRequest(playContext: PlayContext, playCollectorData: PlayCollectorData?) {
        reportCollectorPlayIfSet(playCollectorData)
        playbackQueue.changePlayContext(playContext)
    }

    // While client ads play, this is the captured main playable instead of the ad.
    fun getMainPlayable() = capturedPlaybackBeforeAd?.playable ?: playback?.playable

    // Only source play data is reported. A missing event id is sent as an empty string, and the
    // first-stream report prefers the home screen catalog id over the source id.
    fun reportCollectorPlayIfSet(data: PlayCollectorData?) {
        if (data !is PlayCollectorData.SourcePlayCollectorData) {
            return
        }
        with(data) {
            homeScreenPlayCollectorData?.let {
                LogCollector.sendHomeScreenPlay(it.toHomeScreenPlay())
            }
            sourcePlayReporter.report(
                SourcePlayFlow(
                    source = source.id,
                    eventId = eventId ?: "",
                    showId = showId,
                    recommendationId = recommendationId,
                    catalogId =  homeScreenPlayCollectorData?.catalogId
                )
            )

            val sourceId = homeScreenPlayCollectorData?.catalogId ?: source.id
            val categoryId = homeScreenPlayCollectorData?.categoryId
            val actionId = eventId ?: ""
            firstStreamReporter.reportOnce(sourceId, categoryId, actionId, timeInfo.now.millis)
        }
    }

    // TV reports the end of the finished playback, flagged when no next playback exists, and makes
    // the next one skip its initial ads.
    private fun beforeNextEventPlaybackTv(nextPlayback: Playback?, finishedPlayback: Playback) {
        val isLastInQueue = nextPlayback == null

        collectorPlaybackUtil.send(
            finishedPlayback,
            ReporterPlaybackEvent.End(getCurrentMediaPosition() ?: 0, isLastInQueue)
        )

        nextPlayback?.let {
            it.playable.skipInitialAds = true
        }
    }

    // A registered listener always takes over. Without one, the next playback starts only if it
    // can play without interaction: mobile reloads its playable, TV plays it directly without
    // start adjustment and without rescheduling autostop.
    private fun onPlayEvent(nextPlayback: Playback) {
        val nextPlaybackStartRequestListener = nextPlaybackStartRequestListener
        val playable = nextPlayback.playable
        if(nextPlaybackStartRequestListener !=null) {
            nextPlaybackStartRequestListener.invoke(nextPlayback)
        }
        else if(playable.canBePlayedWithoutInteraction){
            if (isMobile) play(playable) else {
               play(nextPlayback, seekToActualStart = false, isUserInitiated = false)
            }
        }
    }

    // Polls every 200 ms on the main dispatcher until playbackRunningScope is cancelled.
    private fun startLiveProgramChangeDetection() {
        playbackRunningScope.launch {
            while (true) {
                delay(200)
                checkProgramChange()
            }
        }
    }

    private fun stopLiveProgramChangeDetection() {
        playbackRunningScope.coroutineContext.cancelChildren()
    }

    // Fetches the time shift on IO the first time a live program is prepared. A failed fetch keeps
    // the old time shift but still marks it initialized and updates VAST. Being initialized is
    // what lets convertLiveToTimeShift build a time-shift copy.
    private fun initializeLivePlayback(playback: LivePlayback) {
        val program = playback.playable.program
        if (!playback.isTimeShiftInitialized && program != null) {
            playbackRunningScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) { timeShiftRepository.getEventTimeShift(program).await() }
                }.onSuccess {
                    playback.timeShift = it
                }
                playback.isTimeShiftInitialized = true
                if (isMobile) updateVastDataMobile(playback) else updateVastDataTv(program, playback)
            }
        } else {
            playback.isTimeShiftInitialized = true
        }
    }

    // Mirrors the VAST setup in private play: ads are skipped and the event becomes active only
    // with both a url and an event id.
    internal fun updateVastDataMobile(playback: Playback) {
        if (playback is AdPlayback) {
            return
        }
        val vastUrl = playback.vastUrl
        val eventId = (playback as? BroadcastPlayback)?.playable?.program?.eventIdNullable
        if (vastUrl != null && eventId != null) {
            vastManager.addVastUrlAndSetAsActive(eventId, vastUrl)
        } else {
            vastManager.activeEventId = null
        }
    }

    // The url is registered without being made active, and the active event id becomes the
    // program's id even when there is no url.
    internal fun updateVastDataTv(program: Program, playback: LivePlayback) {
        val eventId: String? = program.eventIdNullable
        val vastUrl = playback.vastUrl
        if (eventId != null && vastUrl != null) {
            vastManager.addVastUrl(eventId, vastUrl)
        }
        vastManager.activeEventId = eventId
    }

    // Runs only for a live playback with a program, once onPrepared has recorded lastLiveProgram.
    // A failed time-shift fetch still records the new program and notifies the UI, so the change
    // is handled only once.
    private suspend fun checkProgramChange() {
        val playback: LivePlayback = playback as? LivePlayback ?: return
        val playableProgram = playback.playable.program ?: return

        // We don't want to react to program change when we didn't even tune in.
        val lastLiveProgram = lastLiveProgram ?: return

        if (playableProgram == lastLiveProgram) {
            return
        }

        runCatching {
            withContext(Dispatchers.IO) { timeShiftRepository.getEventTimeShift(playableProgram).await() }
        }.onSuccess { playback.timeShift = it }

        this.lastLiveProgram = playableProgram

        notifyLiveContentChanged()
        audioServiceUpdatesListener?.invoke()
    }

    fun clearUiListener() {
        playerUiListener = null
    }

    fun clearListeners() {
        playbackListener = null
        clearUiListener()
        nextPlaybackStartRequestListener = null
    }

    // Three separate passes, so each callback type reaches every listener before the next type is
    // sent.
    fun resendStateToObservers(playback: Playback) {
        playbackListeners.forEach { this.onPlaybackChanged(playback, it) }
        playbackListeners.forEach { it.onPlaybackPrepared(playback) }
        playbackListeners.forEach { it.onPlayerStateChanged(state) }
    }

    // A missing playback or content id fails at once. Otherwise the cached record status decides:
    // for example, Recorded with RECORD gives AlreadyRecordedOrRemoved without calling the
    // repository. After any status-based outcome, a status refresh is launched.
    suspend fun recordOrRemoveRecordingCurrentContent(
        recordOrRemoveRecording: RecordOrRemoveRecording,
    ): Result<String, RecordOrRemoveRecordingError> {
        val playable = playback?.playable ?: return Err(RecordOrRemoveRecordingError.NoContentId)
        val contentId: String = playable.contentId ?: return Err(RecordOrRemoveRecordingError.NoContentId)
        val result = when (val recordStatus = playbackRecordStatusState.value) {
            null -> Err(RecordOrRemoveRecordingError.UnknownState)
            RecordStatus.NotRecordable -> Err(RecordOrRemoveRecordingError.NotRecordable)
            is RecordStatus.Recorded -> if (recordOrRemoveRecording == RecordOrRemoveRecording.RECORD) {
                Err(RecordOrRemoveRecordingError.AlreadyRecordedOrRemoved)
            } else {
                with(recordStatus) {
                    removeRecordingCurrentContent(recordingContentId, arguments)
                        .toRecordOrRemoveRecordingError()
                }
            }
            is RecordStatus.Recordable -> if (recordOrRemoveRecording == RecordOrRemoveRecording.REMOVE_RECORDING) {
                Err(RecordOrRemoveRecordingError.AlreadyRecordedOrRemoved)
            } else {
                with(recordStatus) {
                    recordCurrentContent(contentId, isEpisode, arguments)
                        .toRecordOrRemoveRecordingError()
                }
            }
        }
        scope.launch { refreshActions(playable) }

        return result
    }

    // Wraps a record operation failure so callers see one error type.
    private fun Result<String, RecordOperationError>.toRecordOrRemoveRecordingError() =
            when (this) {
                is Ok -> Ok(value)
                is Err -> Err(RecordOrRemoveRecordingError.RecordingOrRemovingRecordingFailed(error))
            }

    // The episode flag picks between the record-episode and record action ids; the arguments come
    // from the fetched action.
    private suspend fun recordCurrentContent(contentId: String, isEpisode: Boolean, arguments: List<ContentActionArgument>): Result<String, RecordOperationError> {
        val actionId = if (isEpisode) ActionValue.RecordEpisode else ActionValue.Record
        return contentRepository.doAction(contentId, actionId.id, arguments).toRecordOperationResult()
    }

    private suspend fun removeRecordingCurrentContent(contentId: String, arguments: List<ContentActionArgument>): Result<String, RecordOperationError> {
        val actionId = ActionValue.DeleteRecording
        return contentRepository.doAction(contentId, actionId.id, arguments).toRecordOperationResult()
    }

    // A response with success = false is an expected failure carrying the server message; a
    // repository error is marked unexpected. A successful response with no message gives an empty
    // string.
    private fun ContentResult<ContentDoAction>.toRecordOperationResult() =
            when (this) {
                is ContentResult.Success -> {
                    val message = data.message
                    if (data.success) Ok(message.orEmpty()) else Err(RecordOperationError(message, false))
                }
                is ContentResult.Error -> Err(RecordOperationError(errorData.message, true))
            }

    enum class RecordOrRemoveRecording {
        RECORD,
        REMOVE_RECORDING,
    }

    // NoContentId, UnknownState and NotRecordable come from local state, AlreadyRecordedOrRemoved
    // from a request that conflicts with the cached status, and RecordingOrRemovingRecordingFailed
    // from the repository call.
    sealed class RecordOrRemoveRecordingError {
        data object NoContentId: RecordOrRemoveRecordingError()
        data object UnknownState: RecordOrRemoveRecordingError()
        data object NotRecordable: RecordOrRemoveRecordingError()
        data object AlreadyRecordedOrRemoved: RecordOrRemoveRecordingError()
        data class RecordingOrRemovingRecordingFailed(val error: RecordOperationError): RecordOrRemoveRecordingError()
    }

    data class RecordOperationError(val message: String?, val isUnexpected: Boolean)

    // Recorded keeps the id used to delete the recording, which may differ from the playing
    // content id.
    sealed class RecordStatus {
        data class Recordable(
                val isEpisode: Boolean,
                val arguments: List<ContentActionArgument>,
        ): RecordStatus()

        data class Recorded(
                val recordingContentId: String,
                val arguments: List<ContentActionArgument>,
        ): RecordStatus()

        data object NotRecordable: RecordStatus()
    }

    // Every callback defaults to a no-op, so a listener implements only what it needs.
    interface PlaybackListener {
        fun onPlaybackPreparing(playback: Playback) = Unit
        fun onPlaybackDownloadStarted(playable: Playable) = Unit
        fun onPlaybackPrepared(playback: Playback) = Unit
        fun onPlaybackChanged(playback: Playback) = Unit
        fun onPlaybackCompleted(justFinished: Playback) = Unit
        fun onError(playbackError: PlaybackError) = Unit
        fun onPlayerStateChanged(playerState: PlayerState) = Unit
        fun onPlayerReleased() = Unit
        fun onPlayerChanged(player: MediaPlayer) = Unit
    }

    // Backoff for source errors. Each error adds one attempt and doubles the delay, so retries
    // wait 2000, 4000 and 8000 ms, and the fourth error exceeds the limit of 3.
    private class ErrorState {
        var attemptNumber: Int = 0
            private set
        var delay: Long = 1000
            private set

        fun reachedMaximumRetries(): Boolean = attemptNumber > 3
        fun markError() {
            attemptNumber++
            delay *= 2
        }

        fun markAsWorking() {
            attemptNumber = 0
            delay = 1000
        }
    }

    // Receives callbacks from whichever player is active and turns them into controller state,
    // collector reports, retries and next-event handling.
    inner class VideoEventListener : MediaListener {
        /**
         * One-shot hooks set by private play; each is cleared after it runs.
         */
        var onNextPlaybackPrepared: (() -> Unit)? = null
        var onNextPlaybackStarted: (() -> Unit)? = null

        private val errorRecoveryDisposables = CompositeDisposable()
        private val errorState = ErrorState()

        /**
         * Once the connection returns after retries were exhausted, the broken playback is
         * replayed after 1000 ms.
         */
        private val connectionObserver = connectionRegainedObserverFactory.create(false) {
            if (errorState.reachedMaximumRetries()) {
                Rx.delayUI({ replayBrokenPlayback() }, 1000, errorRecoveryDisposables)
            }
        }

        /**
         * Replays a clone stamped with the current (or saved error) position. The attempt number
         * goes into urlSuffix, and clearErrorState = false keeps the counter.
         */
        private fun replayBrokenPlayback() {
            capturePlayback()?.let {
                Timber.d("#MediaController onError, replaying broken playback, attempt #${errorState.attemptNumber}")
                it.urlSuffix = errorState.attemptNumber.toString()
                play(it, clearErrorState = false, isResumingFromLive = false)
            }
        }

        /**
         * Called on every successful prepare and on every fresh start, resetting the backoff and
         * stopping any pending retry or connection watch.
         */
        internal fun clearErrorState() {
            streamErrorPosition = null
            errorState.markAsWorking()
            errorRecoveryDisposables.clear()
            connectionObserver.stop()
        }

        override fun onSessionExpired() {
        }

        /**
         * DRM failures are fatal at once. ExoPlayer failures are retried only when the cause is an
         * HTTP data source exception; other ExoPlayer failures take no action here.
         */
        override fun onError(error: MediaListenerError) {
            Timber.d("#MediaController onError: count ${errorState.attemptNumber} | ${errorState.delay}")
            when (error) {
                is MediaListenerError.DrmPlaybackFailure -> {
                    Timber.d("#MediaController onError, error is fatal, can't recover.")
                    triggerError(PlaybackError.Runtime(error))
                }
                is MediaListenerError.ExoPlayerFailure -> {
                    val isSourceError = error.exoPlaybackException.cause is HttpDataSource.HttpDataSourceException
                    if (isSourceError) {
                        saveStreamErrorStatePosition()
                        changeState(PlayerState.ERROR)
                        errorState.markError()
                        Timber.d("#MediaController onError, attempting to recover, attempt ${errorState.attemptNumber}")

                        // Stops the player's own reconnect attempts once the retry limit is
                        // exceeded.
                        if (errorState.reachedMaximumRetries()) {
                            // make sure we stop ExoPlayer from trying to reconnect.
                            player.stopRetries()
                        }

                        if (errorState.reachedMaximumRetries()) {
                            Timber.d("#MediaController onError, reached maximum retries. can't recover")
                            triggerError(PlaybackError.Runtime(error))

                            // Waits for connectivity only when the network is down;
                            // connectionObserver then schedules one more replay.
                            if (!netInfo.isConnected()) {
                                connectionObserver.start()
                            }
                        } else {
                            // Only one retry is kept pending; the replay runs after the current
                            // backoff delay.
                            errorRecoveryDisposables.clear()
                            Rx.delayUI({ replayBrokenPlayback() }, errorState.delay, errorRecoveryDisposables)
                        }
                    }
                }
            }
        }

        /**
         * The retry state is cleared first, and the one-shot start report runs before the state
         * becomes PLAYING.
         */
        override fun onPrepared() {
            Timber.d("#MediaController onPrepared()")
            clearErrorState()
            onNextPlaybackPrepared?.let {
                it.invoke()
                onNextPlaybackPrepared = null
            }
            playback?.let {
                playbackQueue.onPlaybackPrepared(it)
                changeState(PlayerState.PLAYING)

                // For live streams it records how far the broadcast position lags behind the
                // clock, remembers the program, and restarts time-shift loading and program
                // polling.
                val isLive = it is LivePlayback
                if (isLive) {
                    val diff = getBroadcastPosition()?.let { (timeInfo.now.millis) - it.millis } ?: 0
                    val liveStream = it
                    liveStream.playable.broadcastTimeDiffMs = diff.toInt()
                    lastLiveProgram = liveStream.playable.program
                    stopLiveProgramChangeDetection()
                    initializeLivePlayback(liveStream)
                    startLiveProgramChangeDetection()
                } else {
                    lastLiveProgram = null
                }

                // Free-seek and pre-roll VAST state is updated only for non-live broadcast
                // playbacks.
                if (it is BroadcastPlayback && !isLive) {
                    vastFreeSeek.update(it.playable, it.timeShift?.freeSeekSeconds)
                    vastPreRoll.update(it.playable)
                }

                // From here on, position reads come from the player instead of the requested
                // start.
                playbackIsChangingState = false
                playbackListeners.forEach { callback -> callback.onPlaybackPrepared(it) }
            }
        }

        override fun onPlaybackStart() {
            onNextPlaybackStarted?.let {
                it.invoke()
                onNextPlaybackStarted = null
            }
        }

        /**
         * A live stream that completes is treated as an error. Other playbacks report completion,
         * then both the next queued event and the next client ad are triggered.
         */
        override fun onCompletion() {
            val playback = playback ?: return
            if (playback is LivePlayback) {
                changeState(PlayerState.ERROR)
                return
            }
            vastManager.onCompletelyPlayedEvent()
            vastManager.setTransitionJingleInProgressAsDone()
            changeState(PlayerState.COMPLETED)
            playbackListeners.forEach { it.onPlaybackCompleted(playback) }
            playNextEventOnCompletion(playback)
            playNextClientAdIfAvailable()
        }

        override fun onPaused() = changeState(PlayerState.PAUSED)

        override fun onIdle() = changeState(PlayerState.IDLE)

        override fun onBuffering() = changeState(PlayerState.BUFFERING)

        /**
         * Called from release; stops the connection watch and any pending retry replay.
         */
        fun onPlayerReleased() {
            connectionObserver.stop()
            errorRecoveryDisposables.clear()
        }
    }

    // Set to true by init once the controller has been constructed.
    companion object {
        var INSTANCE_CREATED = false
    }
}

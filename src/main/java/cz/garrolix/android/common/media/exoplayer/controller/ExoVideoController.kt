/*
 * Wraps one reusable ExoPlayer behind the MediaPlayer interface. It turns a URL, an optional DRM
 * flag, a start position and a playback type into a prepared media source, then forwards pause,
 * seek, volume, surface and track-selection calls to that player. play checks the DRM state,
 * builds the source, and reuses or obtains the player in finishPlayerInit; that step attaches
 * surfaces and listeners before the optional debug info task starts. Pending seeks run as
 * coroutines in seekScope on the main dispatcher, and every play, stop, stopRetries and release
 * cancels them. isPrepared, the surface holders and the listener fields are shared state that
 * release resets, while all track choices go through the one injected DefaultTrackSelector.
 */
package cz.garrolix.android.common.media.exoplayer.controller

import android.content.Context
import android.graphics.PixelFormat
import android.media.PlaybackParams
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceHolder
import android.widget.TextView

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.util.DebugTextViewHelper
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.SubtitleView

import cz.garrolix.android.common.media.AudioLanguageProvider
import cz.garrolix.android.common.media.DecoderInitializedListener
import cz.garrolix.android.common.media.DecoderType
import cz.garrolix.android.common.media.MediaListener
import cz.garrolix.android.common.media.MediaPlayer
import cz.garrolix.android.common.media.PlayResult
import cz.garrolix.android.common.media.PlayResultError
import cz.garrolix.android.common.media.PlaybackType
import cz.garrolix.android.common.media.PlayerPosition
import cz.garrolix.android.common.media.PlayerSurfaceType
import cz.garrolix.android.common.media.ScalableSurfaceView
import cz.garrolix.android.common.media.SurfaceRenderViewProvider
import cz.garrolix.android.common.media.exoplayer.DebugMediaSourceListener
import cz.garrolix.android.common.media.exoplayer.ExoVideoControllerEventListener
import cz.garrolix.android.common.media.exoplayer.ExoVideoControllerInternalListener
import cz.garrolix.android.common.media.exoplayer.ExoVideoControllerTrackInfo
import cz.garrolix.android.common.media.exoplayer.ExoVideoControllerTrackSelector
import cz.garrolix.android.common.media.exoplayer.MediaSourceFactory
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter
import cz.garrolix.android.common.media.exoplayer.TrackType
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.drm.DrmInfo
import cz.garrolix.android.drm.DrmRegistrationResult
import cz.garrolix.android.drm.DrmUrlUtil
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper
import cz.garrolix.android.mobile.media.player.exo.SurfaceRenderView
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.utils.Preconditions
import cz.garrolix.android.utils.ScheduledTask
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.getBroadcastPositionMs
import cz.garrolix.android.videoinfo.BandwidthInfo
import cz.garrolix.android.videoinfo.BandwidthInfoListener
import cz.garrolix.android.videoinfo.LastVideoInfoContainer
import cz.garrolix.android.videoinfo.VideoInfoChangeListener

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import timber.log.Timber

/**
 * ExoPlayer-backed [MediaPlayer] implementation.
 */
class ExoVideoController @Inject constructor(
    private val exoPlayerProvider: Provider<ExoPlayer>,
    private val mediaSourceFactory: MediaSourceFactory,
    private val infoTask: ScheduledTask,
    private val debugMediaSourceListener: DebugMediaSourceListener,
    @Named("exoPlayerHandler") private val exoPlayerHandler: Handler,
    private val trackSelector: DefaultTrackSelector,
    private val drmInfo: DrmInfo,
    private val frameworkMediaDrmWrapper: FrameworkMediaDrmWrapper,
    private val drmUrlUtil: DrmUrlUtil,
    @ApplicationContext private val appContext: Context,
    surfaceRenderViewProvider: SurfaceRenderViewProvider,
    audioLangsProvider: AudioLanguageProvider,
    private val vastManager: VastManager,
    private val resettableBandwidthMeter: ResettableBandwidthMeter,
    private val preferences: Preferences,
    @Named("usesPlayerContentApiActions") private val usesPlayerContentApiActions: Boolean,
    @Named("isMobile") private val isMobile: Boolean,
) : MediaPlayer {

    /**
     * Raw surface used only when no surface holder is registered; setSurface also pushes it
     * straight to a live player.
     */
    private var mSurface: Surface? = null
    /**
     * Holders registered per surface type through setSurfaceView; finishPlayerInit prefers the
     * LIVE_PREVIEW entry over PLAYER, and a non-empty map wins over mSurface.
     */
    private val surfaceHolder = mutableMapOf<PlayerSurfaceType, SurfaceHolder>()
    override val surfaceRenderView: SurfaceRenderView? = surfaceRenderViewProvider.getSurfaceRenderView()
    /**
     * Set by play, resume and a seek that starts playback, cleared by pause, stop and release; the
     * event listener reads it through the lambda passed in init.
     */
    private var isPrepared = false
    /**
     * Obtained from exoPlayerProvider on the first play and reused by later plays until release
     * sets it back to null.
     */
    private var mPlayer: ExoPlayer? = null
    private var decoderInitializedListener: DecoderInitializedListener? = null
    private var videoInfoChangeListener: VideoInfoChangeListener? = null
    private var debugTextView: TextView? = null
    /**
     * Period in milliseconds for the repeating info task; stays 0 until setVideoInfoChangeListener
     * accepts a positive value.
     */
    private var bitrateUpdateInterval = 0
    private var debugTextViewHelper: DebugTextViewHelper? = null
    /**
     * Listener added in finishPlayerInit that resizes the render view and reports dimensions;
     * removed and replaced on each play so at most one is attached.
     */
    private var videoSizeChangedListener: Player.Listener? = null
    /**
     * Created once per player by getInternalListener and kept until release, so its playback state
     * flow survives successive plays on the same player.
     */
    private var internalListener: ExoVideoControllerInternalListener? = null
    /**
     * Every analytics listener attached by setDebugListeners, kept so removeDebugListeners can
     * detach exactly those.
     */
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    /**
     * Main-thread scope for delayed seeks; only cancelChildren is used on it, so the scope stays
     * usable for later launches.
     */
    private var seekScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Accumulates dimensions, bitrate and buffer length between reports; cleared on every
     * successful play.
     */
    private val lastVideoInfoContainer: LastVideoInfoContainer
    private var bandwidthInfoListener: BandwidthInfoListener? = null
    private var bandwidthEventListener: BandwidthMeter.EventListener? = null
    /**
     * Channel of the last successful play, compared in handleChangingChannel to decide whether
     * track overrides are reset.
     */
    private var channel: Channel? = null

    override val supportsSeamlessAudioTrackSwitch: Boolean
        get() = true
    override val isPaused: Boolean
        get() = true
    private val eventListener: ExoVideoControllerEventListener

    override fun releasePlayback() {
    }

    /**
     * Applies the provider's audio languages before any player exists, so the first track
     * selection already uses them. The event listener gets a lambda instead of a value so it
     * always reads the current isPrepared.
     */
    init {
        val selectedLangs = audioLangsProvider.audioLanguages
        setDefaultTracks(*selectedLangs.toTypedArray())
        lastVideoInfoContainer = LastVideoInfoContainer()
        eventListener = ExoVideoControllerEventListener({ isPrepared })
    }

    /**
     * Cancels seeks left from earlier plays and clears cached chunk info before building the new
     * player. The channel is taken only when playback is a Playback whose playable is a
     * BroadcastPlayable, otherwise it is null. On failure the stored channel and isPrepared stay
     * as they were and the info task is not started.
     */
    override fun play(
        url: String,
        seekTo: PlayerPosition?,
        hasDrm: Boolean,
        clearAudioTrackSelection: Boolean,
        playback: Any?,
        type: PlaybackType
    ): PlayResult {
        Timber.d("play - url: $url, hasDrm: $hasDrm, seekTo: $seekTo, clearAudioTrackSelection: $clearAudioTrackSelection")
        seekScope.coroutineContext.cancelChildren()
        clearChunkInfoCache()
        val channel = ((playback as? Playback)?.playable as? BroadcastPlayable)?.channel
        val playResult = initPlayer(url, seekTo, channel, hasDrm, type)
        if (playResult is PlayResult.Failure) {
            return playResult
        }
        // Stored only after success, so a failed attempt does not change what the next play
        // compares against.
        this.channel = channel
        // Marked prepared before the info task starts; each tick of that task still requires
        // isPlaying.
        isPrepared = true
        lastVideoInfoContainer.clear()
        startVideoInfoRepeatingTask()
        return playResult
    }

    private fun clearChunkInfoCache() {
        debugMediaSourceListener.clearChunkInfoCache()
    }

    /**
     * Returns Failure before touching the player when DRM is requested but unsupported or not
     * registered. Otherwise it builds the license URL from the registered config and the stream
     * URL and hands it to the media source factory. Without DRM, licenseUrl stays null.
     */
    private fun initPlayer(
        url: String,
        seekTo: PlayerPosition?,
        channel: Channel?,
        isWithDrm: Boolean,
        playbackType: PlaybackType
    ): PlayResult {
        Timber.d("initPlayer - url: $url, seekTo: $seekTo")

        // Runs before the DRM checks, so track overrides are reset even when this play then fails.
        handleChangingChannel(channel)
        var licenseUrl: String? = null
        if (isWithDrm) {
            when (val wrappedDrm = frameworkMediaDrmWrapper) {
                is FrameworkMediaDrmWrapper.Success -> {}
                is FrameworkMediaDrmWrapper.UnsupportedDrm -> {
                    val exception = wrappedDrm.unsupportedDrmException
                    Timber.e(exception, "DRM not supported")
                    // Only this failure carries the exception; the registration failures below
                    // pass just the error code.
                    return PlayResult.Failure(PlayResultError.UNSUPPORTED_DRM, exception)
                }
            }
            when (val registration = drmInfo.drmRegistrationResult) {
                is DrmRegistrationResult.Error -> {
                    val exception = registration.throwable
                    Timber.e(exception, "DRM registration failed")
                    return PlayResult.Failure(PlayResultError.DRM_REGISTRATION_FAILED)
                }
                is DrmRegistrationResult.Success -> {
                    val config = registration.drmRegistration
                    licenseUrl = drmUrlUtil.buildLicenseUrl(config.info.licenseUrl, url)
                }
                // A null result means no registration exists yet, and it is reported as the same
                // failure as an error.
                null -> {
                    Timber.e("Missing DRM registration")
                    return PlayResult.Failure(PlayResultError.DRM_REGISTRATION_FAILED)
                }
            }
        }

        val uri = Uri.parse(url)
        // The content type is inferred from the URI alone; it picks the kind of source and later
        // decides whether a start position is honoured.
        val contentType = Util.inferContentType(uri)
        val mediaSource = mediaSourceFactory.createMediaSource(uri, contentType, licenseUrl)

        // Chunk info for the debug overlay is gathered only for DASH or HLS streams and only while
        // the debug preference is on.
        if (debugDisplayVideoInfo && isDashOrHls(contentType)) {
            mediaSource.addEventListener(exoPlayerHandler, debugMediaSourceListener)
        }

        val player = finishPlayerInit(seekTo, contentType, mediaSource, playbackType)
        return PlayResult.Success(player)
    }

    /**
     * Stops and empties any existing player instead of creating a new one, so listeners added on
     * earlier plays stay attached unless removed here. The source is set and prepared before
     * surfaces, seeks and listeners are attached.
     */
    private fun finishPlayerInit(seekTo: PlayerPosition?, type: Int, mediaSource: MediaSource, playbackType: PlaybackType): ExoPlayer {
        mPlayer?.stop()
        mPlayer?.clearMediaItems()
        val player = mPlayer ?: exoPlayerProvider.get()
        mPlayer = player
        if (!isMobile && playbackType != PlaybackType.PREVIEW) {
            // reset the bandwidth estimate for non-mobile, non-preview playback
            resettableBandwidthMeter.reset(appContext, 30 * 1000 * 1000L /* 30Mbs*/)
            // Re-registers the stored bandwidth listener after the reset; setBandwidthInfoListener
            // first removes the previous meter listener, so it is not added twice.
            bandwidthInfoListener?.let { setBandwidthInfoListener(it) }
        }

        // Obtained before the seek coroutine is launched so that coroutine can watch this player's
        // state.
        val viewInternalListener = getInternalListener(player)
        videoSizeChangedListener?.let {
            player.removeListener(it)
        }
        videoSizeChangedListener = null
        // Set before prepare so playback starts as soon as the player becomes ready.
        player.playWhenReady = true

        // With resetPosition false, the player does not jump to the new source's default position
        // when the source is set.
        player.setMediaSource(mediaSource, /* resetPosition= */false)

        player.prepare()

        // The render view holder is attached first; registered holders or a raw surface set below
        // replace it.
        surfaceRenderView?.let { player.setVideoSurfaceHolder(it.holder) }

        when {
            // CONTENT_TYPE_OTHER starts playing at once and ignores seekTo, because this branch is
            // checked first; only DASH, HLS and other typed sources honour a requested position.
            type == C.CONTENT_TYPE_OTHER -> {
                player.playWhenReady = true
                isPrepared = true
            }
            seekTo != null -> {
                // delay(1) suspends the seek past the current main-thread work; a later play,
                // stop, stopRetries or release cancels it.
                seekScope.launch {
                    delay(1)
                    seek(seekTo.positionMs)
                    // Suspends until the player reports READY, so this coroutine stays alive until
                    // then or until it is cancelled.
                    seekToBroadcastPositionIfAvailable(seekTo.broadcastPositionMs, viewInternalListener)
                }
            }
        }

        // The size listener serves both the render view's aspect and the debug dimensions, so it
        // is skipped only when neither is needed.
        if (debugDisplayVideoInfo || surfaceRenderView != null) {
            videoSizeChangedListener = object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    val format = mPlayer?.videoFormat ?: return
                    if (surfaceRenderView != null) {
                        // The height is divided by the pixel aspect ratio: a 1440x1080 frame with
                        // ratio 1.333 yields 1440x810.
                        val actualHeight = (videoSize.height / format.pixelWidthHeightRatio).toInt()
                        surfaceRenderView.setVideoSize(videoSize.width, actualHeight)
                    }
                    if (videoInfoChangeListener != null) {
                        // Reports the raw frame size, not the corrected height used for the render
                        // view.
                        lastVideoInfoContainer.setDimensions(videoSize.width, videoSize.height)
                        videoInfoChangeListener?.onVideoInfoChange(lastVideoInfoContainer.getVideoInfo())
                    }
                }
            }
            player.addListener(videoSizeChangedListener!!)
            startDebugTextViewHelper()
        }
        if (surfaceHolder.isNotEmpty()) {
            // When holders are registered but neither key is present, the lookup passes null to
            // the player.
            player.setVideoSurfaceHolder(surfaceHolder[PlayerSurfaceType.LIVE_PREVIEW] ?: surfaceHolder[PlayerSurfaceType.PLAYER])
        } else if (mSurface != null) {
            player.setVideoSurface(mSurface)
        }
        player.addListener(eventListener)
        // Replaces the analytics listeners from the previous play with ones built from the current
        // listener and preferences.
        setDebugListeners(player)
        return player
    }

    /**
     * Waits on the state flow and, on the first READY, aligns playback to the broadcast position.
     * It then cancels its own coroutine to leave collect, which would otherwise keep waiting for
     * more states.
     */
    private suspend fun seekToBroadcastPositionIfAvailable(
        broadcastPositionMs: Long?,
        viewInternalListener: ExoVideoControllerInternalListener
    ) {
        if (broadcastPositionMs == null) {
            return
        }
        viewInternalListener.playbackStateFlow.collect { state ->
            if (state == ExoVideoControllerInternalListener.State.READY) {
                trySeekingToBroadcastPosition(broadcastPositionMs)
                currentCoroutineContext().cancel()
            }
        }
    }

    /**
     * Polls every 100 ms for up to 2 seconds and seeks only once two non-null reads differ, which
     * shows the broadcast clock is advancing. If that never happens, withTimeout throws
     * TimeoutCancellationException.
     */
    private suspend fun trySeekingToBroadcastPosition(broadcastPositionMs: Long) {
        withTimeout(2.seconds.inWholeMilliseconds) {
            var firstReadValue: Long? = null
            while (isActive) {
                val currentValue = mPlayer?.getBroadcastPositionMs()

                if (currentValue != null) {
                    if (firstReadValue != null && firstReadValue != currentValue) {
                        doSeekToBroadcastPosition(broadcastPositionMs, currentValue)
                        break
                    } else {
                        // still set firstReadValue to some number so next time there is a difference
                        firstReadValue = currentValue
                    }
                }

                delay(100)
            }
        }
    }

    /**
     * Turns the target broadcast time into a player position by shifting the current position by
     * the same offset: a target of 1,000,000, a current broadcast time of 990,000 and a player
     * position of 50,000 give a seek to 60,000.
     */
    private fun doSeekToBroadcastPosition(broadcastPositionMs: Long, currentBroadcastPositionMs: Long) {
        val offsetFromCurrentPositionMs = broadcastPositionMs - currentBroadcastPositionMs
        val seekToNewPositionMs = mPlayer?.currentPosition?.plus(offsetFromCurrentPositionMs)
        if (seekToNewPositionMs != null) {
            seek(seekToNewPositionMs)
        }
    }

    /**
     * Registers the listener on the player only when it is first created; release removes and
     * clears it together with the player, so the next player gets a fresh one.
     */
    private fun getInternalListener(exoPlayer: ExoPlayer): ExoVideoControllerInternalListener {
        val existingListener = internalListener
        if (existingListener != null) {
            return existingListener
        } else {
            val newListener = ExoVideoControllerInternalListener()
            exoPlayer.addListener(newListener)
            internalListener = newListener
            return newListener
        }
    }

    /**
     * Detaches earlier analytics listeners first. It then adds either a decoder listener that
     * forwards decoder names or, when no decoder listener is set and debug logging is on, an
     * EventLogger, never both.
     */
    private fun setDebugListeners(player: ExoPlayer) {
        removeDebugListeners(player)
        val decoderListener = decoderInitializedListener
        if (decoderListener != null) {
            val debugListener: AnalyticsListener = object : AnalyticsListener {
                @Deprecated("Deprecated in Java")
                override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) {
                    Timber.d("onAudioDecoderInitialized, decoderName: $decoderName")
                    decoderListener.onDecoderInitialized(DecoderType.AUDIO, decoderName)
                }

                @Deprecated("Deprecated in Java")
                override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) {
                    Timber.d("onVideoDecoderInitialized, decoderName: $decoderName")
                    decoderListener.onDecoderInitialized(DecoderType.VIDEO, decoderName)
                }
            }
            analyticsListeners.add(debugListener)
            player.addAnalyticsListener(debugListener)
        } else if (preferences.debugPlayerLogging) {
            val exoPlayerLogger = EventLogger(trackSelector)
            analyticsListeners.add(exoPlayerLogger)
            player.addAnalyticsListener(exoPlayerLogger)
        }
    }

    /**
     * Also stops the info task so no reports arrive while paused; resume restarts it.
     */
    override fun pause() {
        Timber.d("pause")
        isPrepared = false
        mPlayer?.playWhenReady = false
        infoTask.cancel()
    }

    /**
     * isPrepared becomes true only if a player exists, but the info task restarts either way and
     * checks isPlaying on each tick.
     */
    override fun resume() {
        Timber.d("resume")
        mPlayer?.let { player ->
            player.playWhenReady = true
            isPrepared = true
        }
        startVideoInfoRepeatingTask()
    }

    /**
     * Skips player.stop when playback already ended; unlike release, the player is kept for the
     * next play.
     */
    override fun stop() {
        Timber.d("stop")
        isPrepared = false
        mPlayer?.let { player ->
            if (player.playbackState != Player.STATE_ENDED) {
                player.stop()
            }
        }
        infoTask.cancel()
        //cancel any pending seek
        seekScope.coroutineContext.cancelChildren()
    }

    override fun stopRetries() {
        //cancel any pending seek or retry to seek to broadcast position
        seekScope.coroutineContext.cancelChildren()
    }

    /**
     * A missing player or a negative position is ignored, and zero is sent without waiting. Any
     * other position is sought from a coroutine that polls every 500 ms until a manifest is
     * loaded, with no time limit. For HLS the target is compared with the playlist end: an
     * endTimeUs of 3,600,000,000 gives 3,600,000 ms, and any later target falls back to the
     * default position.
     */
    override fun seek(positionMs: Long, startPlaying: Boolean) {
        val player = mPlayer
        Timber.d("seekTo $positionMs")
        if (player == null || positionMs < 0) {
            return
        }
        if (positionMs == 0L) {
            // position 0 is sought as 1 ms
            player.seekTo(1)
            return
        }
        seekScope.launch {
            var manifest = player.currentManifest
            while (manifest == null) {
                delay(500)
                manifest = player.currentManifest
            }
            if (manifest is HlsManifest) {
                val endTimeMs = manifest.mediaPlaylist.endTimeUs / 1000
                if (endTimeMs >= positionMs) {
                    player.seekTo(positionMs)
                } else {
                    player.seekToDefaultPosition()
                }
            } else {
                player.seekTo(positionMs)
            }
            // startPlaying takes effect only once the seek has run, not when seek returns.
            if (startPlaying) {
                player.playWhenReady = true
                isPrepared = true
            }
        }
    }

    /**
     * No player counts as not playing.
     */
    override val isPlaying: Boolean
        get() = mPlayer?.let { player ->
            // could be playing and ended at the same time
            player.playbackState != Player.STATE_ENDED && player.playWhenReady
        } ?: false

    /**
     * Null only when no player exists; whatever the player reports for an unknown duration is
     * passed through unchanged.
     */
    override val duration: Long? get() {
        Timber.d("getDuration")
        return mPlayer?.duration
    }

    /**
     * 0 when no player exists.
     */
    override val currentPositionMs: Long get() {
        return mPlayer?.currentPosition ?: 0
    }

    override fun setVideoListener(videoListener: MediaListener?) {
        eventListener.mediaListener = videoListener
    }

    /**
     * Releases the player and drops it, so the next play obtains a new one from the provider; the
     * render view holder's format is set to transparent and then opaque. VAST and the debug helper
     * are released even when no player exists.
     */
    override fun release() {
        Timber.d("ExoVideoController release")
        //cancel any pending seek
        seekScope.coroutineContext.cancelChildren()
        mPlayer?.let { player ->
            removeDebugListeners(player)
            internalListener?.let { mPlayer?.removeListener(it) }
            internalListener = null
            player.release()
            mPlayer = null
            isPrepared = false
            surfaceRenderView?.apply {
                holder.setFormat(PixelFormat.TRANSPARENT)
                holder.setFormat(PixelFormat.OPAQUE)
            }
        }
        vastManager.release()
        stopDebugTextViewHelper()
        if (debugDisplayVideoInfo) {
            removeBandwidthListener()
        }
    }

    /**
     * Ignored unless debug video info is on, and the interval must be positive or Preconditions
     * rejects it. Periodic reports start only on the next play or resume, because only those start
     * the info task.
     */
    override fun setVideoInfoChangeListener(
        videoInfoChangeListener: VideoInfoChangeListener?,
        bitrateUpdateIntervalMs: Int,
        debugTextView: TextView?
    ) {
        if (!debugDisplayVideoInfo) {
            return
        }
        Timber.d("setVideoInfoChangeListener")
        Preconditions.checkArgument(bitrateUpdateIntervalMs > 0, "bitrateUpdateIntervalMs must be > 0")
        this.bitrateUpdateInterval = bitrateUpdateIntervalMs
        this.videoInfoChangeListener = videoInfoChangeListener
        this.debugTextView = debugTextView
        // A running helper holds the previous view: it moves to the given one, or stops with null.
        stopDebugTextViewHelper()
        mPlayer?.let { startDebugTextViewHelper() }
    }

    override val isLivePreviewSet: Boolean get() {
        return surfaceHolder[PlayerSurfaceType.LIVE_PREVIEW] != null
    }

    /**
     * Ignored unless debug video info is on. The previous meter listener is always removed first,
     * so passing null just unregisters. Samples are delivered on exoPlayerHandler.
     */
    override fun setBandwidthInfoListener(bandwidthInfoListener: BandwidthInfoListener?) {
        if (!debugDisplayVideoInfo) {
            return
        }
        removeBandwidthListener()
        bandwidthInfoListener ?: return
        this.bandwidthEventListener = BandwidthMeter.EventListener { elapsedMs, bytes, bitrate -> bandwidthInfoListener.onBandwidthSample(BandwidthInfo(elapsedMs, bytes, bitrate)) }
        this.bandwidthInfoListener = bandwidthInfoListener
        resettableBandwidthMeter.addEventListener(exoPlayerHandler, this.bandwidthEventListener!!)
    }

    private fun removeBandwidthListener() {
        this.bandwidthEventListener?.let { resettableBandwidthMeter.removeEventListener(it) }
        this.bandwidthEventListener = null
        this.bandwidthInfoListener = null
    }

    /**
     * With a player present, the analytics listeners are rebuilt at once; otherwise the next play
     * attaches them.
     */
    override fun setDecoderInitializedListener(listener: DecoderInitializedListener?) {
        this.decoderInitializedListener = listener
        val player = mPlayer ?: return
        setDebugListeners(player)
    }

    private fun removeDebugListeners(player: ExoPlayer) {
        analyticsListeners.forEach { listener: AnalyticsListener -> player.removeAnalyticsListener(listener) }
        analyticsListeners.clear()
    }

    override val selectedAudioTrack: Int?
        get() = getSelectedTrack(TrackType.AUDIO)

    override val selectedSubtitleTrack: Int?
        get() = getSelectedTrack(TrackType.SUBTITLE)

    /**
     * Returns the index of the first track whose language matches the current audio format's
     * language, ignoring case. It returns null when there is no player, no audio language or no
     * match. Both track types are compared against the audio language.
     */
    private fun getSelectedTrack(trackType: TrackType): Int? {
        val currentLang = currentLanguage ?: return null
        if (mPlayer != null) {
            val locales = getTracks(trackType)
            for (i in locales.indices) {
                val locale = locales[i]
                if (!TextUtils.isEmpty(locale.language) && !TextUtils.isEmpty(currentLang)) {
                    if (locale.language.equals(currentLang, ignoreCase = true)) {
                        return i
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds a new track info reader on every call, so the result reflects the player's tracks at
     * that moment; with no player it is empty.
     */
    private fun getTracks(trackType: TrackType): List<Locale> {
        Timber.d("getTracks, trackType: $trackType")
        val player = mPlayer ?: return emptyList()
        val trackInfo = ExoVideoControllerTrackInfo(player, trackSelector)
        val locales = trackInfo.getLocales(trackType)
        Timber.d("locales: $locales")
        return locales
    }

    override fun selectAudioTrack(index: Int) {
        selectTrack(TrackType.AUDIO, index)
    }

    override fun selectSubtitleTrack(index: Int) {
        selectTrack(TrackType.SUBTITLE, index)
    }

    /**
     * Does nothing without a player; a new selector wrapper is built on each call around the
     * shared trackSelector.
     */
    private fun selectTrack(trackType: TrackType, index: Int) {
        mPlayer?.let { player ->
            val selector = ExoVideoControllerTrackSelector(trackSelector)
            selector.selectTrack(player, trackType, index)
        }
    }

    /**
     * Runs only with debug info on and a listener set. On each tick while playing, it records the
     * bitrate of the chunk at the window position and the buffered seconds, then reports. Buffer
     * seconds use integer division, so 12,800 ms ahead yields 12.
     */
    private fun startVideoInfoRepeatingTask() {
        if (!(debugDisplayVideoInfo) || videoInfoChangeListener == null) {
            return
        }
        infoTask.runDelayedRepeating(bitrateUpdateInterval.toLong(), bitrateUpdateInterval.toLong()) {
            val listener = videoInfoChangeListener
            if (listener == null || !isPlaying) {
                return@runDelayedRepeating
            }

            val windowPosition = currentWindowPosition
            val chunkInfo = debugMediaSourceListener.getChunkInfo(windowPosition)
            if (chunkInfo != null) {
                lastVideoInfoContainer.setBitrate(chunkInfo.bitrate)
            }

            // isPlaying was true just above, which requires a player, so one exists here.
            val bufferedPosition = mPlayer!!.bufferedPosition
            val currentPosition = mPlayer!!.currentPosition
            lastVideoInfoContainer.setBufferRemainingSeconds(((bufferedPosition - currentPosition) / 1000).toInt())
            listener.onVideoInfoChange(lastVideoInfoContainer.getVideoInfo())
        }
    }

    /**
     * Subtracts the current period's offset within its window from the player position; a position
     * of 70,000 with an offset of 20,000 gives 50,000. With an empty timeline the position is
     * returned unchanged. A player must exist.
     */
    private val currentWindowPosition: Long
        get() {
            val player = mPlayer!!
            var position = player.currentPosition
            val timeline = player.currentTimeline
            if (!timeline.isEmpty) {
                val periodPosition = timeline.getPeriod(player.currentPeriodIndex, Timeline.Period()).positionInWindowMs
                position -= periodPosition
            }
            return position
        }

    /**
     * Reuses an existing helper, which stays bound to the player and view it was built with;
     * callers stop and null it to rebind. A player must exist when no helper exists yet.
     */
    private fun startDebugTextViewHelper() {
        if (!(debugDisplayVideoInfo && debugTextView != null)) {
            return
        }
        val helper = if (debugTextViewHelper != null) debugTextViewHelper else DebugTextViewHelper(mPlayer!!, debugTextView!!)
        debugTextViewHelper = helper
        helper!!.start()
    }

    /**
     * When debug info is off, the helper field is left as it is.
     */
    private fun stopDebugTextViewHelper() {
        if (!(debugDisplayVideoInfo)) {
            return
        }
        if (debugTextViewHelper != null) {
            debugTextViewHelper!!.stop()
        }
        debugTextViewHelper = null
    }

    /**
     * More than one audio locale counts as multiple tracks; zero or one does not.
     */
    override fun containsMultipleAudioTracks(): Boolean {
        return getTracks(TrackType.AUDIO).size > 1
    }

    override fun containsSubtitleTracks(): Boolean {
        return getTracks(TrackType.SUBTITLE).isNotEmpty()
    }

    override val audioTrackLocales: List<Locale>
        get() = getTracks(TrackType.AUDIO)

    override val subtitleTrackLocales: List<Locale>
        get() = getTracks(TrackType.SUBTITLE)

    /**
     * The return inside let leaves the getter directly with the format's language; the result is
     * null when there is no player or no audio format.
     */
    private val currentLanguage: String?
        get() = mPlayer?.let { player ->
            player.audioFormat?.let { format ->
                return format.language
            }
        }

    /**
     * A null view removes the holder for that type; the change reaches the player only on the next
     * play.
     */
    override fun setSurfaceView(surfaceView: ScalableSurfaceView?, type: PlayerSurfaceType) {
        surfaceView?.let { holder ->
            surfaceHolder[type] = holder.holder
        } ?: surfaceHolder.remove(type)
    }

    override fun setSubtitleView(subtitleView: SubtitleView?) {
        Timber.d("SET SUBTITLE VIEW")
        eventListener.subtitleView = subtitleView
    }

    /**
     * Unlike setSurfaceView, this applies at once to a live player and is also kept for later
     * plays, where registered holders take precedence.
     */
    override fun setSurface(surface: Surface?) {
        Timber.d("setting surface")
        mSurface = surface
        mPlayer?.setVideoSurface(surface)
    }

    override fun mute() {
        setVolume(0f)
    }

    override fun unmute() {
        setVolume(1f)
    }

    /**
     * Exact comparison with 0f: true after mute, false when there is no player.
     */
    override val isMuted: Boolean
        get() = mPlayer?.volume == 0f

    override fun setVolume(volume: Float) {
        mPlayer?.volume = volume
    }

    override val broadcastPositionMs: Long? get() = mPlayer?.getBroadcastPositionMs()

    /**
     * A null channel always counts as a change. On a change, all selection overrides are cleared
     * and, if a text renderer is already mapped, it is disabled, so subtitles start off.
     */
    private fun handleChangingChannel(channel: Channel?) {
        if (channel == null || this.channel != channel) {
            Timber.d("changing channel")
            val builder = trackSelector.buildUponParameters()
                .clearSelectionOverrides()
            textRendererIndex?.let { builder.setRendererDisabled(it, true) }
            trackSelector.setParameters(builder)
        }
    }

    override fun selectDefaultAudioTracks(vararg defaultLangs: String) {
        setDefaultTracks(*defaultLangs)
    }

    /**
     * Builds fresh parameters from the app context, so earlier selector settings such as disabled
     * renderers or overrides are replaced. If any entry is "default", no preferred audio languages
     * are set at all.
     */
    private fun setDefaultTracks(vararg preferredLanguages: String) {
        val parametersBuilder = DefaultTrackSelector.ParametersBuilder(appContext)
        // the special "default" value keeps ExoPlayer's own audio track selection
        var selectDefault = false
        for (lang in preferredLanguages) {
            if (lang == "default") {
                selectDefault = true
                break
            }
        }
        if (!selectDefault) {
            parametersBuilder.setPreferredAudioLanguages(*preferredLanguages)
        }
        trackSelector.setParameters(parametersBuilder.build())
    }

    /**
     * The first text-type renderer, or null while no tracks are mapped yet.
     */
    private val textRendererIndex: Int?
        get() = (0 until (trackSelector.currentMappedTrackInfo?.rendererCount ?: 0))
            .firstOrNull { index ->
                mPlayer?.getRendererType(index) == C.TRACK_TYPE_TEXT
            }

    /**
     * Does nothing when no text renderer is mapped; otherwise it enables or disables that
     * renderer.
     */
    override fun setSubtitlesEnabled(isEnabled: Boolean) {
        val rendererIndex = textRendererIndex
        rendererIndex?.let {
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setRendererDisabled(rendererIndex, !isEnabled)
                    .clearSelectionOverrides(it) // removes user selection overrides for the text renderer
                    .build()
            )
        }
    }

    /**
     * Reads the selector's requested parameters, so it reflects the last setting rather than what
     * the player currently shows.
     */
    override val isSubtitlesEnabled: Boolean get() {
        val params = trackSelector.parameters
        val rendererIndex = textRendererIndex
        return !params.getRendererDisabled(rendererIndex ?: 0) // falls back to renderer 0 when no text renderer is found
    }

    /**
     * Read from preferences on every access, so a changed preference applies at the next check
     * without rebuilding the controller.
     */
    private val debugDisplayVideoInfo: Boolean
        get() {
            return preferences.debugDisplayVideoInfo
        }

    /**
     * Autostop and player API actions are both turned off while a live preview holder is
     * registered.
     */
    override val isAutostopEnabled: Boolean
        get() = !isLivePreviewSet

    override val isPlayerApiActionsSupported: Boolean
        get() = usesPlayerContentApiActions && !isLivePreviewSet

    /**
     * Does nothing without a player; otherwise the existing player is prepared again with whatever
     * source it holds.
     */
    override fun prepare(hasDrm: Boolean) {
        mPlayer?.prepare()
    }

    private fun isDashOrHls(type: Int): Boolean {
        return type == C.CONTENT_TYPE_DASH || type == C.CONTENT_TYPE_HLS
    }

    override fun setPlaybackParams(params: PlaybackParams?) {
        // no-op
    }
}

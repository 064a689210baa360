/*
 * Turns player callbacks into calls on an optional MediaListener and passes subtitle cues to an
 * optional SubtitleView. Playback states map to idle, buffering, completion, prepared and
 * playback-start calls. Errors are sorted into an expired session (HTTP 401), a DRM failure or a
 * generic failure that wraps the original exception. The isPreparedInfo predicate gates
 * onPrepared, and onPreparedAction runs just before it. Both outputs are mutable properties that
 * may be null, in which case the matching callbacks are dropped; most other callbacks only log.
 */
package cz.garrolix.android.common.media.exoplayer

import android.os.Build

import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.ui.SubtitleView

import cz.garrolix.android.common.media.MediaListener
import cz.garrolix.android.common.media.MediaListenerError

import timber.log.Timber

/**
 * isPreparedInfo is asked again on every READY report, and onPreparedAction, if given, runs before
 * mediaListener.onPrepared.
 */
class ExoVideoControllerEventListener(private val isPreparedInfo: () -> Boolean, private val onPreparedAction: (() -> Unit)? = null) : Player.Listener {

    /**
     * Set after construction. While it is null, state and error callbacks only log.
     */
    var mediaListener: MediaListener? = null
    /**
     * While null, incoming cues are dropped.
     */
    var subtitleView: SubtitleView? = null

    /**
     * This deprecated callback is used because it delivers playWhenReady together with the state,
     * which the READY and buffering rules below need.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Timber.d("ExoPlayer state changed, playbackState: $playbackState $playWhenReady")
        mediaListener?.let {
            when (playbackState) {
                Player.STATE_IDLE -> it.onIdle()
                Player.STATE_BUFFERING -> {
                    // On API 22 and lower, buffering is not reported while playback is paused
                    if (Build.VERSION.SDK_INT <= 22 && !playWhenReady) {
                        // This return is non-local and leaves the whole method, not just the let
                        // block. The later READY check cannot match a buffering state anyway.
                        return
                    }
                    it.onBuffering()
                }
                Player.STATE_ENDED -> {
                    Timber.d("ExoPlayer STATE_ENDED")
                    it.onCompletion()
                }
                Player.STATE_READY -> {
                    // onPrepared fires on each READY callback for which the predicate returns
                    // true, so the predicate decides whether it repeats after later rebuffering.
                    if (isPreparedInfo()) {
                        onPreparedAction?.invoke()
                        it.onPrepared()
                    }
                }
            }
            // This check sits outside the when so it runs after onPrepared. For example, READY
            // with playWhenReady true gives onPrepared and then onPlaybackStart, while READY while
            // paused gives only onPrepared.
            if (playbackState == Player.STATE_READY) {
                if (playWhenReady) {
                    it.onPlaybackStart()
                }
            }
        }
    }

    /**
     * The checks run in order: a 401 response first, then the DRM tests, else a generic failure.
     * For example, an InvalidResponseCodeException with code 403 becomes ExoPlayerFailure.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.d("onPlayerError: $error")
        mediaListener?.apply {
            val cause = error.cause
            // Only the direct cause is examined, not causes nested deeper.
            val isExpired = cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 401
            when {
                isExpired -> onSessionExpired()
                isDrmError(error) || isDrmVendorError(error) || isDrmSessionException(error) -> onError(MediaListenerError.DrmPlaybackFailure)
                else -> onError(MediaListenerError.ExoPlayerFailure(error))
            }
        }
    }

    /**
     * Requires an IllegalStateException cause whose message equals this exact text. Any other
     * message, or a null one, gives false.
     */
    private fun isDrmError(e: PlaybackException): Boolean {
        val cause = e.cause
        return (cause as? IllegalStateException)?.let {
            it.message == "Media requires a DrmSessionManager"
        } ?: false
    }

    /**
     * The inner return leaves this function with the prefix test. A DrmSessionException with a
     * null message falls through to false.
     */
    private fun isDrmVendorError(e: PlaybackException): Boolean {
        val cause = e.cause
        return (cause as? DrmSession.DrmSessionException)?.let {
            it.message?.let { message ->
                return message.startsWith("android.media.MediaDrm${'$'}MediaDrmStateException: Failed to handle key response: DRM vendor-defined error")
            }
        } ?: false
    }

    /**
     * Matches any DrmSessionException cause, whatever its message.
     */
    private fun isDrmSessionException(e: PlaybackException): Boolean {
        return e.cause is DrmSession.DrmSessionException
    }

    @Suppress("OverridingDeprecatedMember")
    override fun onLoadingChanged(isLoading: Boolean) {
        Timber.d("onLoadingChanged - isLoading: $isLoading")
    }

    /**
     * This and the following overrides only log and change no state.
     */
    override fun onTracksChanged(tracks: Tracks) {
        Timber.d("onTracksChanged - tracks: $tracks")
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Timber.d("ExoPlayerStv.onTimelineChanged(): timeline = [$timeline], reason = [$reason]")
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        Timber.d("ExoPlayerStv.onRepeatModeChanged(): repeatMode = [$repeatMode]")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        Timber.d("ExoPlayerStv.onShuffleModeEnabledChanged(): shuffleModeEnabled = [$shuffleModeEnabled]")
    }

    @Suppress("OverridingDeprecatedMember")
    override fun onPositionDiscontinuity(reason: Int) {
        Timber.d("ExoPlayerStv.onPositionDiscontinuity(): reason = [$reason]")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        Timber.d("ExoPlayerStv.onPlaybackParametersChanged(): playbackParameters = [$playbackParameters]")
    }

    /**
     * Passes the cue list unchanged to the view, replacing whatever it showed before.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun onCues(cues: MutableList<Cue>) {
        subtitleView?.setCues(cues)
    }
}

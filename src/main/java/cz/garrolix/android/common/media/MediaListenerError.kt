package cz.garrolix.android.common.media

import androidx.media3.common.PlaybackException

/**
 * Errors passed to a MediaListener; throwable is null for DrmPlaybackFailure and holds the
 * playback exception otherwise.
 */
sealed class MediaListenerError(val throwable: Throwable? = null) {
    /**
     * DRM playback failure.
     */
    object DrmPlaybackFailure : MediaListenerError()

    /**
     * Player exception which happens during playback.
     */
    data class ExoPlayerFailure(val exoPlaybackException: PlaybackException) :
        MediaListenerError(exoPlaybackException)
}

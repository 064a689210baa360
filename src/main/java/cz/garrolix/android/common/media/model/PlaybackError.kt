package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.media.MediaListenerError
import cz.garrolix.android.common.media.PlayResult

/**
 * Playback errors.
 * [errorThrowable] is the cause of the error, if known.
 */
sealed class PlaybackError(val errorThrowable: Throwable? = null) {

    /**
     * Can't initialize the playback.
     */
    data class Init(
        val playResultFailure: PlayResult.Failure
    ) : PlaybackError(playResultFailure.throwable)

    /**
     * Error while playback is running. Caused by player listener event.
     */
    data class Runtime(
        val mediaListenerError: MediaListenerError
    ) : PlaybackError()

    /**
     * Error which occurs when starting the playback.
     */
    data class Start(
        val playbackStartError: PlaybackStartError
    ) : PlaybackError(playbackStartError.errorThrowable)

}

package cz.garrolix.android.common.media.model

/**
 * Can't start player.
 * [errorThrowable] is the cause of the error, if known.
 */
sealed class PlaybackStartError(
    val message: String,
    val errorThrowable: Throwable? = null
) {

    /**
     * The playable is not allowed to be played.
     */
    object PlayableCantBePlayed : PlaybackStartError("The content is not allowed to be played")

    /**
     * Can't find playback url.
     */
    object MissingPlaybackUrlError : PlaybackStartError("Playback url is missing")

    /**
     * Can't play pin protected content.
     */
    object PinProtectedPlayable : PlaybackStartError("Can't play PIN protected content")

    /**
     * Can't load the playable.
     * @param throwable error throwable
     */
    data class PlayableLoadError(val throwable: Throwable) : PlaybackStartError("Cannot load playable", throwable)
}

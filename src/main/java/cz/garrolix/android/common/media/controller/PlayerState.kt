package cz.garrolix.android.common.media.controller

/**
 * Reordering entries changes their ordinal values.
 */
enum class PlayerState {
    IDLE,
    DOWNLOADING,
    PREPARING,
    BUFFERING,
    PLAYING,
    PAUSED,
    PAUSED_LIVE,
    STOPPED,
    COMPLETED,
    ERROR
}

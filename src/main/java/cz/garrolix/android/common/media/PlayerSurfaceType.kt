package cz.garrolix.android.common.media

/**
 * Passed to setSurfaceView to tell which surface a view backs.
 */
enum class PlayerSurfaceType {
    /** Main player surface */
    PLAYER,
    /** Live video preview surface */
    LIVE_PREVIEW
}

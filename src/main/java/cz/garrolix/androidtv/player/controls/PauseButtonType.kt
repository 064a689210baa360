package cz.garrolix.androidtv.player.controls

/**
 * What the play button offers while playing: a pause that can be resumed, or a stop.
 */
enum class PauseButtonType {
    PAUSE,
    STOP
}

package cz.garrolix.androidtv.player

/**
 * Why the player controls are refreshed.
 */
enum class UpdateReason {
    LOADING,
    READY,
    UI_UPDATE
}

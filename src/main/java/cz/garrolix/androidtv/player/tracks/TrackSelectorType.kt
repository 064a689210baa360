package cz.garrolix.androidtv.player.tracks

/**
 * Which tracks a [TrackFragment] lists.
 */
enum class TrackSelectorType {
    SUBTITLES,
    AUDIO
}

/*
 * Separates full playback from preview, and MediaPlayer.play defaults to FULL.
 */
package cz.garrolix.android.common.media

enum class PlaybackType {
    FULL, PREVIEW
}

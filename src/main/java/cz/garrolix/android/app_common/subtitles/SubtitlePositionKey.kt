/*
 * Named subtitle placements, paired with position values by SubtitlePositionProvider.
 */
package cz.garrolix.android.app_common.subtitles

enum class SubtitlePositionKey {
    TOP,
    MIDDLE,
    BOTTOM_UP,
    BOTTOM_CENTER,
    BOTTOM_DOWN,
}

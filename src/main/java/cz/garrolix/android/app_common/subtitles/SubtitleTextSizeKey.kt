/*
 * Named subtitle text sizes, paired with size values by SubtitleTextSizeProvider.
 */
package cz.garrolix.android.app_common.subtitles

enum class SubtitleTextSizeKey {
    SMALL,
    MEDIUM,
    LARGE,
    XXL,
}

/*
 * Supplies ordered text size choices that SubtitleStyleableImpl picks by the saved preference
 * index.
 */
package cz.garrolix.android.app_common.subtitles

interface SubtitleTextSizeProvider {

    fun getTextSizes(): List<Pair<SubtitleTextSizeKey, Int>>
}

/*
 * Supplies ordered position choices that SubtitleStyleableImpl indexes by the saved preference.
 */
package cz.garrolix.android.app_common.subtitles

interface SubtitlePositionProvider {

    fun getPositions(): List<Pair<SubtitlePositionKey, Float>>
}

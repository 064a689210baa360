/*
 * Supplies the fixed subtitle placements as key and value pairs, with higher values going to keys
 * nearer the top, from 0.95 for TOP down to 0.05 for BOTTOM_DOWN.
 */
package cz.garrolix.androidtv.player.tracks

import cz.garrolix.android.app_common.subtitles.SubtitlePositionKey
import cz.garrolix.android.app_common.subtitles.SubtitlePositionProvider
import javax.inject.Inject

class SubtitlePositionProviderImpl @Inject constructor(): SubtitlePositionProvider {

    override fun getPositions(): List<Pair<SubtitlePositionKey, Float>> {
        // A new list is built on each call, always in top-to-bottom order.
        return listOf(
            SubtitlePositionKey.TOP to 0.95f,
            SubtitlePositionKey.MIDDLE to 0.5f,
            SubtitlePositionKey.BOTTOM_UP to 0.25f,
            SubtitlePositionKey.BOTTOM_CENTER to 0.15f,
            SubtitlePositionKey.BOTTOM_DOWN to 0.05f
        )
    }

}

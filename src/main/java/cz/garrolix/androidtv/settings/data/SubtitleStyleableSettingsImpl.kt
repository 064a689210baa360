/*
 * Supplies fixed subtitle styling through the SubtitleStyleable contract: white text on a
 * transparent background at the bottom-center position. The text size comes from the constructor.
 * The black edge and the 28 dp offset padding are worked out again on each read.
 */
package cz.garrolix.androidtv.settings.data

import android.content.Context
import androidx.core.content.ContextCompat
import cz.garrolix.android.app_common.subtitles.SubtitleBackgroundColor
import cz.garrolix.android.app_common.subtitles.SubtitlePositionKey
import cz.garrolix.android.app_common.subtitles.SubtitleTextColor
import cz.garrolix.android.common.media.subtitles.SubtitleStyleable
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.player.tracks.SubtitlePositionProviderImpl

class SubtitleStyleableSettingsImpl(
    private val context: Context,
    private val textSizeSp: Int,
) : SubtitleStyleable {

    override val textColor: Int
        get() = SubtitleTextColor.WHITE.color

    override val textSize: Int
        get() = textSizeSp

    override val backgroundColor: Int
        get() = SubtitleBackgroundColor.TRANSPARENT.color

    /**
     * On every read this builds a new provider and picks the BOTTOM_CENTER entry from its position
     * list; first throws if that key is absent.
     */
    override val position: Float
        get() = SubtitlePositionProviderImpl().getPositions().first { it.first == SubtitlePositionKey.BOTTOM_CENTER }.second

    // Without a background the text gets an edge (type 2) so it stays readable
    override val fontEdgeType: Int
        get() =
            if (backgroundColor == SubtitleBackgroundColor.TRANSPARENT.color) {
                2
            } else {
                0
            }

    /**
     * backgroundColor always returns TRANSPARENT, so this resolves the black colour resource
     * through the context, pairing with the edge type above.
     */
    override val fontEdgeColor: Int
        get() =
            if (backgroundColor == SubtitleBackgroundColor.TRANSPARENT.color) {
                ContextCompat.getColor(context, R.color.black)
            } else {
                0
            }

    override val offsetPadding: Int
        get() = 28.dpToPxInt
}

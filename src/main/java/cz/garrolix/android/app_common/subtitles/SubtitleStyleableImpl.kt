/*
 * Resolves the subtitle style from stored preferences. Each setting is read on every property
 * access and used as an index into an enum's entries or a provider's list. Edge type and edge
 * color follow the resolved background: a transparent background gives edge type 2 with black
 * edges, and any other background gives 0 with transparent edges.
 */
package cz.garrolix.android.app_common.subtitles

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import cz.garrolix.android.app_common.R
import cz.garrolix.android.common.media.subtitles.SubtitleStyleable
import cz.garrolix.android.repository.preferences.Preferences
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class SubtitleStyleableImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val preferences: Preferences,
    private val subtitlePositionProvider: SubtitlePositionProvider,
    private val subtitleTextSizeProvider: SubtitleTextSizeProvider,
) : SubtitleStyleable {

    /**
     * The stored value is used as an ordinal, and a value outside the entries range throws
     * IndexOutOfBoundsException.
     */
    override val textColor: Int get() = SubtitleTextColor.entries[preferences.subtitlesColor.toInt()].color

    override val textSize: Int get() = subtitleTextSizeProvider.getTextSizes()[preferences.subtitlesTextSize.toInt()].second

    override val backgroundColor: Int get() = SubtitleBackgroundColor.entries[preferences.subtitlesBackgroundColor.toInt()].color

    override val position: Float get() = subtitlePositionProvider.getPositions()[preferences.subtitlesPosition.toInt()].second

    override val fontEdgeType: Int get() {
        // This compares color resource ids, because backgroundColor returns the enum's resource
        // id, not a resolved color.
        return if (backgroundColor == SubtitleBackgroundColor.TRANSPARENT.color) {
            2
        } else {
            0
        }
    }

    /**
     * Unlike textColor and backgroundColor, which return resource ids, this returns a resolved
     * color value.
     */
    override val fontEdgeColor: Int get() {
        return if (backgroundColor == SubtitleBackgroundColor.TRANSPARENT.color) {
            ContextCompat.getColor(appContext, R.color.black)
        } else {
            Color.TRANSPARENT
        }
    }

    override val offsetPadding: Int = 0
}

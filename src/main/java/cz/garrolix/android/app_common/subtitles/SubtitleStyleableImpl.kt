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
     * Stored preferences are used as indices into fixed lists, so a value outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun getTextColor(): Int = SubtitleTextColor.entries[preferences.getSubtitlesColor().toInt()].color

    override fun getTextSize(): Int = subtitleTextSizeProvider.getTextSizes()[preferences.getSubtitlesTextSize().toInt()].second

    override fun getBackgroundColor(): Int = SubtitleBackgroundColor.entries[preferences.getSubtitlesBackgroundColor().toInt()].color

    override fun getPosition(): Float = subtitlePositionProvider.getPositions()[preferences.getSubtitlesPosition().toInt()].second

    override fun getFontEdgeType(): Int {
        // This compares color resource ids, not resolved colors. Only a transparent background
        // gets edge type 2 with a black edge color, which keeps text readable with no backing.
        return if (getBackgroundColor() == SubtitleBackgroundColor.TRANSPARENT.color) {
            2
        } else {
            0
        }
    }

    override fun getFontEdgeColor(): Int {
        return if (getBackgroundColor() == SubtitleBackgroundColor.TRANSPARENT.color) {
            ContextCompat.getColor(appContext, R.color.black)
        } else {
            Color.TRANSPARENT
        }
    }

    override fun getOffsetPadding(): Int = 0
}

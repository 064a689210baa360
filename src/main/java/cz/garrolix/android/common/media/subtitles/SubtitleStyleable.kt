package cz.garrolix.android.common.media.subtitles

import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView

/**
 * How subtitles look. textColor and backgroundColor are colour resources, textSize a dimension
 * resource; position is the share of the view height below the text (0.05 near the bottom, 0.95
 * at the top); fontEdgeType is a CaptionStyleCompat edge type with the resolved fontEdgeColor;
 * offsetPadding (px) is added below the text.
 */
interface SubtitleStyleable {
    val textColor: Int
    val textSize: Int
    val backgroundColor: Int
    val position: Float
    val fontEdgeType: Int
    val fontEdgeColor: Int
    val offsetPadding: Int
}

/**
 * Applies subtitleStyleable to this view; containerHeight is the height position refers to.
 */
fun SubtitleView.style(containerHeight: Int, subtitleStyleable: SubtitleStyleable) {
    setStyle(
        CaptionStyleCompat(
            ContextCompat.getColor(context, subtitleStyleable.textColor),
            ContextCompat.getColor(context, subtitleStyleable.backgroundColor),
            Color.TRANSPARENT,
            subtitleStyleable.fontEdgeType,
            subtitleStyleable.fontEdgeColor,
            null
        )
    )
    setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(subtitleStyleable.textSize))
    val offsetFraction = if (containerHeight > 0) subtitleStyleable.offsetPadding.toFloat() / containerHeight else 0f
    setBottomPaddingFraction(subtitleStyleable.position + offsetFraction)
}

/*
 * Draws the top area of a TV catalog screen for one Content item: a fixed-size backdrop image
 * pinned to the top-right, a radial gradient drawn over it, and a 400dp text column on the left.
 * CatalogBackground stacks these three layers in one Box in that order, so the gradient covers the
 * image and the text sits above both. The text column passes the item to four rows. The second and
 * third rows are left out entirely when every part they would show is null. Rating stars are drawn
 * as vector paths on a Canvas.
 */
package cz.garrolix.androidtv.catalog.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

import coil3.compose.AsyncImage

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.Content
import cz.garrolix.androidtv.catalog.compose.catalogStartMargin

import kotlin.math.cos
import kotlin.math.sin

import resources.figma.Colors

/**
 * Backdrop image + gradient overlay + metadata.
 *
 * Metadata is in the left portion, backdrop fills the right with radial gradient overlay.
 */
@Composable
fun CatalogBackground(
    item: Content,
    stringProvider: StringProvider
) {
    // The start padding applies to every layer, so the backdrop's right edge and the gradient's
    // size and center are measured inside the padded area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = catalogStartMargin),
        contentAlignment = Alignment.TopStart
    ) {
        // ── Backdrop image (right portion) ──
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            // Crop scales the image to cover the whole 734x413dp box without distortion and cuts
            // off whatever falls outside it.
            AsyncImage(
                model = item.backdrop?.url,
                contentDescription = "Backdrop image",
                modifier = Modifier
                    .size(width = 734.dp, height = 413.dp),
                contentScale = ContentScale.Crop
            )
        }

        // ── Gradient overlay (radial gradient centered at 75%, 7%) ──
        CatalogOverlayGradient()

        // ── Metadata (left portion, 400dp width) ──
        CatalogMetadata(content = item, provider = stringProvider)
    }
}

// -- Metadata layout --

@Composable
private fun CatalogMetadata(
    content: Content,
    provider: StringProvider
) {
    Column(
        modifier = Modifier.width(400.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title becomes an empty string, so this row is still laid out with its 50dp top
        // padding.
        TitleRow(title = content.title ?: "")
        SecondRow(content = content)
        ThirdRow(content = content, provider = provider)
        // Unlike the second and third rows, the description row is always composed, even when
        // there is no description.
        DescriptionRow(description = content.description)
    }
}

// -- Title (W700 28sp, gray-100, top padding 50) --

@Composable
private fun TitleRow(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp),
        color = Colors.gray_100_Dark,
        fontSize = 28.sp,
        fontWeight = FontWeight.W700,
        lineHeight = 32.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

// -- Second row: year | stars | genres (top padding 8, gap 12) --

@Composable
private fun SecondRow(content: Content) {
    // Because the key is content, the genre string is computed again only when an unequal item is
    // passed in, not on every recomposition.
    val genresText = remember(content) { content.getGenresAsString() }
    val year = content.showMeta?.validYear
    val rating = content.rating

    // With nothing to show, returning early avoids an empty Row that would still add its 8dp top
    // padding.
    if (year == null && rating == null && genresText == null) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        year?.let {
            MetadataText(text = it)
        }

        rating?.let {
            // The order is fixed: year, then stars, then genres, with 12dp between whichever of
            // them are present.
            RatingStars(rating = it.toFloat())
        }

        genresText?.let {
            MetadataText(text = it)
        }
    }
}

// -- Third row: duration | channel | datetime (top padding 8, gap 12) --

@Composable
private fun ThirdRow(
    content: Content,
    provider: StringProvider
) {
    // Duration is shown only for items without sub-items
    val durationText = remember(content) {
        // `== true` treats both null subItems and null nodes as "no sub-items", so the duration is
        // shown in those cases.
        val hasItems = content.subItems?.nodes?.isNotEmpty() == true
        if (hasItems) null else content.getDurationAsString(provider)
    }

    // Builds "date time-range". If only the date exists, a trailing space remains. If neither
    // exists, the empty string turns into null, so the row can hide.
    val metaText = remember(content) {
        buildString {
            content.getMetaStartDateFormatted("dd. MM.")?.let {
                append(it)
                append(" ")
            }
            content.getMetaTimeRangeFormatted()?.let {
                append(it)
            }
        }.ifEmpty { null }
    }

    val channelTitle = content.channelTitle

    // This follows the same rule as the second row: no Row and no top padding when duration,
    // channel and date/time are all missing.
    if (durationText == null && channelTitle == null && metaText == null) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        durationText?.let {
            MetadataText(text = it)
        }

        channelTitle?.let {
            MetadataText(text = it)
        }

        metaText?.let {
            MetadataText(text = it)
        }
    }
}

// -- Description (gray-300, 15sp, top padding 16) --

@Composable
private fun DescriptionRow(description: String?) {
    // A null description is shown as empty text of up to three lines, so the layout below does not
    // shift.
    val text = description ?: ""
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        color = Colors.gray_300_Dark,
        fontSize = 15.sp,
        fontWeight = FontWeight.W400,
        lineHeight = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

// -- Metadata text (gray-200, 14.5sp, single line) --

@Composable
private fun MetadataText(text: String) {
    Text(
        text = text,
        color = Colors.gray_200_Dark,
        fontSize = 14.5.sp,
        fontWeight = FontWeight.W400,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

// -- Rating stars (14dp star icons, warning-400) --

@Composable
private fun RatingStars(rating: Float) {
    // Example: rating 3.7 gives fullStars 3, and 0.7 ≥ 0.5 gives one half star, so emptyStars = 5
    // − 3 − 1 = 1. Rating 3.2 gives 3 full stars, no half star and 2 empty stars.
    val fullStars = rating.toInt()
    val hasHalf = (rating - fullStars) >= 0.5f
    val emptyStars = 5 - fullStars - if (hasHalf) 1 else 0

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(fullStars) { StarIcon(filled = true) }
        if (hasHalf) {
            StarIcon(filled = false, half = true)
        }
        repeat(emptyStars) { StarIcon(filled = false) }
    }
}

/**
 * filled takes precedence over half. A half star is filled on its left side and outlined all
 * round. An unfilled star has a dark fill with the warning-colored outline.
 */
@Composable
private fun StarIcon(filled: Boolean, half: Boolean = false) {
    Canvas(modifier = Modifier.size(14.dp)) {
        val w = size.width
        val h = size.height
        val cx = w / 2f
        val cy = h / 2f
        // On the 14dp canvas, outerR is 6.3dp. This leaves 0.7dp between each tip and the edge,
        // enough for the half of the 1dp stroke that lies outside the path.
        val outerR = minOf(w, h) / 2f * 0.9f
        val innerR = outerR * 0.4f

        // Five-pointed star: alternating outer and inner vertices, starting at the top
        val path = Path().apply {
            for (i in 0 until 10) {
                // Each step is 36°, offset by −90° so that i = 0 points straight up (canvas y
                // grows downward). Even i are outer tips and odd i are inner notches.
                val angle = (Math.PI * i / 5) - Math.PI / 2
                val r = if (i % 2 == 0) outerR else innerR
                val x = cx + (r * cos(angle)).toFloat()
                val y = cy + (r * sin(angle)).toFloat()
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            close()
        }

        when {
            filled -> drawPath(path, Colors.warning_400_Dark, style = Fill)
            half -> {
                val leftHalf = Path().apply {
                    // This rectangle runs from the left edge to cx across the full height.
                    // Intersecting the clip with it limits the fill to the star's left half.
                    moveTo(0f, 0f); lineTo(cx, 0f); lineTo(cx, h); lineTo(0f, h); close()
                }
                clipPath(leftHalf, ClipOp.Intersect) {
                    drawPath(path, Colors.warning_400_Dark, style = Fill)
                }
                // The outline is drawn outside the clip, so the right half of the star appears as
                // outline only.
                drawPath(path, Colors.warning_400_Dark, style = Stroke(width = 1.dp.toPx()))
            }
            else -> {
                drawPath(path, Colors.gray_975_Dark, style = Fill)
                drawPath(path, Colors.warning_400_Dark, style = Stroke(width = 1.dp.toPx()))
            }
        }
    }
}

// -- Gradient overlay (radial at 75%, 7% with gray-975 fade) --

@Composable
private fun CatalogOverlayGradient() {
    // Because this Box is composed after the backdrop, it draws over it and fills the same padded
    // area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithCache {
                // The radius is 0.61 of the area's diagonal. Example: at 1920x1080 px the diagonal
                // is about 2203, the radius about 1344, and the color is fully opaque from about
                // 806 px from the center at (1440, 75.6).
                val diag = Math.sqrt(
                    (size.width * size.width + size.height * size.height).toDouble()
                ).toFloat()

                // Radial gradient at (75%, 7%) with gray-975
                val brush = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.0f to Color.Transparent,
                        0.6f to Colors.gray_975_Dark,
                        1.0f to Colors.gray_975_Dark
                    ),
                    center = Offset(size.width * 0.75f, size.height * 0.07f),
                    radius = diag * 0.61f
                )
                // Within drawWithCache, the diagonal and the brush are computed again only when
                // the size changes. The Box has no children, so drawContent adds nothing and the
                // rect is the whole output.
                onDrawWithContent {
                    drawContent()
                    drawRect(brush = brush)
                }
            }
    )
}

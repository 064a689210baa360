/*
 * Lays out the hour segments of the timeline strip across the top of the visible area. Each
 * segment spans its drawFrom to drawTo times, clipped horizontally to the range from
 * channelWidthPx to totalWidth. Its y follows visibleArea.top, so the strip stays pinned while
 * content scrolls vertically.
 */
package cz.garrolix.androidtv.epg.layer

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup

import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.item.EpgTimelineView

import kotlin.math.max
import kotlin.math.min

class EpgTimelineLayer(
    viewport: EpgViewport,
    parent: ViewGroup
) : EpgLayer<EpgItem.TimelineItem, EpgTimelineView>(viewport, parent) {

    override fun createItemView(context: Context) = EpgTimelineView(context)

    override fun bindItemView(item: EpgItem.TimelineItem, view: EpgTimelineView) {
        view.bind(item)
    }

    override fun computeItemDrawArea(item: EpgItem.TimelineItem): Rect {
        // Example: with channelWidthPx 300 and timeToX(drawFrom) 250, the segment starts at 300,
        // not inside the channel column's width.
        val drawStartX = max(viewport.channelWidthPx, viewport.timeToX(item.drawFrom))
        // Clipped so no segment extends past the layer's total width.
        val drawEndX = min(viewport.timeToX(item.drawTo), viewport.totalWidth)
        return Rect(
            drawStartX,
            viewport.visibleArea.top,
            drawEndX,
            viewport.visibleArea.top + viewport.timelineHeightPx
        )
    }

    override val poolCapacity = 10
    override val hasDynamicCoordinates = true
    override val needsInvalidateOnScroll = false
}

/*
 * Shows a single day label filling the top-left corner cell, channelWidthPx wide and
 * timelineHeightPx tall. The cell is anchored to both the left and top of visibleArea, so it stays
 * in that corner while scrolling in either direction.
 */
package cz.garrolix.androidtv.epg.layer

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup

import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.item.EpgDayView

class EpgDayLayer(
    viewport: EpgViewport,
    parent: ViewGroup
) : EpgLayer<EpgItem.DayItem, EpgDayView>(viewport, parent) {

    override fun createItemView(context: Context) = EpgDayView(context)

    override fun bindItemView(item: EpgItem.DayItem, view: EpgDayView) {
        view.bind(item)
    }

    override fun computeItemDrawArea(item: EpgItem.DayItem): Rect {
        return Rect(
            viewport.visibleArea.left,
            viewport.visibleArea.top,
            viewport.visibleArea.left + viewport.channelWidthPx,
            viewport.visibleArea.top + viewport.timelineHeightPx
        )
    }

    /**
     * The pool keeps at most one spare view.
     */
    override val poolCapacity = 1
    override val hasDynamicCoordinates = true
    /**
     * The view gets onScrollChanged on every refresh, letting it update its content as the visible
     * area moves.
     */
    override val needsInvalidateOnScroll = true
}

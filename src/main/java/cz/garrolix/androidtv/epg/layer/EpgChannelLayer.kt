/*
 * Lays out one channel header per channel, as a column pinned to the left edge of the visible
 * area. Rows are stacked below the timeline strip, and their x is recomputed from visibleArea on
 * each refresh.
 */
package cz.garrolix.androidtv.epg.layer

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup

import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.item.EpgChannelView

class EpgChannelLayer(
    viewport: EpgViewport,
    parent: ViewGroup
) : EpgLayer<EpgItem.ChannelItem, EpgChannelView>(viewport, parent) {

    override fun createItemView(context: Context) = EpgChannelView(context)

    override fun bindItemView(item: EpgItem.ChannelItem, view: EpgChannelView) {
        view.bind(item)
    }

    override fun computeItemDrawArea(item: EpgItem.ChannelItem): Rect {
        // Example: timelineHeightPx 60, channelHeightPx 100 and channelIndex 2 give y = 60 + 200 =
        // 260.
        val y = viewport.timelineHeightPx + item.channelIndex * viewport.channelHeightPx
        return Rect(
            viewport.visibleArea.left,
            y,
            viewport.visibleArea.left + viewport.channelWidthPx,
            y + viewport.channelHeightPx
        )
    }

    override val poolCapacity = 25
    /**
     * x follows visibleArea.left, so headers keep their screen column while content scrolls
     * horizontally.
     */
    override val hasDynamicCoordinates = true
    override val needsInvalidateOnScroll = false
}

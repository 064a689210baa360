/*
 * Lays out programme events as focusable views placed by time on their channel's row. In init it
 * hands EpgFocusManager a listener backed by the live usedViews map. Each created view forwards
 * focus changes and focus searches to the focus manager, and clicks reach onEventClickedListener.
 */
package cz.garrolix.androidtv.epg.layer

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup

import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.focus.EpgFocusManager
import cz.garrolix.androidtv.epg.item.EpgEventView

class EpgEventLayer(
    viewport: EpgViewport,
    parent: ViewGroup,
    private val focusManager: EpgFocusManager,
    private val onEventClickedListener: (EpgItem.Event) -> Unit
) : EpgLayer<EpgItem.Event, EpgEventView>(viewport, parent) {

    init {
        // The map is read live, so the focus manager only sees events that currently have a view
        // laid out.
        focusManager.eventLayerListener = object : EpgFocusManager.LayerListener<EpgItem.Event, EpgEventView> {
            override val availableViews: MutableMap<EpgItem.Event, EpgViewData<EpgItem.Event, EpgEventView>>
                get() = usedViews
        }
    }

    override fun createItemView(context: Context): EpgEventView = EpgEventView(
        context,
        { item, hasFocus ->
            focusManager.onFocusChanged(item, hasFocus)
        },
        { focusedItem, direction ->
            focusManager.onFocusSearch(focusedItem, direction)
        }
    )

    override fun bindItemView(item: EpgItem.Event, view: EpgEventView) {
        view.bind(item)
        // Recycled views get a new click listener on each bind, so a click reports the item bound
        // now, not an earlier one.
        view.setOnClickListener { onEventClickedListener(item) }
    }

    override fun computeItemDrawArea(item: EpgItem.Event): Rect {
        // Width is the duration in pixels, timeToX(to) minus timeToX(from).
        val y = viewport.timelineHeightPx + item.channelIndex * viewport.channelHeightPx
        return Rect(
            viewport.timeToX(item.from),
            y,
            viewport.timeToX(item.to),
            y + viewport.channelHeightPx
        )
    }

    override val poolCapacity = 1000
    /**
     * Areas are fixed in content coordinates, so refresh does not recompute or move existing event
     * views.
     */
    override val hasDynamicCoordinates = false
    override val needsInvalidateOnScroll = true
}

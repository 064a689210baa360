package cz.garrolix.androidtv.epg.focus

import android.graphics.Rect
import android.view.View
import cz.garrolix.android.common.extensions.overlapsInclusive
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.EpgScrollView
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.item.EpgEventView
import cz.garrolix.androidtv.epg.item.EpgItemView
import cz.garrolix.androidtv.epg.layer.EpgViewData
import timber.log.Timber

class EpgFocusManager(
    private val viewport: EpgViewport,
    private val scrollView: EpgScrollView,
    private val focusedItemHolder: EpgFocusedItemHolder,
    private val adapterListener: AdapterListener
) {

    interface LayerListener<I : EpgItem, V : EpgItemView<I>> {
        val availableViews: Map<I, EpgViewData<I, V>>
    }

    interface AdapterListener {
        fun onFocusedItemChanged(previousItem: EpgItem.Event?, currentItem: EpgItem.Event?)
        fun getChannelItem(channelIndex: Int): EpgItem.ChannelItem
    }

    lateinit var eventLayerListener: LayerListener<EpgItem.Event, EpgEventView>

    private var lastHorizontalFocusedArea: Rect? = null

    var pendingNextFocusItem: EpgNextFocus.Unknown? = null
    var lastFocusedItem: EpgItem.Event? = null
        private set
    var isPerformingJump: Boolean = false

    init {
        scrollView.focusListener = setupScrollViewListener()
    }

    /**
     * Returns the next view that is focused in the given [direction] or null if there isn't one.
     * When the next view is not visible and we need to scroll first, specific view is returned to
     * handle focus once it is.
     * If there is no next view, null is returned so the OS takes control again.
     */
    fun onFocusSearch(item: EpgItem.Event, direction: EpgDirection): View? {
        Timber.d("#FocusSearch searching focus of $item -> $direction")
        // While a jump is in progress, neighbours computed from views that are about to move would
        // be stale, so focus search is handed back to the framework.
        if (isPerformingJump) {
            return null
        }
        val nextFocus = computeNextFocus(item, direction)
        return when (nextFocus) {
            is EpgNextFocus.Known -> onNextFocusFound(nextFocus, direction)
            is EpgNextFocus.Unknown -> onNextFocusNotFound(nextFocus, item, direction)
        }
    }

    private fun onNextFocusFound(nextFocus: EpgNextFocus.Known, direction: EpgDirection): View? {
        // Though we found the next focus, it is not guaranteed that the epg won't scroll since we
        // might want to scroll horizontally. We need to watch out for that.
        pendingNextFocusItem = null
        if (direction.isVertical) {
            // When scrolling vertically, center the area in given channel so we get on next cycle
            // same content in the row
            scrollVerticallyAndCenterArea(nextFocus.area)
            // Vertical moves never update lastHorizontalFocusedArea, so the column line from
            // computeFocusedLineX stays where the last horizontal move or pending focus left it.
            return nextFocus.view
        } else if (needsHorizontalScroll(nextFocus.area, direction)) {
            // if the area is a bit close to the edge, scroll proactively before next horizontal hit
            scrollView.scrollInDirection(direction)
            // only allow changing focus if + after scrolling the next focus area will be displayed
            // enough to be "accepted" -> prevent losing focus from the epg view
            val canFocusNext = canFocusNextHorizontalItem(nextFocus.area, direction)
            if (canFocusNext) {
                // Only when new focus is about to be returned. Otherwise we are waiting until
                // next `onFocusSearch` call with same requirements
                lastHorizontalFocusedArea = nextFocus.area
                return nextFocus.view
            } else {
                // The scroll has already started; the next onFocusSearch for the same item repeats
                // this check against the moved viewport.
                return null
            }
        } else {
            // no need to proactively scroll and we have next focus
            lastHorizontalFocusedArea = nextFocus.area
            return nextFocus.view
        }
    }

    private fun needsHorizontalScroll(nextArea: Rect, direction: EpgDirection): Boolean {
        // Example: visible events area 300..1300 gives padding 200, so RIGHT scrolls when the next
        // area starts past 1100 and LEFT when it ends before 500.
        val padding = viewport.eventsVisibleArea.width() * EDGE_FOCUS_BEFORE_SCROLL_FRACTION
        val leftEdge = viewport.eventsVisibleArea.left + padding
        val rightEdge = viewport.eventsVisibleArea.right - padding
        return if (direction == EpgDirection.LEFT) {
            nextArea.right < leftEdge
        } else {
            nextArea.left > rightEdge
        }
    }

    /**
     * Checks the area of the next focused view once it is visible in the EPG after it has scrolled
     * horizontally in given [direction]. If there is enough view to "accept" the focus requests
     * (reaching at least [EDGE_FOCUS_BEFORE_SCROLL_FRACTION] of the visible width past the edge),
     * returns true. Otherwise false.
     */
    private fun canFocusNextHorizontalItem(nextArea: Rect, direction: EpgDirection): Boolean {
        val scrollDiff = scrollView.getNextJumpDiff(direction)
        val sign = if (direction == EpgDirection.LEFT) -1 else 1
        // The window is shifted by one jump and clamped to channelWidthPx..totalWidth, so near
        // either end of the EPG it shrinks instead of leaving the content.
        val visibleLeft = (viewport.eventsVisibleArea.left + scrollDiff * sign)
                .coerceIn(viewport.channelWidthPx, viewport.totalWidth)
        val visibleRight = (viewport.eventsVisibleArea.right + scrollDiff * sign)
                .coerceIn(viewport.channelWidthPx, viewport.totalWidth)
        val visiblePadding = (visibleRight - visibleLeft) * EDGE_FOCUS_BEFORE_SCROLL_FRACTION
        // Each branch also accepts an item within padding of the absolute start or end of the EPG,
        // where no further scroll can reveal more of it.
        val itemWouldBeAccepted = if (direction == EpgDirection.LEFT) {
            // if item is visible or partially (more than padding) would be visible -> OK
            nextArea.left <= visiblePadding || nextArea.right >= visibleLeft + visiblePadding
        } else {
            // if item is visible or partially (more than padding) would be visible -> OK
            nextArea.right >= (viewport.totalWidth - visiblePadding) || nextArea.left <= (visibleRight - visiblePadding)
        }
        return itemWouldBeAccepted
    }

    /**
     * Scrolls epg view vertically and centers [nextArea] with total and visible height of epg.
     * @param nextArea area of the next item that will focus
     */
    private fun scrollVerticallyAndCenterArea(nextArea: Rect) {
        val compensation = -viewport.channelHeightPx
        // Example: center 550 and channel height 100 give 450; with a visible events height of 600
        // and divisor 2 the target Y is 150.
        val alignment = nextArea.centerY() + compensation
        // target Y: the area's center shifted by the channel height and part of the visible height
        val divisor = 2
        val areaCenter = (alignment - viewport.eventsVisibleArea.height() / divisor)
                .coerceAtMost(viewport.totalHeight - viewport.visibleArea.height())
                .coerceAtLeast(0)
        scrollView.smoothScrollTo2(y = areaCenter)
    }

    private fun onNextFocusNotFound(
        nextFocus: EpgNextFocus.Unknown,
        itemInFocus: EpgItem.Event,
        direction: EpgDirection
    ): View? {
        // The scroll starts before the checks below, so a pending focus can be resolved once the
        // new views are laid out.
        scrollView.scrollInDirection(direction)
        val focusedViewData = eventLayerListener.availableViews[itemInFocus]
        if (focusedViewData != null) {
            val wouldBePartiallyVisible = wouldBeItemVisibleAfterScroll(
                focusedViewData.drawArea,
                direction
            )
            if (wouldBePartiallyVisible) {
                // The current item stays at least partly visible after the jump, so no pending
                // item is set and the next key press searches again from it.
                return null
            }
        }
        // directly on pressing button, we might syncly scroll the view BUT focus is still not searched
        // since we have Unknown, nothing will focus. we might need to wait the few more frames
        // to complete scrolling for the target view to be drawn and available. Mark we are waiting
        // for some view
        pendingNextFocusItem = nextFocus
        return scrollView
    }

    private fun wouldBeItemVisibleAfterScroll(itemArea: Rect, direction: EpgDirection): Boolean {
        val scrollDiff = scrollView.getNextJumpDiff(direction)
        val visibleArea = Rect(viewport.eventsVisibleArea)
        when (direction) {
            EpgDirection.UP, EpgDirection.DOWN -> {
                val sign = if (direction == EpgDirection.UP) -1 else 1
                visibleArea.bottom = (visibleArea.bottom + scrollDiff * sign).coerceIn(
                    viewport.timelineHeightPx,
                    viewport.totalHeight
                )
                visibleArea.top = (visibleArea.top + scrollDiff * sign).coerceIn(
                    viewport.timelineHeightPx,
                    viewport.totalHeight
                )
            }
            EpgDirection.LEFT, EpgDirection.RIGHT -> {
                val sign = if (direction == EpgDirection.LEFT) -1 else 1
                visibleArea.left = (visibleArea.left + scrollDiff * sign).coerceIn(
                    viewport.channelWidthPx,
                    viewport.totalWidth
                )
                visibleArea.right = (visibleArea.right + scrollDiff * sign).coerceIn(
                    viewport.channelWidthPx,
                    viewport.totalWidth
                )
            }
        }
        return visibleArea.overlapsInclusive(itemArea)
    }

    private fun computeNextFocus(focusedItem: EpgItem.Event, direction: EpgDirection): EpgNextFocus {
        // Without a laid-out view for the focused item no neighbour can be measured, so the search
        // becomes a pending directional focus.
        val focusedViewData = eventLayerListener.availableViews[focusedItem]
            ?: return EpgNextFocus.Unknown.Directional(focusedItem, direction)
        val result = when (direction) {
            EpgDirection.UP, EpgDirection.DOWN -> computeNextVerticalFocus(focusedItem, focusedViewData, direction)
            EpgDirection.LEFT, EpgDirection.RIGHT -> computeNextHorizontalFocus(focusedItem, focusedViewData, direction)
        }
        Timber.d("#FocusSearch compute next focus -> $result")
        return result
    }

    private fun computeNextHorizontalFocus(
        focusedItem: EpgItem.Event,
        focusedViewData: EpgViewData<EpgItem.Event, EpgEventView>,
        direction: EpgDirection
    ): EpgNextFocus {
        // Only views currently available in the layer and in the same channel are candidates,
        // ranked by left edge alone.
        val itemsInRow = eventLayerListener.availableViews.filter { it.key.channelIndex == focusedItem.channelIndex }
        val nextInRow = if (direction == EpgDirection.LEFT) {
            itemsInRow.filter { it.value.drawArea.left < focusedViewData.drawArea.left }
        } else {
            itemsInRow.filter { it.value.drawArea.left > focusedViewData.drawArea.left }
        }.run {
            if (direction == EpgDirection.LEFT) {
                maxByOrNull { (_, viewData) -> viewData.drawArea.left }
            } else {
                minByOrNull { (_, viewData) -> viewData.drawArea.left }
            }
        }
        return if (nextInRow != null) {
            EpgNextFocus.Known(
                item = nextInRow.key,
                view = nextInRow.value.view,
                area = nextInRow.value.drawArea
            )
        } else {
            EpgNextFocus.Unknown.Directional(focusedItem, direction)
        }
    }

    private fun computeNextVerticalFocus(
        focusedItem: EpgItem.Event,
        focusedViewData: EpgViewData<EpgItem.Event, EpgEventView>,
        direction: EpgDirection
    ): EpgNextFocus {
        // On the first or last channel the item returns itself as Known, so focus stays and the
        // EPG recenters on it instead of leaving.
        val isEdgeItem =
            (direction == EpgDirection.UP && focusedItem.channelIndex == 0)
                    || (direction == EpgDirection.DOWN && focusedItem.channelIndex >= viewport.channelCount - 1)
        return if (!isEdgeItem) {
            val visibleArea = eventLayerListener.availableViews.filter {
                // Candidates must span the column line, so a vertical move keeps the same time
                // position across rows.
                val lineX = computeFocusedLineX()
                it.value.drawArea.left <= lineX && lineX <= it.value.drawArea.right
            }
            Timber.d("#FocusSearch $direction matched ${visibleArea.size}")
            val nextInColumn = if (direction == EpgDirection.UP) {
                // The filter spans all channels; the nearest row above is the largest top below
                // the focused top.
                val visibleAbove = visibleArea.filter { it.value.drawArea.top < focusedViewData.drawArea.top }
                Timber.d("#FocusSearch $direction #2 matched ${visibleAbove.size}")
                visibleAbove.maxByOrNull { (_, itemViewData) -> itemViewData.drawArea.top }
            } else {
                val visibleBelow = visibleArea.filter { it.value.drawArea.top > focusedViewData.drawArea.top }
                Timber.d("#FocusSearch $direction #2 matched ${visibleBelow.size}")
                visibleBelow.minByOrNull { (_, itemViewData) -> itemViewData.drawArea.top }
                    .apply { Timber.d("#FocusSearch matched item ${this?.value?.drawArea}") }
            }
            if (nextInColumn != null) {
                EpgNextFocus.Known(
                    item = nextInColumn.key,
                    view = nextInColumn.value.view,
                    area = nextInColumn.value.drawArea
                )
            } else {
                EpgNextFocus.Unknown.Directional(focusedItem, direction)
            }
        } else {
            EpgNextFocus.Known(focusedItem, focusedViewData.view, focusedViewData.drawArea)
        }
    }

    /**
     * Returns X-coordinate of a "line" in which we want to search when finding next view to focus
     * in UP/DOWN directions. The live X is used when it lies within the last horizontally focused
     * area, otherwise that area's center; the result is kept away from the visible edges.
     * Returns 0 when no area was focused horizontally yet.
     */
    private fun computeFocusedLineX(): Int {
        val compensation = viewport.eventsVisibleArea.width() * EDGE_FOCUSED_LINE_X_FRACTION

        // Returning 0 makes vertical search match only items spanning the very start of the EPG.
        val areaInternal = lastHorizontalFocusedArea
            ?: return 0 // no area was focused horizontally yet
        val liveLine = viewport.liveX()
        var xLine: Int
        // check live line is in the limits of the area
        if (liveLine < areaInternal.left || liveLine > areaInternal.right) {
            // then if over, take area's center
            xLine = areaInternal.centerX()
        } else {
            // ... otherwise use live line as the common case
            xLine = liveLine
        }

        // near the start or end of the whole EPG the line is kept as it is, otherwise it is
        // moved away from the visible edges
        if (!(xLine >= (viewport.totalWidth - compensation) || xLine <= compensation)) {
            // Example: visible area 300..1300 gives compensation 200, so xLine 1250 becomes 1100;
            // lines within 200 of either end of the EPG are left unchanged.
            xLine = xLine.coerceIn((viewport.eventsVisibleArea.left + compensation).toInt(), (viewport.eventsVisibleArea.right - compensation).toInt())
        }
        return xLine
    }

    fun onFocusChanged(item: EpgItem.Event, hasFocus: Boolean) {
        val previousItem = focusedItemHolder.focusedItem
        // Losing focus clears the holder but keeps lastFocusedItem, so the scroll view can hand
        // focus back through getLastFocusedItem.
        if (hasFocus) {
            lastFocusedItem = item
            focusedItemHolder.focusedItem = item
            adapterListener.onFocusedItemChanged(previousItem, item)
        } else {
            focusedItemHolder.focusedItem = null
            adapterListener.onFocusedItemChanged(previousItem, null)
        }
    }

    private fun setupScrollViewListener(): EpgScrollViewFocusListener {
        return object: EpgScrollViewFocusListener {
            override fun getLastFocusedItem(): View? {
                // Null when the last focused item no longer has a laid-out view.
                return lastFocusedItem?.let { last ->
                    eventLayerListener.availableViews[last]?.view
                }
            }

            override fun hasPendingFocusedItem(): Boolean {
                return pendingNextFocusItem != null
            }

            override fun isPerformingJump(): Boolean {
                return isPerformingJump
            }
        }
    }

    fun requestPendingFocusIfNeeded() {
        pendingNextFocusItem?.let { unknownFocusItem ->
            val nextFocusData = computeNextPendingFocus(unknownFocusItem)
            // With no candidate the pending item stays set and is retried on the next call.
            if (nextFocusData != null) {
                // When neither the EPG nor an item holds focus, the target is only remembered as
                // lastFocusedItem for the scroll view to restore later.
                if (canRequestFocus()) {
                    nextFocusData.view.requestFocus()
                } else {
                    lastFocusedItem = nextFocusData.item
                }
                // The new area becomes the column reference for later vertical searches.
                lastHorizontalFocusedArea = nextFocusData.drawArea
                pendingNextFocusItem = null
            }
        }
    }

    /**
     * Returns true if there is a [focusedItem] or EPG view has focus so newly displayed items can
     * receive focus. False if we will demand [lastFocusedItem] to receive focus instead.
     */
    fun canRequestFocus(): Boolean {
        // we should be "sure" to be able to receive focus if epg view has focus. That should
        // include scrolling to child views
        return scrollView.hasFocus() || focusedItemHolder.focusedItem != null
    }

    private fun computeNextPendingFocus(pendingFocus: EpgNextFocus.Unknown): EpgViewData<EpgItem.Event, EpgEventView>? {
        val eventsViewsLocations = eventLayerListener.availableViews
            .values
            .filter { viewData -> viewData.drawArea.overlapsInclusive(viewport.eventsVisibleArea) }
        // Falls back to the last focused item's channel, then to the first channel.
        val channelIndex = pendingFocus.channelIndex
            ?: lastFocusedItem?.channelIndex
            ?: 0
        val timeToSearchFor = pendingFocus.time
        val timeX =
            if (timeToSearchFor != null) viewport.timeToX(timeToSearchFor) else computeFocusedLineX()
        // Top of the channel row below the timeline; channel 3 with row height 100 and timeline 50
        // gives 350.
        val timeY = channelIndex * viewport.channelHeightPx + viewport.timelineHeightPx
        val finder = EpgClosestViewFinder(
            eventsViewsLocations,
            timeX,
            timeY,
            channelIndex
        )
        return finder.find(pendingFocus.closestViewFilter)
    }

    companion object {
        /**
         * Fraction of the visible events width that keeps the X of the focused line
         * away from the visible edges.
         */
        private const val EDGE_FOCUSED_LINE_X_FRACTION = 0.2f

        /**
         * Fraction of the visible events width near the edges. A next item beyond it triggers
         * proactive horizontal scrolling, and focus is denied until enough of the next item
         * would be visible after the scroll.
         */
        private const val EDGE_FOCUS_BEFORE_SCROLL_FRACTION = 0.2f
    }
}

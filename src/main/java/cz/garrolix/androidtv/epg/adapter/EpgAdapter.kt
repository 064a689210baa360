package cz.garrolix.androidtv.epg.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.repository.epg2.Epg2Repository
import cz.garrolix.android.repository.epg2.EpgRequestChunk
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.EpgScrollView
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl
import cz.garrolix.androidtv.epg.focus.EpgFocusManager
import cz.garrolix.androidtv.epg.focus.EpgFocusedItemHolder
import cz.garrolix.androidtv.epg.focus.EpgNextFocus
import cz.garrolix.androidtv.epg.layer.EpgChannelLayer
import cz.garrolix.androidtv.epg.layer.EpgDayLayer
import cz.garrolix.androidtv.epg.layer.EpgEventLayer
import cz.garrolix.androidtv.epg.layer.EpgTimelineLayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.joda.time.DateTime

/**
 * Drives the EPG grid: keeps the [viewport] on the scroll position, asks the repository for the
 * part on screen, lays out the channel, event, timeline and day layers from its latest data, shows
 * the focused event in the detail and moves the grid on jumps.
 */
class EpgAdapter @AssistedInject constructor(
    private val viewport: EpgViewport,
    private val timeInfo: TimeInfo,
    private val epgEdgeInfo: EpgEdgeInfo,
    @Assisted private val liveIndicator: View,
    @Assisted private val scrollView: EpgScrollView,
    @Assisted private val layers: ViewGroup,
    @Assisted private val detail: EpgDetailImpl,
    @Assisted private val clickHandler: (EpgItem.Event) -> Unit,
    @Assisted private val changeIconLoadingHandler: (Boolean) -> Unit,
    @Assisted private val configuration: EpgAdapterConfiguration?,
    @Assisted private val epgRepository: Epg2Repository,
) : EpgScrollViewAdapterListener, EpgFocusManager.AdapterListener {

    @AssistedFactory
    interface Factory {
        fun create(
            liveIndicator: View,
            scrollView: EpgScrollView,
            layers: ViewGroup,
            detail: EpgDetailImpl,
            clickHandler: (EpgItem.Event) -> Unit,
            changeIconLoadingHandler: (Boolean) -> Unit,
            configuration: EpgAdapterConfiguration?,
            epgRepository: Epg2Repository,
        ): EpgAdapter
    }

    private val focusManager = EpgFocusManager(viewport, scrollView, EpgFocusedItemHolder(), this)
    private val eventLayer = EpgEventLayer(viewport, layers, focusManager, clickHandler)
    private val timelineLayer = EpgTimelineLayer(viewport, layers)
    private val channelLayer = EpgChannelLayer(viewport, layers)
    private val dayLayer = EpgDayLayer(viewport, layers)
    private val dayItem = EpgItem.DayItem(timeInfo.getNow().withTimeAtStartOfDay())
    private var isInitialized = false

    /**
     * The time at the left edge of the visible events.
     */
    val leftEdgeTime: DateTime
        get() = viewport.xToTime(viewport.eventsVisibleArea.left)

    /**
     * Lays out the layers (events first, so the channel column, timeline and day label stay on
     * top of them), then opens the grid at the configured event and scroll position, or at the
     * live time in the first row.
     */
    fun initialize() {
        viewport.channelCount = epgRepository.channels.size
        eventLayer.initialize()
        timelineLayer.initialize()
        channelLayer.initialize()
        dayLayer.initialize()
        scrollView.adapterListener = this
        scrollView.scrollChangeListener = { _, _ -> onScrollChanged() }
        scrollView.doOnLayout {
            isInitialized = true
            val event = configuration?.event
            val scrollPoint = configuration?.scrollPoint
            viewport.setAreas(scrollView.computeVisibleArea())
            when {
                scrollPoint != null -> scrollView.limitedScrollTo(scrollPoint.x, scrollPoint.y)
                event != null -> scrollTo(event.from, event.channelIndex)
                else -> scrollTo(timeInfo.getNow(), 0)
            }
            focusManager.pendingNextFocusItem = EpgNextFocus.Unknown.At(
                event?.channelIndex ?: 0,
                event?.from ?: timeInfo.getNow()
            )
            onScrollChanged()
        }
    }

    /**
     * Lays the layers out again from the repository's latest data, e.g. after it has loaded more.
     */
    fun refreshLayers() {
        if (!isInitialized) return
        val data = epgRepository.getLatestData()
        eventLayer.refresh(data.events)
        timelineLayer.refresh(computeTimelineItems())
        channelLayer.refresh(data.channelItems)
        dayItem.day = leftEdgeTime.withTimeAtStartOfDay()
        dayLayer.refresh(listOf(dayItem))
        updateLiveIndicator()
        focusManager.requestPendingFocusIfNeeded()
        changeIconLoadingHandler(epgRepository.isLatestRangeLoaded())
    }

    fun destroy() {
        scrollView.scrollChangeListener = null
        eventLayer.destroy()
        timelineLayer.destroy()
        channelLayer.destroy()
        dayLayer.destroy()
    }

    /**
     * Scrolls to the row of the channel at [number] (its position in the channel list).
     */
    fun jumpToChannel(number: Int) {
        val channelIndex = epgRepository.getLatestData().channelItems
            .firstOrNull { it.channelPosition == number }
            ?.channelIndex ?: return
        jumpTo(leftEdgeTime, channelIndex)
    }

    fun jumpToPreviousPage() = jumpByRows(-viewport.fullyVisibleChannelCount)

    fun jumpToNextPage() = jumpByRows(viewport.fullyVisibleChannelCount)

    /**
     * Shows [day] at the time of day the grid shows now.
     */
    fun jumpToDay(day: DateTime) {
        val time = day.withTime(leftEdgeTime.toLocalTime())
        jumpTo(time, focusManager.lastFocusedItem?.channelIndex ?: firstVisibleChannelIndex())
    }

    override fun getMaxHorizontalScroll(): Int = (viewport.totalWidth - scrollView.width).coerceAtLeast(0)

    override fun getMaxVerticalScroll(): Int = (viewport.totalHeight - scrollView.height).coerceAtLeast(0)

    override fun onFocusedItemChanged(previousItem: EpgItem.Event?, currentItem: EpgItem.Event?) {
        currentItem?.let(detail::show)
    }

    override fun getChannelItem(channelIndex: Int): EpgItem.ChannelItem =
        epgRepository.getLatestData().channelItems[channelIndex]

    private fun onScrollChanged() {
        if (!isInitialized) return
        // the layers lie under the scroll view in content coordinates: they move with its scroll
        layers.scrollTo(scrollView.scrollX, scrollView.scrollY)
        viewport.setAreas(scrollView.computeVisibleArea())
        requestVisibleData()
        refreshLayers()
    }

    /**
     * Asks the repository for the events of the area around the visible one.
     */
    private fun requestVisibleData() {
        val area = viewport.drawArea
        val lastChannelIndex = (viewport.channelCount - 1).coerceAtLeast(0)
        epgRepository.input.onNext(
            EpgRequestChunk(
                from = viewport.xToTime(area.left),
                to = viewport.xToTime(area.right),
                channelIndexFrom = rowAt(area.top).coerceIn(0, lastChannelIndex),
                channelIndexTo = rowAt(area.bottom).coerceIn(0, lastChannelIndex),
            )
        )
    }

    private fun rowAt(y: Int): Int = (y - viewport.timelineHeightPx) / viewport.channelHeightPx

    private fun firstVisibleChannelIndex(): Int = rowAt(viewport.eventsVisibleArea.top).coerceAtLeast(0)

    /**
     * One item a whole hour of the area around the visible one; the EPG edges get their own type.
     */
    private fun computeTimelineItems(): List<EpgItem.TimelineItem> {
        val from = viewport.xToTime(viewport.drawArea.left).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        val to = viewport.xToTime(viewport.drawArea.right)
        return generateSequence(from) { it.plusHours(1) }
            .takeWhile { !it.isAfter(to) }
            .map { hour ->
                val type = when {
                    !hour.isAfter(epgEdgeInfo.leftEdge) -> EpgItem.TimelineItem.Type.LEFT_EDGE
                    !hour.isBefore(epgEdgeInfo.rightEdge.plusDays(1)) -> EpgItem.TimelineItem.Type.RIGHT_EDGE
                    else -> EpgItem.TimelineItem.Type.REGULAR
                }
                EpgItem.TimelineItem(hour, type)
            }
            .toList()
    }

    /**
     * The live line follows the current time and shows only over the visible events.
     */
    private fun updateLiveIndicator() {
        val liveX = viewport.liveX()
        val area = viewport.eventsVisibleArea
        liveIndicator.isVisible = liveX in area.left..area.right
        liveIndicator.translationX = (liveX - scrollView.scrollX - liveIndicator.width / 2).toFloat()
    }

    private fun jumpByRows(rows: Int) {
        val channelIndex = (firstVisibleChannelIndex() + rows).coerceIn(0, (viewport.channelCount - 1).coerceAtLeast(0))
        jumpTo(leftEdgeTime, channelIndex)
    }

    /**
     * Scrolls so that [time] is at the left of the events and the row [channelIndex] at their
     * top, then focuses the event there once it is laid out.
     */
    private fun jumpTo(time: DateTime, channelIndex: Int) {
        focusManager.isPerformingJump = true
        scrollTo(time, channelIndex)
        focusManager.isPerformingJump = false
        focusManager.pendingNextFocusItem = EpgNextFocus.Unknown.At(channelIndex, time)
        onScrollChanged()
    }

    private fun scrollTo(time: DateTime, channelIndex: Int) {
        scrollView.limitedScrollTo(
            x = viewport.timeToX(time) - viewport.channelWidthPx,
            y = channelIndex * viewport.channelHeightPx
        )
    }
}

/*
 * Maps EPG times to horizontal pixel positions inside one content area that spans the whole guide,
 * with the channel header column on the left and the timeline row on top. Each minute is 12 px
 * wide, counted from the EPG left edge up to one day past its right edge. setAreas derives the
 * draw and event areas from the on-screen scroll rectangle, so it must run before those areas or
 * fullyVisibleChannelCount are read.
 */
package cz.garrolix.androidtv.epg.adapter

import android.content.Context
import android.graphics.Rect
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.androidtv.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 *
 * This viewport helper class with its methods assumes
 * that you're working in a contentSize of whole EPG.
 * It uses the concept of contentSize (absolute) and viewport (real on screen view).
 *
 * Everything is in pixels
 *
 *
 * CAUTION:
 * This viewport class handles only positions and sizes
 */
@Singleton
class EpgViewport @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val timeInfo: TimeInfo,
    private val epgEdgeInfo: EpgEdgeInfo,
) {

    lateinit var visibleArea: Rect
        private set
    lateinit var eventsVisibleArea: Rect
        private set
    lateinit var drawArea: Rect
        private set

    var channelCount = 0

    private val minuteWidthPx: Int = 12 // TODO can be done in resources
    val channelWidthPx: Int = appContext.resources.getDimensionPixelSize(R.dimen.epg_channel_header_width)
    val channelHeightPx: Int = appContext.resources.getDimensionPixelSize(R.dimen.epg_channel_header_height)
    val timelineHeightPx: Int = appContext.resources.getDimensionPixelSize(R.dimen.epg_hour_height)

    /**
     * Pixel width of the whole time range, cached on first access, so edge values that change
     * afterwards do not move this clamp limit.
     */
    private val maxTimeToX by lazy {
        Minutes.minutesBetween(epgEdgeInfo.leftEdge, rightEdge).minutes * minuteWidthPx
    }
    private val rightEdge: DateTime
        get() = epgEdgeInfo.rightEdge.plusDays(1)

    private fun limitHorizontal(x: Int): Int {
        return x.coerceIn(0, totalWidth)
    }

    private fun limitVertical(y: Int): Int {
        return y.coerceIn(0, totalHeight)
    }

    fun setAreas(scrollViewArea: Rect) {
        visibleArea = scrollViewArea
        // Extends the visible area by 450 px on each side horizontally and by 300 px vertically,
        // then clamps it to the content bounds.
        drawArea = Rect(
                limitHorizontal(scrollViewArea.left - 150 * 3),
                limitVertical(scrollViewArea.top - 100 * 3),
                limitHorizontal(scrollViewArea.right + 150 * 3),
                limitVertical(scrollViewArea.bottom + 100 * 3)
        )

        // We substitute size of the header
        eventsVisibleArea = Rect(scrollViewArea)
                .apply {
                    left += channelWidthPx
                    top += timelineHeightPx
                }
    }

    val fullyVisibleChannelCount: Int
        get() = eventsVisibleArea.height() / channelHeightPx

    /**
     * For example, 90 minutes after the left edge gives channelWidthPx + 1080, and any time before
     * the left edge maps to channelWidthPx.
     */
    fun timeToX(dateTime: DateTime): Int {
        val minutes = Minutes.minutesBetween(epgEdgeInfo.leftEdge, dateTime).minutes * minuteWidthPx
        return channelWidthPx + minutes.coerceIn(0, maxTimeToX)
    }

    /**
     * Integer division drops partial minutes, so 25 px past the header is 2 minutes; x values
     * inside the header resolve to the left edge.
     */
    fun xToTime(x: Int): DateTime {
        val xMilliseconds = epgEdgeInfo.leftEdge.plusMinutes((x - channelWidthPx) / minuteWidthPx)
        return xMilliseconds.coerceIn(epgEdgeInfo.leftEdge, rightEdge) as DateTime
    }

    fun liveX(): Int {
        return timeToX(timeInfo.now)
    }

    /**
     * Depends on channelCount, which also bounds drawArea vertically, so channelCount should be
     * set before setAreas.
     */
    val totalHeight: Int
        get() = timelineHeightPx + channelCount * channelHeightPx

    val totalWidth: Int
        get() = timeToX(rightEdge)

}

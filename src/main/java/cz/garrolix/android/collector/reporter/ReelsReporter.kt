/*
 * Packs a reels scrolling session's duration, bookmark and detail-open counts and optional played
 * channel position into a Reels payload and sends it through CollectorApi as a "scroll_views"
 * flow.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.Reels
import javax.inject.Inject

class ReelsReporter @Inject constructor(private val collectorApi: CollectorApi) {

    fun report(
        duration: Long,
        bookmarkedCount: Int,
        openedDetailCount: Int,
        playedChannelPos: Int?
    ) {
        val reels = Reels(duration, bookmarkedCount, openedDetailCount, playedChannelPos)
        val flow = Flow("scroll_views", reels)
        collectorApi.processMessage(flow)
    }
}

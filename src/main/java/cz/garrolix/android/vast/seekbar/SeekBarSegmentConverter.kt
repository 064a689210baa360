/*
 * Turns ad times into seek-bar segments for one broadcast window, keeping the order of the ads.
 */
package cz.garrolix.android.vast.seekbar

import cz.garrolix.android.vast.model.VastAd
import javax.inject.Inject
import org.joda.time.DateTime

class SeekBarSegmentConverter @Inject constructor() {

    /**
     * Ads overlapping the broadcast become segments relative to its start, clamped to its end.
     */
    fun convertAdsToSegments(broadcastStartTime: DateTime, broadcastEndTime: DateTime, ads: List<VastAd>): List<SeekBarSegment> {
        val start = broadcastStartTime.millis
        val end = broadcastEndTime.millis
        // Keeps only ads that overlap the window. Example: window 1000–5000 ms and ad 800–1200
        // give segment 0–200, because the start is clamped up to 1000.
        return ads.filter { it.endTime.millis > start && it.startTime.millis < end }
            .map {
                SeekBarSegment(
                    type = SeekBarSegment.Type.Ad(it.canBeSkipped),
                    startTimeMs = (it.startTime.millis.coerceAtLeast(start) - start).toInt(),
                    endTimeMs = (it.endTime.millis.coerceAtMost(end) - start).toInt()
                )
            }
    }
}

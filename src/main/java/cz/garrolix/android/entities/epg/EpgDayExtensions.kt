package cz.garrolix.android.entities.epg

import cz.garrolix.android.common.time.EpgEdgeInfo
import org.joda.time.DateTime

/**
 * True when some part of this day lies between the EPG's left and right edges.
 */
fun DateTime.isDayAvailable(epgEdgeInfo: EpgEdgeInfo): Boolean {
    val dayStart = withTimeAtStartOfDay()
    val dayEnd = dayStart.plusDays(1)
    return dayEnd.isAfter(epgEdgeInfo.getLeftEdge()) && !dayStart.isAfter(epgEdgeInfo.getRightEdge())
}

package cz.garrolix.android.entities.timeddata

import java.util.TreeMap

/**
 * Timed data of a stream (seek bar thumbnails, ads) as [cz.garrolix.android.entities.parser.TimedDataParser]
 * reads it. Times are in seconds; [prefixUrl] is the folder relative entry URLs start from.
 */
class TimedData {
    var startTime: Double? = null
    var refreshInterval: Int? = null
    var prefixUrl: String? = null
    val entries = TreeMap<TimedDataKey, TimedDataEntry>()

    /**
     * Takes the times and entries of a refreshed copy; entries at the same key are replaced.
     */
    fun updateWith(other: TimedData) {
        startTime = other.startTime
        refreshInterval = other.refreshInterval
        other.prefixUrl?.let { prefixUrl = it }
        entries.putAll(other.entries)
    }
}

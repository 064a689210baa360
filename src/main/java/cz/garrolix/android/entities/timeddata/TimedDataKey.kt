package cz.garrolix.android.entities.timeddata

/**
 * Orders entries by start time, then by type.
 */
data class TimedDataKey(val start: Double, val type: TimedDataEntry.Type) : Comparable<TimedDataKey> {
    override fun compareTo(other: TimedDataKey): Int =
        compareValuesBy(this, other, { it.start }, { it.type })
}

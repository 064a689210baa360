/*
 * Describes a time span with two channel bounds. Construction requires start not after end.
 * Ordering uses start alone, while equality uses all four fields.
 */
package cz.garrolix.android.entities.epg

import cz.garrolix.android.common.extensions.isEqualOrAfter
import cz.garrolix.android.common.extensions.isEqualOrBefore

import org.joda.time.DateTime

data class EpgRange(
        val start: DateTime,
        val end: DateTime,
        val channelFrom: Int = 0,
        val channelTo: Int = 0) : Comparable<EpgRange> {

    init {
        // Equal start and end is allowed, which gives a zero-length range.
        require(!start.isAfter(end)) { "Start range can't be after end range ($this)" }
    }

    val centerTime: DateTime
        get() {
            // Integer division truncates, so 10:00 to 11:00 gives 10:30, and an odd 1001 ms span
            // puts the center 500 ms after start.
            val duration = end.millis - start.millis
            val timeDelta = duration / 2
            return DateTime(start.millis + timeDelta)
        }

    fun isInRangeX(dateTime: DateTime): Boolean {
        // Both ends are inclusive.
        return dateTime.isEqualOrAfter(start) && dateTime.isEqualOrBefore(end)
    }

    /**
     * This is true when either end of range falls inside this range, or range contains this one, ends included.
     */
    fun overlaps(range: EpgRange): Boolean {
        return isInRangeX(range.start) || isInRangeX(range.end) || range.isInRangeX(start)
    }

    override fun compareTo(other: EpgRange): Int {
        // Ranges with the same start but different ends compare as 0.
        return start.millis.compareTo(other.start.millis)
    }

    override fun toString(): String {
        return start.toString("d.M.Y HH:mm") +
                " - " +
                end.toString("d.M.Y HH:mm") +
                " " +
                channelFrom +
                " " +
                channelTo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EpgRange

        // DateTime equality also compares chronology and zone, so the same instants in different
        // zones are unequal here.
        if (start != other.start) return false
        if (end != other.end) return false
        if (channelFrom != other.channelFrom) return false
        return channelTo == other.channelTo
    }

    override fun hashCode(): Int {
        // Hashes the instants' millis so that equal ranges in different zones hash alike
        var result = start.millis.hashCode()
        result = 31 * result + end.millis.hashCode()
        result = 31 * result + channelFrom
        result = 31 * result + channelTo
        return result
    }
}

/*
 * Models the kinds of rows in an EPG grid: channel headers, day markers, program events and hour
 * timeline markers, all as subclasses of one sealed type. Each subclass bases equality on a few of
 * its fields only, so two items that differ elsewhere still compare equal. Events also sort by
 * start time, and the timeline marker derives a one-hour drawing span centred on its hour.
 */
package cz.garrolix.android.repository.epg2.item

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import org.joda.time.DateTime
import org.joda.time.Seconds

sealed class EpgItem {

    class ChannelItem(val channel: Channel, val channelIndex: Int, val channelPosition: Int?) : EpgItem() {
        /**
         * Only channel decides equality and hash, so the same channel at another channelIndex or
         * channelPosition counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ChannelItem

            if (channel != other.channel) return false

            return true
        }

        override fun hashCode(): Int {
            return channel.hashCode()
        }

        override fun toString(): String {
            return "ChannelItem(channel=$channel, channelIndex=$channelIndex, channelPosition=$channelPosition)"
        }
    }

    /**
     * Because day is mutable and drives equals and hashCode, changing it while the item sits in a
     * hash-based collection breaks lookups.
     */
    class DayItem(var day: DateTime) : EpgItem() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DayItem

            if (day != other.day) return false

            return true
        }

        override fun hashCode(): Int {
            return day.hashCode()
        }

        override fun toString(): String {
            return "DayItem(day=$day)"
        }
    }

    class Event(val channel: Channel, val program: Program, val channelIndex: Int, val isRecorded: Boolean): EpgItem(), Comparable<Event>{
        val from = program.startTime
        val to = program.endTime
        /**
         * time in the center of the event fragment
         */
        val centerTime = from.plusSeconds(Seconds.secondsBetween(from, to).getSeconds() / 2)

        override fun toString() = "${javaClass.simpleName} ( $channelIndex, $from - $to ) "

        /**
         * Ordering uses only the start, so events on different channels starting together compare
         * as 0 while equals still reports them unequal.
         */
        override fun compareTo(other: Event) = from.compareTo(other.from)

        /**
         * Channel, program and isRecorded are ignored; identity is the channel slot plus the exact
         * start and end.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Event

            if (channelIndex != other.channelIndex) return false
            if (from != other.from) return false
            if (to != other.to) return false

            return true
        }

        override fun hashCode(): Int {
            var result = channelIndex
            result = 31 * result + from.hashCode()
            result = 31 * result + to.hashCode()
            return result
        }
    }


    class TimelineItem(val hour: DateTime, val type: Type): EpgItem() {
        /**
         * The span runs 30 minutes each side of the hour, so 14:00 draws from 13:30 to 14:30.
         */
        val drawFrom = hour.minusMinutes(30)
        val drawTo = hour.plusMinutes(30)

        enum class Type {
            LEFT_EDGE, REGULAR, RIGHT_EDGE
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TimelineItem

            // The edge type is not part of equality.
            if (hour != other.hour) return false

            return true
        }

        override fun hashCode(): Int {
            return hour.hashCode()
        }

        override fun toString(): String {
            return "TimelineItem(hour=$hour, type=$type, drawFrom=$drawFrom, drawTo=$drawTo)"
        }
    }

}

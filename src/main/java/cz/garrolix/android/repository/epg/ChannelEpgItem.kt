/*
 * Models one cell of a channel's program guide row: a real program (Data) or a placeholder for
 * missing data, loading, or the row's left and right edges. Items sort by compareKey. Left sorts
 * first and Right sorts last, at the Long extremes. Loading placeholders are negative, no-data is
 * 0, and programs use their start time in millis. Equality requires the same runtime class and an
 * equal equalKey.
 */
package cz.garrolix.android.repository.epg

import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program

sealed class ChannelEpgItem(val channel: Channel): Comparable<ChannelEpgItem> {

    abstract val compareKey: Long
    abstract val equalKey: Any

    class NoDataMock(val playable: LivePlayable): ChannelEpgItem(playable.channel) {
        override val compareKey: Long = 0
        override val equalKey: Any = compareKey
    }

    class LoadingMock(channel: Channel, val mockNumber: Int): ChannelEpgItem(channel) {
        /**
         * Each mockNumber gets a distinct negative key below NoDataMock's 0. For example, mock 0
         * gives -1 and mock 2 gives -3, so higher numbers sort earlier.
         */
        override val compareKey: Long = -1L - mockNumber
        override val equalKey: Long = compareKey
    }

    sealed class EdgeMock(channel: Channel): ChannelEpgItem(channel) {
        class Left(channel: Channel): EdgeMock(channel) {
            override val compareKey: Long = Long.MIN_VALUE
            override val equalKey: Long = compareKey
        }
        class Right(channel: Channel): EdgeMock(channel) {
            override val compareKey: Long = Long.MAX_VALUE
            override val equalKey: Long = compareKey
        }
    }

    class Data(val playable: TsPlayable): ChannelEpgItem(playable.channel) {
        val program = playable.program
        override val compareKey: Long = program.startTime.millis
        override val equalKey: Program = program

        /**
         * A program counts as previous to another Data only if its end time equals the other's
         * start exactly. It is always previous to the Right edge.
         */
        fun isPreviousOf(item: ChannelEpgItem): Boolean {
            return when (item) {
                is Data -> program.endTime.isEqual(item.program.startTime)
                is EdgeMock.Left -> false
                is EdgeMock.Right -> true
                is NoDataMock -> false
                is LoadingMock -> false
            }
        }

        /**
         * Mirrors isPreviousOf: this program starts exactly at the other's end, or the other is
         * the Left edge.
         */
        fun isNextOf(item: ChannelEpgItem): Boolean {
            return when (item) {
                is Data -> program.startTime.isEqual(item.program.endTime)
                is EdgeMock.Left -> true
                is EdgeMock.Right -> false
                is NoDataMock -> false
                is LoadingMock -> false
            }
        }
    }

    /**
     * Two different Data items with the same start time compare as 0, even though equals may
     * report them as different.
     */
    override fun compareTo(other: ChannelEpgItem): Int {
        return compareKey.compareTo(other.compareKey)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checking the class first keeps a NoDataMock and a LoadingMock with equal keys apart, and
        // likewise Left and Right.
        if (other?.javaClass != javaClass) return false
        other as ChannelEpgItem
        if (equalKey != other.equalKey) return false
        return true
    }

    override fun hashCode(): Int {
        return equalKey.hashCode()
    }
}

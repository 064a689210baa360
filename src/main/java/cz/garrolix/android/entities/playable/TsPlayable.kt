/*
 * Models timeshift playback of one broadcast program. Times, identity and content id come from the
 * program in TsPlayableData, and every control flag follows whether isTsPlayable allows playback
 * at the current time. When usesTsOverrun is set, the stream window widens by the channel's
 * timeshift margins on both sides of the event.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playbase.Program

import org.joda.time.DateTime
import org.joda.time.Duration

class TsPlayable(
        override val playableData: TsPlayableData,
        private val usesTsOverrun: Boolean,
        timeInfo: TimeInfo
) : BroadcastPlayable(timeInfo) {
    override val program: Program = playableData.program

    override val canBePlayed: Boolean get() {
        return isTsPlayable(program, channel, now)
    }

    override val id get() = program.eventId

    override val contentId get() = program.contentId

    /**
     * Never null: a missing base duration becomes zero.
     */
    override val duration: Duration get() {
        return super.duration ?: Duration.ZERO
    }

    override val canBePaused: Boolean get() {
        return canBePlayed
    }

    override val canBeResumed: Boolean get() {
        return canBePlayed
    }

    override val canBeSeeked: Boolean get() {
        return canBePlayed
    }

    override val canBePlayedWithoutInteraction get() = super.canBePlayedWithoutInteraction && canBePlayed

    override val isContentLive get() = program.isLive(now)

    override val startTime: DateTime get() = program.startTime

    override val endTime: DateTime get() = program.endTime

    override val streamStartTime: DateTime get() {
        // Example: an event starting at 20:00 on a channel with a 5-minute before-margin streams
        // from 19:55. Without overrun it streams from 20:00.
        return if (usesTsOverrun) {
            startTime.minus(channel.timeshiftBeforeEventDuration)
        } else {
            startTime
        }
    }

    override val streamEndTime: DateTime get() {
        return if (usesTsOverrun) {
            endTime.plus(channel.timeshiftAfterEventDuration)
        } else {
            endTime
        }
    }

    /**
     * Spans both margins, so a 60-minute event with 5-minute margins on each side gives 70
     * minutes.
     */
    override val streamDuration: Duration get() =
            Duration.millis(streamEndTime.millis - streamStartTime.millis)

    /**
     * Equality and hashCode use only the program, so instances that differ in offsets or
     * usesTsOverrun compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsPlayable) return false
        if (program != other.program) return false

        return true
    }

    override fun hashCode(): Int {
        return program.hashCode()
    }

    override fun clone(): TsPlayable {
        return withClonedData(TsPlayable(playableData, usesTsOverrun, timeInfo))
    }

    /**
     * Builds new data over the same channel and program with the start offset moved by deltaMs,
     * and leaves this instance unchanged.
     */
    fun cloneWithStartOffsetDelta(deltaMs: Long): TsPlayable {
        val withChangedOffsets = TsPlayableData(channel, program,
                playableData.offsets.withStartOffsetDelta(deltaMs))
        return TsPlayable(withChangedOffsets, usesTsOverrun, timeInfo)
    }
}

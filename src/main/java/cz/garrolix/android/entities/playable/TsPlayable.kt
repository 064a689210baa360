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

    override fun getCanBePlayed(): Boolean {
        return isTsPlayable(program, channel, now)
    }

    override fun getId() = program.eventId

    override fun getContentId() = program.contentId

    override fun getDuration(): Duration {
        return super.getDuration() ?: Duration.ZERO
    }

    override fun getCanBePaused(): Boolean {
        return canBePlayed
    }

    override fun getCanBeResumed(): Boolean {
        return canBePlayed
    }

    override fun getCanBeSeeked(): Boolean {
        return canBePlayed
    }

    override fun getCanBePlayedWithoutInteraction() = super.getCanBePlayedWithoutInteraction() && canBePlayed

    override fun isContentLive() = program.isLive(now)

    override fun getStartTime(): DateTime = program.startTime

    override fun getEndTime(): DateTime = program.endTime

    override fun getStreamStartTime(): DateTime {
        return if (usesTsOverrun) {
            startTime.minus(channel.timeshiftBeforeEventDuration)
        } else {
            startTime
        }
    }

    override fun getStreamEndTime(): DateTime {
        return if (usesTsOverrun) {
            endTime.plus(channel.timeshiftAfterEventDuration)
        } else {
            endTime
        }
    }

    override fun getStreamDuration(): Duration =
            Duration.millis(streamEndTime.millis - streamStartTime.millis)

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

    fun cloneWithStartOffsetDelta(deltaMs: Long): TsPlayable {
        val withChangedOffsets = TsPlayableData(channel, program,
                playableData.offsets.withStartOffsetDelta(deltaMs))
        return TsPlayable(withChangedOffsets, usesTsOverrun, timeInfo)
    }
}

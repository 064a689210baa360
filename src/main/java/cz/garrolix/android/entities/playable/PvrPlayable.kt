/*
 * Represents a recorded broadcast whose record supplies the program, the recording window, the
 * expiry and the enabled flag. Start and end times use the base class values and fall back to the
 * recording window. Play, pause, resume and seek all share one check that the recording has
 * started, has not expired and is enabled, and playabilityType reports which of these checks
 * fails. Equality and hashing rest on the record alone.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.extensions.isEqualOrBefore
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.pvr.RecordInfo
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * PVR playable entity.
 */
class PvrPlayable(
    override val playableData: PvrPlayableData,
    timeInfo: TimeInfo
) : BroadcastPlayable(timeInfo) {

    val record: Record = playableData.record

    val recordInfo: RecordInfo = playableData.record.recordInfo

    /**
     * Uses the program's event id when there is a program, otherwise the recording id as text.
     */
    override val id: String
        get() = program?.eventId ?: recordInfo.id.toString()

    override val contentId: String
        get() = "pvrRecording:${record.recordInfo.id}"

    override val program
        get() = record.program

    /**
     * Falls back to the recording window when the base class has no value, so this getter and
     * endTime never return null.
     */
    override val startTime: DateTime
        get() = super.startTime ?: streamStartTime

    override val endTime: DateTime
        get() = super.endTime ?: streamEndTime

    override val streamStartTime: DateTime
        get() = recordInfo.startTime

    override val streamEndTime: DateTime
        get() = recordInfo.endTime

    /**
     * Length of the recorded window, for example 20:00 to 21:30 gives 90 minutes.
     */
    override val streamDuration: Duration
        get() = Duration.millis(streamEndTime.millis - streamStartTime.millis)

    override val canBePlayed: Boolean
        get() {
            // A start equal to now counts as started, while an expiry equal to now already counts
            // as expired.
            return startTime.isEqualOrBefore(now) && expires.isAfter(now) && recordInfo.enabled
        }

    override val canBePaused: Boolean
        get() = canBePlayed

    override val canBeResumed: Boolean
        get() = canBePlayed

    override val canBeSeeked: Boolean
        get() = canBePlayed

    override val canBePlayedWithoutInteraction: Boolean
        get() {
            return super.canBePlayedWithoutInteraction && canBePlayed
        }

    /**
     * Checks run in order and the first failing one wins, so a disabled recording that has not
     * started reports NOT_STARTED_YET. PLAYABLE results exactly when canBePlayed is true.
     */
    val playabilityType: PvrPlayabilityType
        get() = when {
            startTime.isAfter(now) -> PvrPlayabilityType.NOT_STARTED_YET
            expires.isEqualOrBefore(now) -> PvrPlayabilityType.EXPIRED
            !recordInfo.enabled -> PvrPlayabilityType.NOT_ENABLED
            else -> PvrPlayabilityType.PLAYABLE
        }

    /**
     * A record without a program is never reported as live.
     */
    override val isContentLive: Boolean get() {
        return program?.let {
            it.isLive(now)
        } ?: false
    }

    val expires : DateTime
        get() = recordInfo.expires

    /**
     * Two instances for the same record are equal even if their offsets differ, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PvrPlayable) return false

        if (record != other.record) return false

        return true
    }

    override fun hashCode(): Int {
        return record.hashCode()
    }

    override fun clone(): PvrPlayable {
        return withClonedData(
            PvrPlayable(playableData, timeInfo)
        )
    }


    /**
     * Creates a new [PvrPlayable] for the same record with its start offsets shifted by [deltaMs].
     */
    fun cloneWithStartOffsetDelta(deltaMs: Long): PvrPlayable {
        // Builds new data with shifted offsets instead of calling withClonedData, so only the
        // channel, the record and the offsets carry over.
        return PvrPlayable(
            PvrPlayableData(channel, record, playableData.offsets.withStartOffsetDelta(deltaMs)),
            timeInfo
        )
    }
}

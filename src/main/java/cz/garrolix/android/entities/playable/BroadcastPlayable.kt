/*
 * Shared base for playables tied to a channel, deriving nearly every descriptive field from the
 * optional program and falling back to the channel where there is none. Subclasses supply the
 * program and the data. The start and end times feed the stream window, and its members are open
 * so subclasses can shift it.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.extensions.isAllowed
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import org.joda.time.DateTime
import org.joda.time.Duration

sealed class BroadcastPlayable(
        timeInfo: TimeInfo
) : Playable(timeInfo) {

    @Suppress("MemberVisibilityCanBePrivate")
    val channel get() = playableData.channel

    abstract override val playableData: BroadcastPlayableData
    abstract val program: Program?

    override val title get() = program?.title ?: channel.title
    override val description get() = program?.description
    override val duration get() = program?.duration
    /** Year of the program, null when it's missing, not a number or not positive. */
    override val year: String? get() = runCatching {
        program?.year?.toInt()?.takeIf { it > 0 }
    }.getOrNull()?.toString()
    override val rating get() = program?.score
    override val poster get() = program?.poster
    override val backdrop get() = program?.backdrop
    override val genres get() = program?.genres ?: emptyList()
    override val isPinProtected: Boolean get() = channel.isLockable
    override val ratingAge get() = program?.ratingAge

    open val startTime: DateTime? get() = program?.startTime
    open val endTime: DateTime? get() = program?.endTime
    open val streamStartTime get() = startTime
    open val streamEndTime get() = endTime
    /**
     * Both ends are needed, otherwise null; a 10:00 to 11:30 window gives 5,400,000 ms, and an end
     * before the start gives a negative value.
     */
    open val streamDuration: Duration? get() {
        val sst = streamStartTime
        if (sst != null) {
            val set = streamEndTime
            if (set != null) {
                return Duration.millis(set.millis - sst.millis)
            }
        }
        return null
    }
    val isRadio get() = channel.type == Channel.ChannelType.RADIO

    /**
     * False when the program or its start time is missing, or when the program has started or
     * starts exactly now.
     */
    fun canSetNotifyAction() = channel.isAllowed() && startTime?.isAfter(timeInfo.now)?: false
    override val canBePlayedWithoutInteraction get() =
        channel.locked == null || channel.locked == Channel.Locked.NONE
}

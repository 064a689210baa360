package cz.garrolix.android.common.time

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration

@Reusable
class TimeInfo @Inject constructor(private val timeUtil: TimeUtil) {

    /**
     * timeDiffMs is 0 before sync, so this is plain device time until then. With a device time of
     * 12:00:00 and a diff of 90000, it gives 12:01:30.
     */
    fun getNow(): DateTime = DateTime().plus(timeUtil.timeDiffMs)

    /**
     * [getNow] for the callers that read it as a property.
     */
    val now: DateTime @JvmName("now") get() = getNow()

    /**
     * Null until synchronizeTime has run.
     */
    fun getTimeDiffMs(): Long? = timeUtil.timeDiffMsNullable

    fun getRemainingTime(endTime: DateTime): Duration {
        // Negative once endTime is earlier than getNow().
        return Duration(getNow(), endTime)
    }

    fun getServerTime(localTime: DateTime): DateTime =
        timeUtil.serverTimeZone?.let { localTime.withZone(it) } ?: localTime

    fun getDeviceTime() = DateTime()

    fun getDeviceTimeZone(): DateTimeZone = timeUtil.getDeviceTimeZone()

    fun getDefaultTimeZone(): DateTimeZone = DateTimeZone.getDefault()

    fun getServerTimeZone() = timeUtil.serverTimeZone

    fun getTimeZoneForOutput() = timeUtil.timeZoneForOutput

    fun isSynchronized(): StateFlow<Boolean> = timeUtil.isSynchronized

    /**
     * The null check tells unsynchronized from a real zero offset.
     */
    fun getTimeData(): TimeData = when (val timeDiffMsNullable = timeUtil.timeDiffMsNullable) {
        null -> TimeData.SystemOnly(systemTime = DateTime())
        else -> TimeData.ServerSyncInfo(
            timeDiffMs = timeDiffMsNullable,
            systemTime = DateTime()
        )
    }
}

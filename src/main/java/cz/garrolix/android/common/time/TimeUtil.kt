/*
 * Process-wide holder for the time zones, the server clock offset, the EPG window edges and sync
 * state. synchronizeTime records the offset, recomputes the edges and flips the sync flag and
 * flow. init should run before setUsedTimeZone so that the fallback captures the zone in effect
 * before that override.
 */
package cz.garrolix.android.common.time

import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Singleton
class TimeUtil @Inject constructor() {

    var serverTimeZone: DateTimeZone? = null
    var timeZoneForOutput: DateTimeZone? = null
    var deviceFallbackTimeZone: DateTimeZone? = null

    /**
     * timeDiffMs stays 0 before sync so it can be added directly. timeDiffMsNullable tells "not
     * synced" apart from a real zero offset.
     */
    var timeDiffMs: Long = 0L
        private set
    var timeDiffMsNullable: Long? = null
        private set

    var epgLeftEdge: DateTime? = null
        private set
    var epgRightEdge: DateTime? = null
        private set

    /**
     * The default is 604800 s, which is seven days.
     */
    var timeShiftDurationSeconds = 60 * 60 * 24 * 7

    var isTimeSynchronized = false
        private set

    private val _isSynchronized = MutableStateFlow(false)
    val isSynchronized: StateFlow<Boolean> = _isSynchronized.asStateFlow()

    fun init() {
        deviceFallbackTimeZone = DateTimeZone.getDefault()
    }

    fun synchronizeTime(time: DateTime, timeZone: DateTimeZone?) {
        val deviceTime = DateTime.now()

        // withZone does not change millis, so the offset is purely an instant difference. For
        // example, server 12:00:05 against device 12:00:00 gives 5000.
        val serverTime = timeZone?.let { time.withZone(it) } ?: time

        timeDiffMs = serverTime.millis - deviceTime.millis
        timeDiffMsNullable = timeDiffMs
        // The edges are based on device time, not on server-adjusted time.
        updateEpgEdges(deviceTime, timeShiftDurationSeconds)
        isTimeSynchronized = true
        _isSynchronized.value = true
    }

    fun updateEpgEdges(now: DateTime, timeShiftDurationSeconds: Int) {
        this.timeShiftDurationSeconds = timeShiftDurationSeconds
        val today = now.withTimeAtStartOfDay()

        // The left edge is the start of today minus the shift. With 604800 s, it lands seven days
        // back. The right edge is always seven days ahead, whatever the parameter.
        epgLeftEdge = today.withTimeAtStartOfDay().minusSeconds(timeShiftDurationSeconds)
        epgRightEdge = today.withTimeAtStartOfDay().plusSeconds(60 * 60 * 24 * 7)
    }

    fun setUsedTimeZone(dateTimeZone: DateTimeZone) {
        // Failures while changing the JVM and Joda defaults are swallowed. The output zone is
        // still set either way.
        runCatching {
            TimeZone.setDefault(dateTimeZone.toTimeZone())
            DateTimeZone.setDefault(dateTimeZone)
        }

        timeZoneForOutput = dateTimeZone
    }

    fun getDeviceTimeZone(): DateTimeZone {
        // Reads the Android persist.sys.timezone property through reflection. Any failure, such as
        // a missing class or an unknown zone id, yields null. The result then falls back to the
        // stored fallback zone, or else to the current default.
        val javaZone = runCatching {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            val systemTimeZoneByAndroidSystemProperties =
                method.invoke(null, "persist.sys.timezone") as? String
            DateTimeZone.forID(systemTimeZoneByAndroidSystemProperties)
        }.getOrNull()

        return javaZone ?: deviceFallbackTimeZone ?: DateTimeZone.getDefault()
    }
}

/*
 * Snapshot of the device clock, which carries the server offset only in the ServerSyncInfo case.
 */
package cz.garrolix.android.common.time

import org.joda.time.DateTime

sealed class TimeData(val systemTime: DateTime) {
    class SystemOnly(systemTime: DateTime) : TimeData(systemTime)
    class ServerSyncInfo(val timeDiffMs: Long, systemTime: DateTime) : TimeData(systemTime)
}

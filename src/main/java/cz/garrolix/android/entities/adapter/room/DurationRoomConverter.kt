/*
 * Converts a nullable Joda Duration to a millisecond Long and back, storing null as -1.
 */
package cz.garrolix.android.entities.adapter.room

import org.joda.time.Duration

class DurationRoomConverter {
    companion object {
        // -1 stands for a missing value
        @JvmStatic
        fun toDuration(millis: Long): Duration? {
            if (millis == -1L) {
                return null
            } else {
                return Duration.millis(millis)
            }
        }

        @JvmStatic
        fun fromDuration(duration: Duration?): Long {
            // For example, a 90-second duration becomes 90000, and toDuration(90000) rebuilds it.
            return duration?.millis ?: -1
        }

    }
}

/*
 * Converts a nullable Joda DateTime to epoch milliseconds and back, storing null as -1.
 */
package cz.garrolix.android.entities.adapter.room

import org.joda.time.DateTime

class DateTimeRoomConverter {
    companion object {

        // -1 stands for a missing value
        @JvmStatic
        fun toDateTime(millis: Long): DateTime? {
            if (millis == -1L) {
                return null
            } else {
                return DateTime(millis)
            }
        }

        @JvmStatic
        fun fromDateTime(dateTime: DateTime?): Long {
            // For example, null becomes -1 and reads back as null, while 5000 reads back as the
            // same instant.
            return dateTime?.millis ?: -1
        }

    }
}

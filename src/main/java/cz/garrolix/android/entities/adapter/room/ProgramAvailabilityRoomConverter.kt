/*
 * Stores Program.Availability by its constant name.
 */
package cz.garrolix.android.entities.adapter.room

import cz.garrolix.android.entities.playbase.Program

class ProgramAvailabilityRoomConverter {
    companion object {

        // Stored by constant name; a missing value reads as NONE.
        @JvmStatic
        fun toProgramType(value: String?): Program.Availability {
            // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
            return value?.let { Program.Availability.valueOf(it) } ?: Program.Availability.NONE
        }

        @JvmStatic
        fun fromProgramType(availability: Program.Availability): String {
            return availability.name
        }

    }
}

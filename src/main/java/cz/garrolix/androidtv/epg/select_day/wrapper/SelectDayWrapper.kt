package cz.garrolix.androidtv.epg.select_day.wrapper

import org.joda.time.DateTime

/**
 * An item of the day picker: a day starting at [Day.data], or the entry that opens the calendar.
 */
sealed class SelectDayWrapper {

    data class Day(val data: DateTime) : SelectDayWrapper()

    object Calendar : SelectDayWrapper()
}

/*
 * Builds day and time labels relative to the current time from TimeInfo. Days equal to today,
 * yesterday or tomorrow become translated words from StringProvider. Other days fall back to a
 * Joda pattern, in two methods prefixed with the first two characters of the weekday text. The
 * three day methods differ only in that prefix and in whether the date follows the relative word.
 */
package cz.garrolix.android.app_common.util

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.getWeekOfDayText
import cz.garrolix.android.common.translations.tr
import javax.inject.Inject
import org.joda.time.DateTime

class TimeFormatter @Inject constructor(
    private val timeInfo: TimeInfo,
    private val stringProvider: StringProvider,
) {

    fun formatDayText(day: DateTime, format: String = "d.M."): String {
        // Both sides are cut to the start of day, so any time on the same calendar day matches.
        // Joda equality also compares chronology, so both values must share a zone to match.
        val today = timeInfo.now.withTimeAtStartOfDay()
        val dayWithoutTime = day.withTimeAtStartOfDay()
        return when {
            dayWithoutTime == today -> stringProvider.tr(Translation.TODAY)
            // For example, with now at 14.3. 10:00, a day of 13.3. 23:59 yields YESTERDAY.
            dayWithoutTime == today.minusDays(1) -> stringProvider.tr(Translation.YESTERDAY)
            dayWithoutTime == today.plusDays(1) -> stringProvider.tr(Translation.TOMORROW)
            else -> day.toString(format)
        }
    }

    fun formatDayTextWithDayName(day: DateTime, format: String = "d.M."): String {
        val today = timeInfo.now.withTimeAtStartOfDay()
        val dayWithoutTime = day.withTimeAtStartOfDay()
        return when {
            dayWithoutTime == today -> stringProvider.tr(Translation.TODAY)
            dayWithoutTime == today.minusDays(1) -> stringProvider.tr(Translation.YESTERDAY)
            dayWithoutTime == today.plusDays(1) -> stringProvider.tr(Translation.TOMORROW)
            else -> {
                // take(2) shortens the weekday text to two characters before the space and the
                // date, such as "5.3.".
                day.getWeekOfDayText(stringProvider).take(2) + " " + day.toString(format)
            }
        }
    }

    fun formatDayTextWithDayNameDate(day: DateTime, format: String = "dd.MM."): String {
        val today = timeInfo.now.withTimeAtStartOfDay()
        // The date is formatted before branching, so relative words also carry it, for example the
        // TODAY text followed by "05.03.".
        val dateFormatted = day.toString(format)
        val dayWithoutTime = day.withTimeAtStartOfDay()
        return when {
            dayWithoutTime == today -> "${stringProvider.tr(Translation.TODAY)} $dateFormatted"
            dayWithoutTime == today.minusDays(1) -> "${stringProvider.tr(Translation.YESTERDAY)} $dateFormatted"
            dayWithoutTime == today.plusDays(1) -> "${stringProvider.tr(Translation.TOMORROW)} $dateFormatted"
            else -> {
                day.getWeekOfDayText(stringProvider).take(2) +
                        " $dateFormatted"
            }
        }
    }

    /**
     * Both times are required, and they are joined with a spaced hyphen, for example "20:15 -
     * 21:40".
     */
    fun formatTimeRange(startTime: DateTime, endTime: DateTime, format: String = "HH:mm"): String =
        "${startTime.toString(format)} - ${endTime.toString(format)}"


}

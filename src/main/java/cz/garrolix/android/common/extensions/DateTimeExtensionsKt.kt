package cz.garrolix.android.common.extensions

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Instant
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Drops millis, seconds and minutes, so 10:37:12.345 becomes 10:00:00.000 in the same zone.
 */
fun DateTime.hourFloor(): DateTime = minusMillis(millisOfSecond).minusSeconds(secondOfMinute).minusMinutes(minuteOfHour)

fun DateTime.isEqualOrAfter(dateTime: DateTime) = isEqual(dateTime) || isAfter(dateTime)

fun DateTime.isEqualOrBefore(dateTime: DateTime) = isEqual(dateTime) || isBefore(dateTime)

/**
 * Both ends are inclusive.
 */
fun DateTime.isIn(start: DateTime, end: DateTime) = isEqualOrAfter(start) && isEqualOrBefore(end)
/**
 * Integer division drops leftover millis, so 1999 ms gives 1.
 */
val DateTime.seconds: Long get() = millis / 1000

@JvmName("secondsOf")
fun DateTime.getSeconds(): Double = seconds.toDouble()

@JvmName("secondsOfDateTime")
fun getSeconds(dateTime: DateTime): Double = dateTime.seconds.toDouble()

/**
 * Uses the calendar day in the zone of now, from its start of day inclusive to the next start of
 * day exclusive.
 */
fun DateTime.isToday(now: DateTime) =
    isEqualOrAfter(now.withTimeAtStartOfDay())
        && isBefore(now.withTimeAtStartOfDay().plusDays(1))

/**
 * Rounds half up: 1499 ms gives 1 and 1500 ms gives 2.
 */
fun Duration.toSecondsRounded(): Long = (millis + 500) / 1000

// Prints the whole duration in minutes, or null when it is shorter than a minute
fun Duration.printMinutesOrNull(stringProvider: StringProvider): String? = printDaysHoursMinutes(stringProvider, false, false)

// Prints the duration in hours and minutes, or null when it is shorter than a minute
fun Duration.printHoursMinutesOrNull(stringProvider: StringProvider): String? = printDaysHoursMinutes(stringProvider, false, true)

/**
 * Durations shorter than a minute print as "0" instead of null.
 */
fun Duration.printHoursMinutesOrZero(stringProvider: StringProvider): String = printDaysHoursMinutes(stringProvider, false, true) ?: "0"

// Prints the requested day, hour and minute parts; null when all of them are zero
private fun Duration.printDaysHoursMinutes(
    stringProvider: StringProvider,
    includeDays: Boolean,
    includeHours: Boolean
): String? {
    // Leftover millis are dropped, so 59.9 s counts as 59 s and prints nothing.
    val epochSeconds = standardSeconds
    val daysPart = if (includeDays) epochSeconds / 86400 else 0L
    val hoursPart = if (includeHours) (if (includeDays) epochSeconds % 86400 / 3600 else epochSeconds / 3600) else 0L
    // With hours, 3725 s gives 1 h and 2 min. With neither days nor hours, it gives 62 min.
    val minutesPart = if (includeHours) epochSeconds % 86400 % 3600 / 60 else if (!includeHours && !includeDays) epochSeconds / 60 else 0L

    val builder = StringBuilder()
    var spaceBetween = false
    if (daysPart > 0) {
        builder.append(stringProvider.translate(Translation.DAY_SHORTCUT, daysPart.toInt()))
        spaceBetween = true
    }
    if (hoursPart > 0) {
        if (spaceBetween) builder.append(" ")
        builder.append(stringProvider.translate(Translation.HOUR_SHORTCUT, hoursPart.toInt()))
        spaceBetween = true
    }
    if (minutesPart > 0) {
        if (spaceBetween) builder.append(" ")
        builder.append(stringProvider.translate(Translation.MINUTE_SHORTCUT, minutesPart.toInt()))
    }

    val value = builder.toString()
    return value.ifEmpty { null }?.trim()
}

// Prints 0 in format translated min
fun printZeroMinutes(stringProvider: StringProvider): String = stringProvider.translate(Translation.MINUTE_SHORTCUT, 0)

/**
 * Duration.toPeriod() fills only hours and smaller fields, so hours can exceed 24. For example, 26
 * h 5 min prints as 26:05.
 */
fun Duration.print(printSeconds: Boolean = false): String {
    val builder = PeriodFormatterBuilder()
        .appendDays()
        .appendSuffix(".")
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendHours()
        .appendSuffix(":")
        .appendMinutes()
    if (printSeconds) {
        builder
            .appendSuffix(":")
            .appendSeconds()
    }
    val format = builder.toFormatter()
    return format.print(toPeriod())
}

/**
 * Converts seconds to Instant
 * NOTE: Timestamps are always UTC
 */
fun Long.secondsToInstant(): Instant = Instant(this * 1000)
/**
 * The fraction of a second is truncated, so 1.9 gives the instant at 1 s.
 */
fun Double.secondsToInstant(): Instant = toLong().secondsToInstant()

/**
 * Converts time in seconds to Duration, which represents time span between two timestamps
 */
fun Long.secondsToDuration(): Duration = Duration.standardSeconds(this)
/**
 * The fraction of a second is truncated before conversion.
 */
fun Double.secondsToDuration(): Duration = toLong().secondsToDuration()

/**
 * Converts time in seconds to Duration, which represents relative player position
 */
fun Double.secondsToPositionRelative(): Duration = toLong().secondsToDuration()

/**
 * Gets Int value of millis
 */
val Duration.millisInt get() = millis.toInt()

@JvmName("millisIntOf")
fun Duration.getMillisInt(): Int = millisInt

@JvmName("millisIntOfDuration")
fun getMillisInt(duration: Duration): Int = duration.millisInt

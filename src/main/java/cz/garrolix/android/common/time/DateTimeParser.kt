/*
 * Parses date-time strings by trying a fixed list of patterns in order and returning the first
 * successful result. Once the server time zone is known, the patterns parse in that zone. A
 * configured output zone is then applied to the parsed value.
 */
package cz.garrolix.android.common.time

import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeParser @Inject constructor(private val timeInfo: TimeInfo) {

    /**
     * pattern examples
     *
     * "yyyy-MM-dd" -> 2009-12-31
     * "yyyy-MM-dd HH:mm" -> 2009-12-31 23:59
     * "yyyy-MM-dd'T'HH:mm:ss.SSSZ" -> 2009-12-31T23:59:59.000+01:00
     * "yyyy-MM-dd HH:mm:ss" -> 2009-12-31 23:59:00
     */
    private val priorityPatterns = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd'T'HH:mm:ss.SSZ",
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd'T'HH:mm:ss.SZ",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd",
    )

    /**
     * Formatters are built once, in the same priority order as the patterns.
     */
    private val formatters = priorityPatterns.map { DateTimeFormat.forPattern(it) }

    /**
     * The flag and the cached list work together so the zoned formatters are built only the first
     * time a server zone is available.
     */
    private var timeZoneSet = false
    private var timeZoneFormatters: List<DateTimeFormatter>? = null

    private fun getZoneFormatters(): List<DateTimeFormatter>? {
        val timeZone = timeInfo.getServerTimeZone()
        // After the first success this branch never runs again, so a later change of server zone
        // is not picked up. Until a zone exists, the method returns null and parse uses the
        // zone-less formatters.
        if (!timeZoneSet && timeZone != null) {
            timeZoneSet = true
            timeZoneFormatters = formatters.map { formatter -> formatter.withZone(timeZone) }
            return timeZoneFormatters
        }
        return timeZoneFormatters
    }

    fun parse(input: String?): DateTime? {
        if (input == null) return null
        // Order matters here because Joda's parseDateTime fails unless the whole string is
        // consumed. For example, "2009-12-31 23:59" fails the ":ss" pattern and then matches
        // "yyyy-MM-dd HH:mm".
        for (formatter in getZoneFormatters() ?: formatters) {
            // runCatching turns a parse failure into null so that the loop moves on to the next
            // pattern.
            val dateTime = runCatching {
                formatter.parseDateTime(input)
                    .let { time ->
                        timeInfo.getTimeZoneForOutput()?.let { timeZone ->
                            time.withZone(timeZone)
                        } ?: time
                    }
            }.getOrNull()
            if (dateTime != null) {
                return dateTime
            }
        }

        // Returns null when no pattern matches the input.
        return null
    }
}

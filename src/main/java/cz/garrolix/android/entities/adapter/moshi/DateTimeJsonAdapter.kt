/*
 * Converts Joda DateTime values to and from JSON strings. A JSON null and Dummy.DATETIME stand for
 * each other in both directions.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import cz.garrolix.android.common.time.DateTimeParser
import java.text.ParseException
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeJsonAdapter @Inject constructor(private val dateTimeParser: DateTimeParser) {

    private val defaultDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")!!

    @ToJson
    fun toJson(value: DateTime): String? {
        // Dummy.DATETIME is written as null, mirroring fromJson, which maps null back to it.
        return if (value.isEqual(Dummy.DATETIME)) {
            null
        } else {
            defaultDateFormat.print(value)
        }
    }

    @FromJson
    @Throws(ParseException::class)
    fun fromJson(value: String?): DateTime {
        if (value == null) return Dummy.DATETIME
        // The injected parser does the parsing. If it returns null, a ParseException at offset 0
        // is thrown.
        return dateTimeParser.parse(value) ?: throw ParseException("Invalid date format", 0)
    }
}

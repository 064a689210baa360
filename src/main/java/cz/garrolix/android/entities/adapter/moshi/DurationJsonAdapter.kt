/*
 * Reads a JSON number as a Joda Duration in the time unit given to the constructor, so each unit
 * needs its own adapter instance.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.concurrent.TimeUnit
import org.joda.time.Duration
import org.json.JSONException

class DurationJsonAdapter(private val timeUnit: TimeUnit) : JsonAdapter<Duration>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Duration? {
        if (reader.peek() == JsonReader.Token.NUMBER) {
            val value = reader.nextLong()
            // For example, 90 read with TimeUnit.MINUTES gives standardMinutes(90), which is
            // 5,400,000 ms. MICROSECONDS and NANOSECONDS reach the else branch and throw.
            return when (timeUnit) {
                TimeUnit.MILLISECONDS -> Duration.millis(value)
                TimeUnit.SECONDS -> Duration.standardSeconds(value)
                TimeUnit.MINUTES -> Duration.standardMinutes(value)
                TimeUnit.HOURS -> Duration.standardHours(value)
                TimeUnit.DAYS -> Duration.standardDays(value)
                else -> throw JSONException("${timeUnit.name} is not supported")
            }
        } else {
            // Any non-number token goes to nextNull, so null is the only other accepted value, and
            // it yields a null Duration.
            reader.nextNull<Unit>()
        }
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Duration?) {
        TODO("Not yet implemented")
    }

}

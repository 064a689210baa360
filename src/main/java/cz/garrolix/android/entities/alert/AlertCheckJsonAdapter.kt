/*
 * Converts AlertCheck to and from a JSON object with the keys url, interval and timeout, any of
 * which may be absent or null. fromJson decodes each known name into a local, skips any other
 * name, then builds AlertCheck from whatever it saw. toJson writes the three keys in a fixed
 * order.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [AlertCheck].
 */
class AlertCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertCheck>() {

    /**
     * Order matters here. selectName returns a name's position in this list, and fromJson's when
     * branches 0 to 2 rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "interval", "timeout")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "url")

    /**
     * Shared by interval and timeout. The boxed Long type lets a JSON null decode to null instead
     * of a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "interval")

    override fun fromJson(reader: JsonReader): AlertCheck {
        // A key missing from the JSON leaves its field null. A repeated key overwrites the earlier
        // value.
        var url: String? = null
        var interval: Long? = null
        var timeout: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> interval = nullableLongAdapter.fromJson(reader)
                2 -> timeout = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertCheck(
            url = url,
            interval = interval,
            timeout = timeout
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("interval")
        nullableLongAdapter.toJson(writer, value_.interval)
        writer.name("timeout")
        nullableLongAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of GeneratedJsonAdapter(AlertCheck).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AlertCheck").append(')')
    }
}

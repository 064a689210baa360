/*
 * Converts NextAlertCheck to and from a JSON object with the keys "interval" and "timeout",
 * handing each value to a nullable Long adapter taken from the supplied Moshi instance. Reading
 * walks the object once, matches each name against a prebuilt options table and skips unknown
 * keys. Writing emits both names in a fixed order.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextAlertCheckJsonAdapter(moshi: Moshi) : JsonAdapter<NextAlertCheck>() {
    /**
     * selectName returns the index into this list, so "interval" is 0 and "timeout" is 1, which
     * the when branches in fromJson depend on.
     */
    private val options = JsonReader.Options.of("interval", "timeout")

    /**
     * The boxed Long type lets a JSON null decode to a Kotlin null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "interval")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NextAlertCheck").append(')')
    }

    /**
     * A key missing from the object leaves its field null, and a key that repeats keeps the last
     * value read.
     */
    override fun fromJson(reader: JsonReader): NextAlertCheck {
        var interval: Long? = null
        var timeout: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> interval = nullableLongAdapter.fromJson(reader)
                1 -> timeout = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NextAlertCheck(
                interval = interval,
                timeout = timeout
        )
    }

    override fun toJson(writer: JsonWriter, value: NextAlertCheck?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        // For a null field the nullable adapter writes a JSON null after the name rather than
        // skipping the name.
        nullableLongAdapter.toJson(writer, value.interval)
        writer.name("timeout")
        nullableLongAdapter.toJson(writer, value.timeout)
        writer.endObject()
    }
}

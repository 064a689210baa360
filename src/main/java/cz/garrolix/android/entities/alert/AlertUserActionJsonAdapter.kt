/*
 * Converts AlertUserAction to and from a JSON object with the keys url, qr and pretty. All three
 * go through one nullable String adapter fetched once from the Moshi instance passed to the
 * constructor. fromJson walks the object a single time, fills local variables by key and builds
 * the instance at the end, so any missing key stays null. toJson always writes the three keys in a
 * fixed order.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertUserActionJsonAdapter(moshi: Moshi) : JsonAdapter<AlertUserAction>() {

    /**
     * The key order here fixes the indexes that selectName returns: 0 is url, 1 is qr and 2 is
     * pretty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "qr", "pretty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "url"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AlertUserAction)"
    }

    override fun fromJson(reader: JsonReader): AlertUserAction {
        var url: String? = null
        var qr: String? = null
        var pretty: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> qr = nullableStringAdapter.fromJson(reader)
                2 -> pretty = nullableStringAdapter.fromJson(reader)
                else -> {
                    continue@loop
                }
            }
        }
        reader.endObject()

        return AlertUserAction(
            url,
            qr,
            pretty
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertUserAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("qr")
        nullableStringAdapter.toJson(writer, value_.qr)

        writer.name("pretty")
        nullableStringAdapter.toJson(writer, value_.pretty)
        writer.endObject()
    }
}

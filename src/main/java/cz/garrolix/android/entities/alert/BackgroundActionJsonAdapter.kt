/*
 * Converts BackgroundAction to and from a JSON object with the keys url, method, timeout and
 * payload. Each field goes through a nullable adapter fetched once from the Moshi instance in the
 * constructor: String for url and method, boxed Long for timeout and JSONObject for payload.
 * fromJson fills locals in one pass and builds the instance at the end, leaving absent keys null.
 * toJson writes all four keys in that fixed order.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class BackgroundActionJsonAdapter(moshi: Moshi) : JsonAdapter<BackgroundAction>() {

    /**
     * Indexes from selectName follow this order: 0 is url, 1 is method, 2 is timeout and 3 is
     * payload.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "method", "timeout", "payload")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "url")

    /**
     * javaObjectType requests the boxed java.lang.Long, so a JSON null can map to null rather than
     * to a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(), "timeout")

    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, setOf(), "payload")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BackgroundAction)"
    }

    override fun fromJson(reader: JsonReader): BackgroundAction {
        var url: String? = null
        var method: String? = null
        var timeout: Long? = null
        var payload: JSONObject? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key and its value are both skipped, so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> method = nullableStringAdapter.fromJson(reader)
                2 -> timeout = nullableLongAdapter.fromJson(reader)
                3 -> payload = nullableJSONObjectAdapter.fromJson(reader)
                else -> {
                    continue@loop
                }
            }
        }
        reader.endObject()

        return BackgroundAction(
            url,
            method,
            timeout,
            payload
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackgroundAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)

        writer.name("timeout")
        nullableLongAdapter.toJson(writer, value_.timeout)

        writer.name("payload")
        nullableJSONObjectAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}

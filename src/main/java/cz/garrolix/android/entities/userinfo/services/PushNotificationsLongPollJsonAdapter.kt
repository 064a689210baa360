/*
 * Converts PushNotificationsLongPoll objects to and from JSON objects with two optional strings,
 * httpEndpoint and httpsEndpoint. Each is null when it is absent or null in the input, unknown
 * keys are skipped, and toJson writes both names in that order.
 */
package cz.garrolix.android.entities.userinfo.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushNotificationsLongPollJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotificationsLongPoll>() {
    /**
     * Index 0 is httpEndpoint and index 1 is httpsEndpoint, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("httpEndpoint", "httpsEndpoint")

    /**
     * Shared by both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "httpEndpoint")

    /**
     * 47 is 21 prefix characters, plus 25 for "PushNotificationsLongPoll", plus 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PushNotificationsLongPoll").append(')')
    }

    override fun fromJson(reader: JsonReader): PushNotificationsLongPoll {
        var httpEndpoint: String? = null
        var httpsEndpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    httpEndpoint = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    httpsEndpoint = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are always passed, so a missing key becomes null; a repeated key keeps its
        // last value.
        return PushNotificationsLongPoll(
            httpEndpoint = httpEndpoint,
            httpsEndpoint = httpsEndpoint
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushNotificationsLongPoll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("httpEndpoint")
        nullableStringAdapter.toJson(writer, value_.httpEndpoint)
        writer.name("httpsEndpoint")
        nullableStringAdapter.toJson(writer, value_.httpsEndpoint)
        writer.endObject()
    }
}

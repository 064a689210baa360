/*
 * Converts PushNotifications objects to and from JSON objects with one optional key, longpoll,
 * whose nested object is handled by the PushNotificationsLongPoll adapter resolved from the Moshi
 * instance. A missing or null longpoll yields null, and other keys are skipped.
 */
package cz.garrolix.android.entities.userinfo.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushNotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotifications>() {
    private val options: JsonReader.Options = JsonReader.Options.of("longpoll")

    /**
     * Resolved once when this adapter is built, so decoding longpoll does not repeat the lookup.
     */
    private val nullablePushNotificationsLongPollAdapter: JsonAdapter<PushNotificationsLongPoll?> = moshi.adapter(PushNotificationsLongPoll::class.java,
        emptySet(), "longpoll")

    /**
     * 39 is 21 prefix characters, plus 17 for "PushNotifications", plus 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PushNotifications").append(')')
    }

    override fun fromJson(reader: JsonReader): PushNotifications {
        var longpoll: PushNotificationsLongPoll? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    longpoll = nullablePushNotificationsLongPollAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // longpoll is always passed, so a missing key gives null rather than any declared default.
        return PushNotifications(
            longpoll = longpoll
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushNotifications?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longpoll")
        nullablePushNotificationsLongPollAdapter.toJson(writer, value_.longpoll)
        writer.endObject()
    }
}

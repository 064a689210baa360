/*
 * Parses and writes ForgottenPinResponse as a JSON object with the keys status, title, message and
 * messages, using Moshi adapters fetched once when the adapter is built. fromJson collects each
 * key into a local and records in mask0 whether messages, the one defaulted parameter, was seen.
 * It then calls either the primary constructor or a reflective defaults constructor cached in
 * constructorRef. toJson writes the same four keys in a fixed order.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class ForgottenPinResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForgottenPinResponse>() {
    /**
     * The key order sets the indices that selectName returns below: 0 status, 1 title, 2 message,
     * 3 messages, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "message", "messages")

    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "status")

    /**
     * A single nullable String adapter is used for both title and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "messages")

    @Volatile
    private var constructorRef: Constructor<ForgottenPinResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ForgottenPinResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgottenPinResponse {
        // Bit 3 stands for messages, the fourth constructor parameter. A set bit means the key was
        // not seen.
        var mask0 = -1
        var status: Boolean? = null
        var title: String? = null
        var message: String? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for status throws here, while title, message and messages accept
                    // null.
                    status = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    messages = nullableListOfStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the object in place of the default.
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the next hasNext and selectName start at
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xfffffff7.toInt()) {
            // This path runs only when messages was present, and status is still required: a
            // missing key throws missingProperty.
            return ForgottenPinResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title,
                message = message,
                messages = messages
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ForgottenPinResponse> = this.constructorRef ?:
                ForgottenPinResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"status":true} leaves mask0 at -1, so bit 3 is set and the constructor
            // replaces the null passed for messages with its declared default. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                title,
                message,
                messages,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ForgottenPinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call. Whether null title, message or messages appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        booleanAtAsBooleanAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("messages")
        nullableListOfStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}

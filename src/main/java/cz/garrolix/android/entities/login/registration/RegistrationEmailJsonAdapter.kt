/*
 * Converts RegistrationEmail to and from a JSON object with the keys status and message, handing
 * each value to an adapter that the Moshi instance from the constructor supplies. fromJson reads
 * the keys in any order into local variables and keeps the last value when a key repeats. It
 * builds the object only after the closing brace, and toJson writes both keys in a fixed order.
 */
package cz.garrolix.android.entities.login.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

class RegistrationEmailJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationEmail>() {
    /**
     * selectName gives the position of a name in this list, so this order must match the when
     * branches below: 0 is status, 1 is message, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * The capacity 39 is the exact length: 21 characters of prefix, 17 of RegistrationEmail and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RegistrationEmail").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationEmail {
        var status: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // status has no default, so an explicit JSON null fails here and an absent key
                    // fails when the object is built.
                    status = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    // message is optional: a missing key and a JSON null both leave it null.
                    message = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegistrationEmail(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAtAsBooleanAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

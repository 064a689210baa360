/*
 * Converts SmsRequest to and from a JSON object with a single required integer key, allowResend.
 * Unknown keys are skipped, a missing key fails after the object is closed, and toJson always
 * writes allowResend.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SmsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowResend")

    /**
     * Int::class.java is the primitive int, so Moshi's integer adapter reads the value with
     * nextInt and a JSON null fails inside that call.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "allowResend")

    /**
     * 32 = 21 prefix characters + 10 of SmsRequest + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SmsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SmsRequest {
        var allowResend: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowResend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowResend", "allowResend", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If allowResend never appeared, the parse fails here rather than producing a default
        // count.
        return SmsRequest(
            allowResend = allowResend ?: throw Util.missingProperty("allowResend", "allowResend", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowResend")
        intAdapter.toJson(writer, value_.allowResend)
        writer.endObject()
    }
}

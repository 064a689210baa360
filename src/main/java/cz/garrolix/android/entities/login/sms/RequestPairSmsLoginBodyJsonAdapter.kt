/*
 * Converts RequestPairSmsLoginBody to and from a JSON object whose three keys, type, lang and
 * data, are all required and non-null. data is a nested object handled by Moshi's adapter for
 * RequestPairSmsLoginBodyData. fromJson collects the values in any key order and checks for
 * missing ones only after the object is closed.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPairSmsLoginBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPairSmsLoginBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "lang", "data")

    /**
     * One String adapter serves both type and lang; the field name given here is used in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val requestPairSmsLoginBodyDataAdapter: JsonAdapter<RequestPairSmsLoginBodyData> = moshi.adapter(RequestPairSmsLoginBodyData::class.java,
        emptySet(), "data")

    /**
     * 45 characters: 21 of prefix, 23 of RequestPairSmsLoginBody and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RequestPairSmsLoginBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestPairSmsLoginBody {
        var type: String? = null
        var lang: String? = null
        var data: RequestPairSmsLoginBodyData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for type, lang or data throws at once, with the reader's
                    // JSON path in the message.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
                }
                2 -> {
                    data = requestPairSmsLoginBodyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both type and data are missing the error names
        // type.
        return RequestPairSmsLoginBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestPairSmsLoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Keys are written in the order type, lang, data, whatever order they were read in.
        stringAdapter.toJson(writer, value_.type)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("data")
        requestPairSmsLoginBodyDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

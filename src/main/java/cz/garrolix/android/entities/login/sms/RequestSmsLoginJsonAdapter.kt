/*
 * Converts RequestSmsLogin to and from a JSON object holding two required nested objects: code,
 * handled by Moshi's adapter for SmsCode, and smsRequest, handled by its adapter for SmsRequest.
 * fromJson accepts the keys in either order, keeps the last of repeated keys and skips any others.
 * toJson writes code first, then smsRequest.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSmsLoginJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSmsLogin>() {
    /**
     * Position 0 is code and 1 is smsRequest, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "smsRequest")

    private val smsCodeAdapter: JsonAdapter<SmsCode> = moshi.adapter(SmsCode::class.java,
        emptySet(), "code")

    private val smsRequestAdapter: JsonAdapter<SmsRequest> = moshi.adapter(SmsRequest::class.java,
        emptySet(), "smsRequest")

    /**
     * 37 = 21 prefix characters + 15 of RequestSmsLogin + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RequestSmsLogin").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestSmsLogin {
        var code: SmsCode? = null
        var smsRequest: SmsRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = smsCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    // An explicit null throws here; an absent key throws at construction, where
                    // code is checked before smsRequest.
                    smsRequest = smsRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsRequest", "smsRequest", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestSmsLogin(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            smsRequest = smsRequest ?: throw Util.missingProperty("smsRequest", "smsRequest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestSmsLogin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        smsCodeAdapter.toJson(writer, value_.code)
        writer.name("smsRequest")
        smsRequestAdapter.toJson(writer, value_.smsRequest)
        writer.endObject()
    }
}

/*
 * Converts FinishPairing to and from a JSON object keyed "deviceId", "password" and "userLogin".
 * deviceId and password must be present and non-null: null is rejected as it is read, and absence
 * is reported once the object ends. Unknown keys are skipped. userLogin alone has a default, so
 * mask0 records whether it was seen and decides between the plain constructor and the Kotlin
 * defaults constructor, whose reflective lookup is cached. toJson emits all three keys.
 */
package cz.garrolix.android.entities.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinishPairingJsonAdapter(moshi: Moshi) : JsonAdapter<FinishPairing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "password", "userLogin")

    /**
     * Shared by both required fields; a null it returns is turned into unexpectedNull by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userLogin")

    /**
     * Caches the defaults constructor across calls; Volatile makes a value stored by one thread
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FinishPairing>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FinishPairing").append(')')
    }

    override fun fromJson(reader: JsonReader): FinishPairing {
        // Bits start set; branch 2 clears bit 2, so 0xFFFFFFFB means userLogin was read, explicit
        // null included.
        var mask0 = -1
        var deviceId: String? = null
        var password: String? = null
        var userLogin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                }
                2 -> {
                    userLogin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xfffffffb.toInt()) {
            return FinishPairing(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                userLogin = userLogin
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FinishPairing> = this.constructorRef ?:
                FinishPairing::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"password":"p","deviceId":"d"} keeps mask0 = -1, so key order does not
            // matter and bit 2 tells the constructor to apply the declared default for userLogin.
            // deviceId is checked before password, so when both are absent the error names
            // deviceId.
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                userLogin,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FinishPairing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("userLogin")
        nullableStringAdapter.toJson(writer, value_.userLogin)
        writer.endObject()
    }
}

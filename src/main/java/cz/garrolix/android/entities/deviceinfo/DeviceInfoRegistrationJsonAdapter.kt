/*
 * Converts DeviceInfoRegistration to and from a JSON object keyed "url" and "description".
 * fromJson takes the keys in any order, skips unknown ones and notes in mask0 which keys it saw.
 * The mask picks either the plain constructor or the Kotlin defaults constructor, which is found
 * once by reflection and cached. toJson always writes both keys.
 */
package cz.garrolix.android.entities.deviceinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoRegistration>() {
    /**
     * selectName returns 0 for "url" and 1 for "description", matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * Caches the defaults constructor; Volatile publishes it across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfoRegistration>? = null

    /**
     * The capacity 44 is the exact length of the text: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceInfoRegistration").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfoRegistration {
        // All bits start set; reading a key clears its bit (bit 0 url, bit 1 description), even
        // when the value is an explicit JSON null.
        var mask0 = -1
        var url: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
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
        if (mask0 == 0xfffffffc.toInt()) {
            return DeviceInfoRegistration(
                url = url,
                description = description
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceInfoRegistration> = this.constructorRef ?:
                DeviceInfoRegistration::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"url":"x"} leaves mask0 = 0xFFFFFFFE, not 0xFFFFFFFC, so this path runs,
            // and bit 1 tells the constructor to use the declared default for description instead
            // of the passed null.
            return localConstructor.newInstance(
                url,
                description,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfoRegistration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}

/*
 * Converts DeviceInfoCountry to and from a JSON object with three optional, nullable strings:
 * "code", "name" and "language". fromJson tracks which ones appeared in mask0. When all three did,
 * it builds the value directly; otherwise it uses the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes the three names in a fixed order.
 */
package cz.garrolix.android.entities.deviceinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoCountryJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoCountry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "language")

    /**
     * One nullable String adapter decodes all three members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<DeviceInfoCountry>? = null

    /**
     * 39 = 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceInfoCountry").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfoCountry {
        // Bits 0x1, 0x2 and 0x4 stand for code, name and language. Each starts set and is cleared
        // once its member is read.
        var mask0 = -1
        var code: String? = null
        var name: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    language = nullableStringAdapter.fromJson(reader)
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
        if (mask0 == 0xfffffff8.toInt()) {
            return DeviceInfoCountry(
                code = code,
                name = name,
                language = language
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceInfoCountry> = this.constructorRef ?:
                DeviceInfoCountry::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: input with only "code" and "language" gives mask0 = -1 and ~1 and ~4 =
            // 0xfffffffa. Bit 0x2 remains, so name takes its default. The arguments are the
            // values, then the mask, then null for the marker parameter.
            return localConstructor.newInstance(
                code,
                name,
                language,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfoCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}

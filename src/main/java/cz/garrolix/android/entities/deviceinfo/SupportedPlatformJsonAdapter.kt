/*
 * Reads and writes SupportedPlatform as a JSON object with the keys "name" and "url". fromJson
 * accepts them in any order, drops unknown keys and tracks in mask0 which of the two it met. If
 * both were met, the primary constructor is called; otherwise a reflectively found defaults
 * constructor, cached in constructorRef, fills the missing ones. toJson always emits both keys.
 */
package cz.garrolix.android.entities.deviceinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportedPlatformJsonAdapter(moshi: Moshi) : JsonAdapter<SupportedPlatform>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<SupportedPlatform>? = null

    /**
     * 39 is the exact length: 21 characters of prefix, 17 of the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SupportedPlatform").append(')')
    }

    override fun fromJson(reader: JsonReader): SupportedPlatform {
        // Begins as -1 with every bit set; branch 0 clears bit 0 and branch 1 clears bit 1, so a
        // bit that is still set marks a key absent from the JSON.
        var mask0 = -1
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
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
            return SupportedPlatform(
                name = name,
                url = url
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SupportedPlatform> = this.constructorRef ?:
                SupportedPlatform::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"name":"TV"} ends with mask0 = 0xFFFFFFFD, so bit 1 is still set and the
            // constructor uses url's declared default; the mask goes in after the arguments,
            // followed by a null marker.
            return localConstructor.newInstance(
                name,
                url,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportedPlatform?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

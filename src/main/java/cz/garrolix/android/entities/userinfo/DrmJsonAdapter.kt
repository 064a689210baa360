/*
 * Reads and writes Drm, whose one property type is optional and defaults to null. fromJson records
 * in a bit mask whether the key was present. It then picks the plain constructor or the reflective
 * defaults one cached in constructorRef. toJson always writes the type key.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DrmJsonAdapter(moshi: Moshi) : JsonAdapter<Drm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Drm>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Drm").append(')')
    }

    override fun fromJson(reader: JsonReader): Drm {
        // Bit 0 stands for type. An object with a type key, holding a string or null, clears it
        // and gives -2, or 0xfffffffe; an empty object keeps -1 and takes the defaults path.
        var mask0 = -1
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, because the nullable adapter's
                    // result is used as read.
                    mask0 = mask0 and 0x00000001.inv()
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
        if (mask0 == 0xfffffffe.toInt()) {
            return Drm(
                type = type
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Drm> = this.constructorRef ?:
                Drm::class.java.getDeclaredConstructor(String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -1 the defaults constructor ignores the passed null and uses the declared
            // default, which is also null, so both paths give an equal Drm.
            return localConstructor.newInstance(
                type,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Drm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

/*
 * Reads and writes IpGenre as a JSON object of two strings, id and name. fromJson records which
 * names it saw in a bit mask. It builds the genre directly when both arrived, or through the
 * Kotlin defaults constructor so that a missing name takes its default. An explicit JSON null for
 * either name throws, unlike an absent key.
 */
package cz.garrolix.android.entities.playbase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IpGenreJsonAdapter(moshi: Moshi) : JsonAdapter<IpGenre>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<IpGenre>? = null

    /**
     * Capacity 29 equals the 21 + 7 + 1 characters appended.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("IpGenre").append(')')
    }

    override fun fromJson(reader: JsonReader): IpGenre {
        // Bit 0 is id and bit 1 is name, and each read clears its bit. Reading both leaves
        // 0xfffffffc, while {"id":"7"} alone leaves 0xfffffffe, so the reflective path supplies
        // name as its default "".
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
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
            return IpGenre(
                id = id as String,
                name = name as String
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IpGenre> = this.constructorRef ?:
                IpGenre::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                name,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes both names unconditionally, and a null argument throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: IpGenre?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}

/*
 * Reads and writes ContentPicture as a JSON object with an optional "url" string and an optional
 * integer "size". Because the constructor has default values, fromJson keeps a bit mask of which
 * keys actually appeared. It calls the plain constructor when both appeared and otherwise calls
 * Kotlin's default-argument constructor through reflection so the defaults fill the gaps. That
 * reflective constructor is looked up once and cached in a field shared by all calls. toJson
 * always writes both keys.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentPictureJsonAdapter(moshi: Moshi) : JsonAdapter<ContentPicture>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "size")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<ContentPicture>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContentPicture").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentPicture {
        // Starts with every bit set. Each key that is read clears its bit, with url on bit 0 and
        // size on bit 1, so a set bit means "use the default for this parameter".
        var mask0 = -1
        var url: String? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default instead of triggering it.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    size = nullableIntAdapter.fromJson(reader)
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
            return ContentPicture(
                url = url,
                size = size
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContentPicture> = this.constructorRef ?:
                ContentPicture::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                url,
                size,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Both properties are written even when null; whether a null key appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContentPicture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}

/*
 * Converts StreamQuality to and from a JSON object with the keys "id", "name" and "allowed".
 * Reading stores each known key in a local and skips unknown keys. It then builds the object in
 * one of two ways: through the plain constructor, or, when "allowed" was absent, through the
 * constructor that applies Kotlin defaults, chosen by a bit mask. Writing always emits all three
 * keys in a fixed order. "id" and "name" share one String adapter, and "allowed" goes through
 * whatever adapter the given Moshi resolves for the AsBoolean qualifier.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class StreamQualityJsonAdapter(moshi: Moshi) : JsonAdapter<StreamQuality>() {
    /**
     * The position of each name is the index selectName returns, so 0 is "id", 1 is "name" and 2
     * is "allowed"; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "allowed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "allowed")

    /**
     * Looked up on the first use of the defaults path and reused after that; two threads racing
     * here may both do the lookup, which only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<StreamQuality>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StreamQuality").append(')')
    }

    override fun fromJson(reader: JsonReader): StreamQuality {
        // Each set bit marks a constructor parameter that should take its default. All bits start
        // set, and bit 2 belongs to allowed, the third parameter.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var allowed: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // A JSON null throws here instead of leaving allowed unset; a repeated key
                    // overwrites the earlier value.
                    allowed = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                    // Clearing bit 2 records that allowed was given, so its default must not be
                    // applied.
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
            // The cast cannot fail on this path, because bit 2 is cleared only after a non-null
            // read. Example: {"id":"hd","name":"HD","allowed":true} clears bit 2, which gives mask
            // 0xfffffffb and lands here.
            return StreamQuality(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                allowed = allowed as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StreamQuality> = this.constructorRef ?:
                StreamQuality::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"id":"hd","name":"HD"} leaves the mask at -1, so bit 2 stays set and the
            // constructor substitutes false for allowed, ignoring the local value passed here.
            // Bits 0 and 1 are also set, but they belong to parameters that have no default. A
            // missing id or name still throws before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                allowed,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws rather than being written as JSON null; callers that need null support
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: StreamQuality?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("allowed")
        booleanAtAsBooleanAdapter.toJson(writer, value_.allowed)
        writer.endObject()
    }
}

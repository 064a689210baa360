/*
 * Parses and writes ProfileType as a JSON object with the keys id, name, default,
 * enableChannelPicker and pinLock. The JSON key default maps to the isDefault property. fromJson
 * clears bits 2, 3 and 4 of mask0 as isDefault, enableChannelPicker and pinLock are read. When all
 * three were read, it calls the primary constructor; otherwise a cached reflective defaults
 * constructor fills in the missing ones with null, null and false. toJson writes the five keys in
 * a fixed order.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class ProfileTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileType>() {
    /**
     * The list positions match the selectName cases below, and -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default", "enableChannelPicker", "pinLock")

    /**
     * Because this adapter is non-null, id must be a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The boxed Boolean type lets both isDefault and enableChannelPicker hold JSON null; they
     * share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefault")

    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "pinLock")

    @Volatile
    private var constructorRef: Constructor<ProfileType>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileType").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileType {
        // Bit 2 is isDefault, bit 3 is enableChannelPicker and bit 4 is pinLock; each matches its
        // constructor parameter position.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var isDefault: Boolean? = null
        var enableChannelPicker: Boolean? = null
        // This false is a placeholder that the defaults constructor replaces when bit 4 is still
        // set.
        var pinLock: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, and null is also the declared
                    // default, so both routes give the same value.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    enableChannelPicker = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // pinLock may be missing, but a JSON null for it throws.
                    pinLock = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinLock", "pinLock", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the next key is read in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xffffffe3.toInt()) {
            // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared. Only on that path has pinLock been
            // read, which the cast relies on.
            return ProfileType(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                isDefault = isDefault,
                enableChannelPicker = enableChannelPicker,
                pinLock = pinLock as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileType> = this.constructorRef ?:
                ProfileType::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"id":"kids"} leaves mask0 at -1, so the constructor gives isDefault null,
            // enableChannelPicker null and pinLock false. name stays null because it has no
            // default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                isDefault,
                enableChannelPicker,
                pinLock,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // isDefault is written under the JSON key default, matching how it was read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("enableChannelPicker")
        nullableBooleanAdapter.toJson(writer, value_.enableChannelPicker)
        writer.name("pinLock")
        booleanAtAsBooleanAdapter.toJson(writer, value_.pinLock)
        writer.endObject()
    }
}

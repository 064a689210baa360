/*
 * Parses and writes Profile as a JSON object with nine keys. The JSON key default maps to the
 * isDefault property. fromJson reads each key into a local and clears a bit in mask0 when
 * canDelete or pinBlock is seen. When both were read, it calls the primary constructor; otherwise
 * it calls a reflective defaults constructor, cached in constructorRef, that supplies their
 * declared defaults. toJson writes the nine keys in the same order as the options list.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * selectName returns the index in this list: 0 id through 8 pinBlock, or -1 for an unknown
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default", "type", "avatarId", "avatar", "canDelete", "language", "pinBlock")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * isDefault, canDelete and pinBlock all share this AsBoolean-qualified adapter. It is
     * non-null, so a JSON null for any of them throws.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "isDefault")

    /**
     * The boxed Long type lets avatarId be null, unlike id, which uses the primitive Long adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "avatarId")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Profile").append(')')
    }

    override fun fromJson(reader: JsonReader): Profile {
        // Only bit 6 (canDelete) and bit 8 (pinBlock) are ever cleared; these are the constructor
        // parameters at positions 6 and 8.
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var isDefault: Boolean? = null
        var type: String? = null
        var avatarId: Long? = null
        var avatar: String? = null
        // These false values are placeholders. On the defaults-constructor path, a parameter whose
        // bit is still set gets its declared default instead of the value passed.
        var canDelete: Boolean? = false
        var language: String? = null
        var pinBlock: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id and default are required. A JSON null throws unexpectedNull here, and an
                    // absent key throws missingProperty after the loop.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isDefault = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "default", reader)
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    avatarId = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    canDelete = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDelete", "canDelete", reader)
                    // After this, canDelete is non-null, which the cast on the direct path relies
                    // on.
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    language = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    pinBlock = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinBlock", "pinBlock", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader moves on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xfffffebf.toInt()) {
            // 0xfffffebf is -1 with bits 6 and 8 cleared, so both casts below see values read from
            // JSON.
            return Profile(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "default", reader),
                type = type,
                avatarId = avatarId,
                avatar = avatar,
                canDelete = canDelete as Boolean,
                language = language,
                pinBlock = pinBlock as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Profile> = this.constructorRef ?:
                Profile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: an object with id, default and canDelete but no pinBlock leaves mask0 at
            // 0xffffffbf. Bit 8 is still set, so pinBlock gets its declared default. Absent fields
            // without a mask bit, such as name, stay null.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                isDefault ?: throw Util.missingProperty("isDefault", "default", reader),
                type,
                avatarId,
                avatar,
                canDelete,
                language,
                pinBlock,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written. Whether null name, type, avatarId, avatar or language appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("default")
        booleanAtAsBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("avatarId")
        nullableLongAdapter.toJson(writer, value_.avatarId)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("canDelete")
        booleanAtAsBooleanAdapter.toJson(writer, value_.canDelete)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("pinBlock")
        booleanAtAsBooleanAdapter.toJson(writer, value_.pinBlock)
        writer.endObject()
    }
}

/*
 * Parses and writes UserProfilesResponse as a JSON object holding a required profiles array and
 * the two flags newProfileAllowed and isPinSet. fromJson clears bit 1 or bit 2 of mask0 as each
 * flag is read. When both flags are present, it calls the primary constructor; otherwise a
 * defaults constructor, looked up by reflection and cached in constructorRef, sets each missing
 * flag to false. toJson writes the three keys in a fixed order.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class UserProfilesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfilesResponse>() {
    /**
     * selectName returns 0 for profiles, 1 for newProfileAllowed, 2 for isPinSet, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profiles", "newProfileAllowed", "isPinSet")

    /**
     * Each list element is parsed with the Moshi adapter for Profile.
     */
    private val listOfProfileAdapter: JsonAdapter<List<Profile>> = moshi.adapter(Types.newParameterizedType(List::class.java, Profile::class.java),
        emptySet(), "profiles")

    /**
     * Both flags are read and written through this one AsBoolean-qualified adapter.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "newProfileAllowed")

    @Volatile
    private var constructorRef: Constructor<UserProfilesResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserProfilesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfilesResponse {
        // Bit 1 is newProfileAllowed and bit 2 is isPinSet, matching their constructor positions.
        var mask0 = -1
        var profiles: List<Profile>? = null
        var newProfileAllowed: Boolean? = false
        // These false values are placeholders; the defaults constructor ignores them while their
        // bits are set.
        var isPinSet: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // profiles must be a non-null array. A JSON null throws here, and a missing
                    // key throws after the loop.
                    profiles = listOfProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles", "profiles", reader)
                }
                1 -> {
                    newProfileAllowed = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newProfileAllowed", "newProfileAllowed", reader)
                    // A JSON null for either flag throws unexpectedNull, although an absent flag
                    // is allowed.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isPinSet = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinSet", "isPinSet", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader stays aligned on key and value
                    // pairs.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xfffffff9.toInt()) {
            // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both casts see flags read from JSON.
            return UserProfilesResponse(
                profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
                newProfileAllowed = newProfileAllowed as Boolean,
                isPinSet = isPinSet as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserProfilesResponse> = this.constructorRef ?:
                UserProfilesResponse::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"profiles":[],"isPinSet":true} leaves mask0 at 0xfffffffb. Bit 1 is still
            // set, so newProfileAllowed becomes false and isPinSet stays true.
            return localConstructor.newInstance(
                profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
                newProfileAllowed,
                isPinSet,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserProfilesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, since none of the properties can be null.
        writer.beginObject()
        writer.name("profiles")
        listOfProfileAdapter.toJson(writer, value_.profiles)
        writer.name("newProfileAllowed")
        booleanAtAsBooleanAdapter.toJson(writer, value_.newProfileAllowed)
        writer.name("isPinSet")
        booleanAtAsBooleanAdapter.toJson(writer, value_.isPinSet)
        writer.endObject()
    }
}

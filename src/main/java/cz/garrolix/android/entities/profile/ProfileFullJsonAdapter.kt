/*
 * Converts ProfileFull to and from a JSON object with a single key, info, and hands the nested
 * object to the Moshi adapter for Profile. ProfileFull has no defaulted parameters, so no mask or
 * reflective constructor is needed.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileFullJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileFull>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java,
        emptySet(), "info")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileFull").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileFull {
        var info: Profile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If info is present but JSON null, unexpectedNull throws at once.
                    info = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key is skipped with its value, so extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without info, missingProperty throws.
        return ProfileFull(
            info = info ?: throw Util.missingProperty("info", "info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileFull?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        profileAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}

package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserProfilesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfilesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profiles")

    private val listOfProfileAdapter: JsonAdapter<List<Profile>> = moshi.adapter(Types.newParameterizedType(List::class.java, Profile::class.java),
        emptySet(), "profiles")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserProfilesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfilesResponse {
        var profiles: List<Profile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profiles = listOfProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles", "profiles", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfilesResponse(
            profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfilesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profiles")
        listOfProfileAdapter.toJson(writer, value_.profiles)
        writer.endObject()
    }
}

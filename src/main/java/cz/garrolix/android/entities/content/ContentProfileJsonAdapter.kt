/*
 * Converts ContentProfile to and from a JSON object with the keys id and avatar, reading the
 * nested avatar through whatever ContentPicture adapter Moshi supplies. fromJson collects values
 * into locals, skips unknown keys and builds the profile once the object ends, and toJson writes
 * id and then avatar.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentProfileJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContentProfile>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This is resolved once at construction, so Moshi must already be able to produce a
     * ContentPicture adapter when this adapter is created.
     */
    private val nullableContentPictureAdapter: JsonAdapter<ContentPicture?> =
            moshi.adapter(ContentPicture::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContentProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentProfile {
        var id: String? = null
        var avatar: ContentPicture? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys stay null, so {"id":"a"} gives a profile with a null avatar.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    avatar = nullableContentPictureAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentProfile(
                id = id,
                avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentProfile?) {
        // Only a non-null profile is accepted, and null values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("avatar")
        nullableContentPictureAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}

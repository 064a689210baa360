/*
 * Converts between ProfileAvatar and JSON objects with keys id and url, using a Long and a String
 * adapter obtained from Moshi once at construction. fromJson accepts the keys in any order, skips
 * unknown ones and requires both: a JSON null throws unexpectedNull inside the loop, and an absent
 * key throws missingProperty after it. toJson writes id, then url.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileAvatarJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAvatar>() {
    /**
     * selectName returns 0 for id and 1 for url, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "url")

    override fun toString(): String {
        // 35 is the exact length: 21 for the prefix, 13 for ProfileAvatar and 1 for the
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ProfileAvatar").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileAvatar {
        var id: Long? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
            }
        }
        reader.endObject()
        // Both fields are checked after endObject, so an object lacking either key is read to its
        // end before the error is thrown.
        return ProfileAvatar(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileAvatar?) {
        // Null is refused; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

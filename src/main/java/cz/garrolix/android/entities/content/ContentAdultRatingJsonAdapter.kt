/*
 * Reads and writes ContentAdultRating as a JSON object whose five members are all optional: the
 * strings title and description, an integer age, a nested ContentPicture icon and a boolean
 * obsolete_forAdult. Each member is decoded by its own nullable adapter into a local variable, and
 * unknown keys are skipped. The object is then built from whatever was collected, with null for
 * any key that never appeared. Serialization writes the same five keys in the same order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentAdultRatingJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAdultRating>() {
    /**
     * The index order fixes the branch numbers in fromJson. "obsolete_forAdult" must match
     * exactly, underscore included, or its value is skipped as an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "age", "icon", "obsolete_forAdult")

    /**
     * Used for both title and description; the "title" argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The boxed Int lets a JSON null yield null. A fractional number such as 12.5 makes the reader
     * throw rather than round.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "age")

    /**
     * Resolved once when this adapter is built, so every fromJson and toJson call reuses the same
     * nested adapter for icon.
     */
    private val nullableContentPictureAdapter: JsonAdapter<ContentPicture?> = moshi.adapter(ContentPicture::class.java,
        emptySet(), "icon")

    /**
     * The boxed Boolean accepts a JSON null. A quoted "true" is a string, not a boolean, and is
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "obsolete_forAdult")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContentAdultRating").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAdultRating {
        var title: String? = null
        var description: String? = null
        var age: Int? = null
        var icon: ContentPicture? = null
        var obsolete_forAdult: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    age = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    icon = nullableContentPictureAdapter.fromJson(reader)
                }
                4 -> {
                    obsolete_forAdult = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no required member, an empty object {} gives a rating with all five properties null
        // rather than an error.
        return ContentAdultRating(
            title = title,
            description = description,
            age = age,
            icon = icon,
            obsolete_forAdult = obsolete_forAdult
        )
    }

    /**
     * Throws on a null rating instead of writing JSON null; nullSafe() supplies that behaviour.
     */
    override fun toJson(writer: JsonWriter, value_: ContentAdultRating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("icon")
        nullableContentPictureAdapter.toJson(writer, value_.icon)
        writer.name("obsolete_forAdult")
        nullableBooleanAdapter.toJson(writer, value_.obsolete_forAdult)
        writer.endObject()
    }
}

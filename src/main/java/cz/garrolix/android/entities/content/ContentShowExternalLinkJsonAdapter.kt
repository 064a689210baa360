package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps ContentShowExternalLink to and from a JSON object with three optional members: the string
 * "link", a nested ContentPicture "icon" and the integer "rating". Each member is decoded by its
 * own nullable adapter, and unknown keys are skipped. Any key that never appears leaves its
 * property null, so no input object is rejected for missing members. toJson writes all three keys
 * in the same order as the options table.
 */
class ContentShowExternalLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ContentShowExternalLink>() {
    /**
     * Branch 0 reads link, 1 reads icon and 2 reads rating; these indexes must stay in step with
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "icon", "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "link")

    /**
     * The nested icon object is decoded by whichever ContentPicture adapter Moshi supplies,
     * resolved once here.
     */
    private val nullableContentPictureAdapter: JsonAdapter<ContentPicture?> = moshi.adapter(ContentPicture::class.java,
        emptySet(), "icon")

    /**
     * The boxed Int lets "rating": null come back as null. A fractional value such as 4.5 makes
     * the reader throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContentShowExternalLink").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentShowExternalLink {
        var link: String? = null
        var icon: ContentPicture? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    icon = nullableContentPictureAdapter.fromJson(reader)
                }
                2 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"link":"x","extra":true} skips "extra" and returns a link with icon and rating
        // null.
        return ContentShowExternalLink(
            link = link,
            icon = icon,
            rating = rating
        )
    }

    /**
     * Throws on a null argument; nullSafe() is needed to write JSON null for a missing object.
     */
    override fun toJson(writer: JsonWriter, value_: ContentShowExternalLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("icon")
        nullableContentPictureAdapter.toJson(writer, value_.icon)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}

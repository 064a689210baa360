/*
 * Converts ContentAccessProblem to and from a JSON object with "code", "title", "description" and
 * "icon". code and title are required non-null strings. description is an optional string, and
 * icon is an optional nested ContentPicture read by the adapter Moshi supplies for it. Unknown
 * keys are skipped, and writing emits all four keys in that order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentAccessProblemJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAccessProblem>() {
    /**
     * The index of each name is what the when branches below switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "description", "icon")

    /**
     * Shared by code and title, both of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableContentPictureAdapter: JsonAdapter<ContentPicture?> = moshi.adapter(ContentPicture::class.java,
        emptySet(), "icon")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContentAccessProblem").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAccessProblem {
        var code: String? = null
        var title: String? = null
        var description: String? = null
        var icon: ContentPicture? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws JsonDataException at once, whereas a missing key is
                    // caught only after endObject.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // A null or absent icon leaves icon null without reading a picture.
                    icon = nullableContentPictureAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":"geo","title":"Blocked"} builds a problem with a null description and a
        // null icon.
        return ContentAccessProblem(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAccessProblem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        // A null icon is written as JSON null, subject to the writer's serializeNulls setting.
        nullableContentPictureAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}

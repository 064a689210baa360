package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts ContentHeader to and from a JSON object with three required members: the strings "id"
 * and "type" and the enum value "view". fromJson reads them in any order through a shared String
 * adapter and the ContentViewEnum adapter from Moshi. It throws if any of the three is null or
 * missing, and toJson writes all three in a fixed order.
 */
class ContentHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ContentHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "view")

    /**
     * Shared by id and type; the "id" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * How an unrecognised enum string is treated is decided by the adapter Moshi returns for
     * ContentViewEnum, not here.
     */
    private val contentViewEnumAdapter: JsonAdapter<ContentViewEnum> = moshi.adapter(ContentViewEnum::class.java,
        emptySet(), "view")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ContentHeader").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentHeader {
        var id: String? = null
        var type: String? = null
        var view: ContentViewEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // A JSON null for view is rejected here; absence is caught at construction.
                    view = contentViewEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked in the order id, type, view, so an object missing both
        // type and view reports type.
        return ContentHeader(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            view = view ?: throw Util.missingProperty("view", "view", reader)
        )
    }

    /**
     * Throws on null input; the nested enum adapter decides how view appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ContentHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("view")
        contentViewEnumAdapter.toJson(writer, value_.view)
        writer.endObject()
    }
}

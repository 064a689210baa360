/*
 * Converts MenuItemContent to and from a JSON object with the keys id, type and view. Reading
 * matches each key against a fixed option table and hands the value to a String adapter or a
 * ContentViewEnum adapter, both taken from the Moshi instance at construction. The object is built
 * only after the whole JSON object has been consumed. Writing emits the three keys in a fixed
 * order.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.content.ContentViewEnum
import java.io.IOException

/**
 * GENERATED JSON ADAPTER FOR [MenuItemContent]
 */
internal class MenuItemContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItemContent>() {

    /**
     * Key order here fixes the indexes selectName returns: 0 is id, 1 is type and 2 is view.
     */
    private val options = JsonReader.Options.of("id", "type", "view")

    /**
     * One String adapter serves both id and type.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, kotlin.collections.emptySet(), "id")

    private val contentViewEnumAdapter = moshi.adapter<ContentViewEnum>(
        ContentViewEnum::class.java, kotlin.collections.emptySet(), "view")

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemContent)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MenuItemContent {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var view: ContentViewEnum? = null
        while (reader.hasNext()) {
            // An explicit JSON null for any of the three keys fails at once, while a key that
            // never appears fails only after endObject. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                2 -> {
                    view = contentViewEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "view", "view", reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra fields in the
                    // input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required. For example, {"id":"a","type":"b"} gets through the loop
        // but throws here because view is missing.
        return MenuItemContent(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                view = view ?: throw Util.missingProperty("view", "view", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MenuItemContent?) {
        // Null is refused rather than written; wrapping the adapter with nullSafe() emits JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("view")
        contentViewEnumAdapter.toJson(writer, value.view)
        writer.endObject()
    }
}

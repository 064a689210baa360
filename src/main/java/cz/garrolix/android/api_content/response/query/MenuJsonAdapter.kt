/*
 * Converts Menu to and from a JSON object with a required items list of MenuItem and an optional
 * defaultItemID string. The list adapter is built from a parameterized List<MenuItem> type, so
 * each element is parsed by the MenuItem adapter, which may in turn parse nested Menu objects.
 * Reading skips unknown keys and checks for the list only after the object closes.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * GENERATED JSON ADAPTER FOR [Menu]
 */
internal class MenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Menu>() {

    /**
     * The JSON key ends in uppercase ID, unlike the property defaultItemId; fromJson and toJson
     * both use this spelling.
     */
    private val options = JsonReader.Options.of("items", "defaultItemID")

    /**
     * Types.newParameterizedType keeps the element type, which Moshi needs to pick the adapter for
     * each list entry.
     */
    private val listOfMenuItemAdapter = moshi.adapter<List<MenuItem>>(
        Types.newParameterizedType(List::class.java, MenuItem::class.java), kotlin.collections.emptySet(), "items")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, kotlin.collections.emptySet(), "defaultItemId")

    override fun toString(): String = "GeneratedJsonAdapter(Menu)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Menu {
        reader.beginObject()
        var items: List<MenuItem>? = null
        var defaultItemId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list fails, but an empty array is accepted and gives an
                    // empty list.
                    items = listOfMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "items", "items", reader)
                }
                1 -> {
                    // The result is not null-checked, so defaultItemId stays null when the key is
                    // absent.
                    defaultItemId = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only items is required. For example, {"defaultItemID":"x"} throws here because items is
        // missing.
        return Menu(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                defaultItemId = defaultItemId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Menu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfMenuItemAdapter.toJson(writer, value.items)
        writer.name("defaultItemID")
        stringAdapter.toJson(writer, value.defaultItemId)
        writer.endObject()
    }
}

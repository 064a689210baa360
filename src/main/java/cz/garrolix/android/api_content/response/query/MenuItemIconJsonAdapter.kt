/*
 * Converts MenuItemIcon to and from a JSON object holding a single url string. Reading scans every
 * key, keeps the value under url and skips the rest; writing emits just that key.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * GENERATED JSON ADAPTER FOR [MenuItemIcon]
 */
internal class MenuItemIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItemIcon>() {

    /**
     * selectName gives index 0 for the key url and -1 for any other key.
     */
    private val options = JsonReader.Options.of("url")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, kotlin.collections.emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemIcon)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MenuItemIcon {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A url of JSON null fails here, before the rest of the object is read.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without url, such as {}, throws here once endObject has been passed.
        return MenuItemIcon(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MenuItemIcon?) {
        // Null input is refused; callers that need JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}

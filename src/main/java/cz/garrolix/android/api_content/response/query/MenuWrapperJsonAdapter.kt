/*
 * Converts MenuWrapper to and from a JSON object whose only recognised key is main, and hands that
 * value to the Menu adapter. A missing or null main is accepted, so reading does not fail for lack
 * of fields. Other keys are skipped.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * GENERATED JSON ADAPTER FOR [MenuWrapper]
 */
internal class MenuWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuWrapper>() {

    private val options = JsonReader.Options.of("main")

    /**
     * Declared as Menu? so a null main passes through without a check.
     */
    private val menuAdapter = moshi.adapter<Menu?>(
        Menu::class.java, kotlin.collections.emptySet(), "main")

    override fun toString(): String = "GeneratedJsonAdapter(MenuWrapper)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MenuWrapper {
        reader.beginObject()
        var main: Menu? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested object is parsed in full by the Menu adapter, which reads items
                    // and defaultItemID.
                    main = menuAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If main never appeared, as in {}, the wrapper is built with main = null.
        return MenuWrapper(
                main = main
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MenuWrapper?) {
        // Null wrappers are refused; use nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("main")
        menuAdapter.toJson(writer, value.main)
        writer.endObject()
    }
}

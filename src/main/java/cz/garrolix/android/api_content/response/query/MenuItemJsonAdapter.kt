/*
 * Converts MenuItem to and from JSON, where id, type and title are required strings and icon,
 * content and subMenu are optional nested objects. Each nested value goes to its own adapter taken
 * from the Moshi instance. As a result, subMenu recurses into the Menu adapter and, through its
 * items, back into MenuItem. Reading collects values in local variables while scanning keys, then
 * checks the required ones and builds the item. Writing names all six keys in a fixed order.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * GENERATED JSON ADAPTER FOR [MenuItem]
 */
internal class MenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItem>() {

    /**
     * Indexes 0 to 5 follow this order and match the branches of the when in fromJson. The JSON
     * key is subMenu, with a capital M.
     */
    private val options =
            JsonReader.Options.of("id", "type", "title", "icon", "content", "subMenu")

    /**
     * Shared by id, type and title.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Declared with nullable types because icon, content and subMenu may be absent or null.
     */
    private val iconAdapter = moshi.adapter<MenuItemIcon?>(
        MenuItemIcon::class.java, kotlin.collections.emptySet(), "icon")

    private val contentAdapter = moshi.adapter<MenuItemContent?>(
        MenuItemContent::class.java, kotlin.collections.emptySet(), "content")

    private val subMenuAdapter = moshi.adapter<Menu?>(
        Menu::class.java, kotlin.collections.emptySet(), "submenu")

    override fun toString(): String = "GeneratedJsonAdapter(MenuItem)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MenuItem {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var icon: MenuItemIcon? = null
        var content: MenuItemContent? = null
        var subMenu: Menu? = null
        while (reader.hasNext()) {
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
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                // Optional fields take whatever their adapter returns, JSON null included, with no
                // null check.
                3 -> {
                    icon = iconAdapter.fromJson(reader)
                }
                4 -> {
                    content = contentAdapter.fromJson(reader)
                }
                5 -> {
                    subMenu = subMenuAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id, type and title are checked. For example, {"id":"1","type":"t","title":"Home"}
        // yields an item whose icon, content and submenu are all null.
        return MenuItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                icon = icon,
                content = content,
                submenu = subMenu
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MenuItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        // Written under subMenu, the same key fromJson reads, even though the property is named
        // submenu.
        writer.name("subMenu")
        subMenuAdapter.toJson(writer, value.submenu)
        writer.endObject()
    }
}

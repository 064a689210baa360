/*
 * Converts the JSON response of MenuQuery into its Kotlin model classes and back. Data reads the
 * menu object, Menu reads main, and Main reads a list of Item. Each Item may carry an Icon, a
 * Content and a SubMenu, and the SubMenu's items are Item1 entries with an optional Content1.
 * Every adapter reads keys through its RESPONSE_NAMES list into local variables, then checks the
 * required ones before building the model. Writing goes the other way, field by field in the same
 * order, and nested objects pass through obj() so each adapter handles only the fields inside the
 * braces.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.MenuQuery
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

object MenuQuery_ResponseAdapter {

  /**
   * Reads and writes the content reference of a top-level menu item, where all three fields are
   * required.
   */
  object Content : Adapter<MenuQuery.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Content {
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      // Assignments overwrite, so if a key appears twice the last value wins; any result other
      // than a listed index ends the loop.
      while(true) {
        // The returned index is the key's position in RESPONSE_NAMES, so "type" yields 1 and lands
        // in the type branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return normally, which lets the compiler treat id, type and view as
      // non-null in the constructor call below.
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      if (view == null) missingField(reader, "view")
      return MenuQuery.Content(
        id = id,
        type = type,
        view = view
      )
    }

    /**
     * Writes only name/value pairs; the enclosing braces come from the obj() wrapper used by
     * callers such as Item.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
    }

    /**
     * The order here must match the when branches in fromJson, because selectName returns
     * positions; reordering would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "view"
    )

  }

  /**
   * Same shape and rules as Content, but it builds MenuQuery.Content1, the type Item1 uses for
   * sub-menu entries.
   */
  object Content1 : Adapter<MenuQuery.Content1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Content1 {
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      if (view == null) missingField(reader, "view")
      return MenuQuery.Content1(
        id = id,
        type = type,
        view = view
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Content1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "view"
    )

  }

  /**
   * Root adapter for the query data, which must contain a non-null menu object.
   */
  object Data : Adapter<MenuQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Data {
      var menu: MenuQuery.Menu? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the opening and closing braces around the menu object so Menu.fromJson
          // sees only its fields.
          0 -> menu = Menu.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (menu == null) missingField(reader, "menu")
      return MenuQuery.Data(
        menu = menu
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Data) {
      writer.name("menu")
      Menu.obj().toJson(writer, customScalarAdapters, value.menu)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "menu"
    )

  }

  /**
   * Reads the icon object of an Item, whose url is required.
   */
  object Icon : Adapter<MenuQuery.Icon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Icon {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) missingField(reader, "url")
      return MenuQuery.Icon(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

  }

  /**
   * Reads a top-level menu entry; id, type and title are required, while icon, content and subMenu
   * may be JSON null or absent and then stay null.
   */
  object Item : Adapter<MenuQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Item {
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var icon: MenuQuery.Icon? = null
      var content: MenuQuery.Content? = null
      var subMenu: MenuQuery.SubMenu? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling obj(), so a null icon never
          // reaches Icon.fromJson.
          3 -> icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> subMenu = SubMenu.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No checks follow for icon, content or subMenu, so an Item with none of them is still
      // valid.
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      if (title == null) missingField(reader, "title")
      return MenuQuery.Item(
        id = id,
        type = type,
        title = title,
        icon = icon,
        content = content,
        subMenu = subMenu
      )
    }

    /**
     * Nullable nested fields are still written by name, emitting JSON null when the value is null
     * rather than omitting the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("content")
      Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("subMenu")
      SubMenu.obj().nullable().toJson(writer, customScalarAdapters, value.subMenu)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "title",
      "icon",
      "content",
      "subMenu"
    )

  }

  /**
   * Reads a sub-menu entry, which has no icon and no further subMenu, so nesting stops at this
   * level.
   */
  object Item1 : Adapter<MenuQuery.Item1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Item1 {
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var content: MenuQuery.Content1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Content1, not Content, because Item1.content is typed as MenuQuery.Content1.
          3 -> content = Content1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      if (title == null) missingField(reader, "title")
      return MenuQuery.Item1(
        id = id,
        type = type,
        title = title,
        content = content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Item1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      Content1.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "title",
      "content"
    )

  }

  /**
   * Reads the main menu block: an optional default item ID and a required list of Item.
   */
  object Main : Adapter<MenuQuery.Main> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Main {
      var defaultItemID: String? = null
      var items: List<MenuQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so defaultItemID is never checked below and
          // may stay null.
          0 -> defaultItemID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the wrapped object adapter to each element; an
          // empty array gives an empty list, which passes the check below.
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a missing or null items key fails here; defaultItemID has no such check.
      if (items == null) missingField(reader, "items")
      return MenuQuery.Main(
        defaultItemID = defaultItemID,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Main) {
      writer.name("defaultItemID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultItemID)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "defaultItemID",
      "items"
    )

  }

  /**
   * Sits between Data and Main, requiring the main object to be present.
   */
  object Menu : Adapter<MenuQuery.Menu> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.Menu {
      var main: MenuQuery.Main? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> main = Main.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (main == null) missingField(reader, "main")
      return MenuQuery.Menu(
        main = main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.Menu) {
      writer.name("main")
      Main.obj().toJson(writer, customScalarAdapters, value.main)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "main"
    )

  }

  /**
   * Mirrors Main for the nested level, but its list holds Item1 entries.
   */
  object SubMenu : Adapter<MenuQuery.SubMenu> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuQuery.SubMenu {
      var defaultItemID: String? = null
      var items: List<MenuQuery.Item1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> defaultItemID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Main, an absent items key fails while an empty list is accepted.
      if (items == null) missingField(reader, "items")
      return MenuQuery.SubMenu(
        defaultItemID = defaultItemID,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuQuery.SubMenu) {
      writer.name("defaultItemID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultItemID)
      writer.name("items")
      // Each Item1 is written inside its own braces by obj(), and list() adds the surrounding
      // array brackets.
      Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "defaultItemID",
      "items"
    )

  }
}

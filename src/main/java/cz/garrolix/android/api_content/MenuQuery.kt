/*
 * Defines a GraphQL query that fetches a two-level navigation menu whose icon URLs depend on the
 * iconSize variable. The Apollo runtime gets the operation from document(), id() and name(), and
 * writes iconSize through serializeVariables. It parses the response with adapter() into the
 * nested Data classes, and rootField() links that response to the selection set in
 * MenuQuerySelections.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.MenuQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.MenuQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.MenuQuerySelections
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * iconSize is the only variable and fills $iconSize in the document, so 64 yields icon(format: {
 * size: 64 }).
 */
class MenuQuery(
  val iconSize: Int,
) : Query<MenuQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query to the variables adapter, which reads iconSize from it.
    MenuQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MenuQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
      ).selections(MenuQuerySelections.__root).build()

  data class Data(
    val menu: Menu,
  ) : Query.Data

  data class Menu(
    val main: Main,
  )

  data class Main(
    val defaultItemID: String?,
    val items: List<Item>,
  )

  /**
   * Nullable icon, content and subMenu match the selection. Submenu entries use Item1, which has
   * no icon or subMenu, so nesting stops at two levels.
   */
  data class Item(
    val id: String,
    val type: String,
    val title: String,
    val icon: Icon?,
    val content: Content?,
    val subMenu: SubMenu?,
  )

  data class Icon(
    val url: String,
  )

  data class Content(
    val id: String,
    val type: String,
    val view: ViewEnum,
  )

  data class SubMenu(
    val defaultItemID: String?,
    val items: List<Item1>,
  )

  data class Item1(
    val id: String,
    val type: String,
    val title: String,
    val content: Content1?,
  )

  data class Content1(
    val id: String,
    val type: String,
    val view: ViewEnum,
  )

  companion object {
    const val OPERATION_ID: String =
        "47b187debce1f7d7edd31e8cdd5a99e87b9ec49bd3d5a6d7fd6c0843f4315d61"

    val OPERATION_DOCUMENT: String
      get() = "query Menu(${'$'}iconSize: Int!) { menu { main { defaultItemID items { id type title icon(format: { size: ${'$'}iconSize } ) { url } content { id type view } subMenu { defaultItemID items { id type title content { id type view } } } } } } }"

    const val OPERATION_NAME: String = "Menu"
  }
}

/*
 * Describes, as Apollo compiled selections, the app menu: the main list's default item and its
 * items. Each main item carries an icon, a content header and an optional sub-menu. Sub-menu items
 * repeat the id, type, title and content header, but request no icon or further sub-menu, so the
 * tree stops at two levels. Lists are declared before the lists that nest them, because object
 * properties initialize in declaration order.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.ContentHeader
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.Menu
import cz.garrolix.android.api_content.type.MenuItem
import cz.garrolix.android.api_content.type.MenuList
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.ViewEnum

object MenuQuerySelections {
  private val __icon = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This is the content header selection for main-menu items. It requests the header's id, type
   * and view, all non-null whenever the header itself is present.
   */
  private val __content = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "view",
        type = ViewEnum.type.notNull()
    ).build()
  )

  /**
   * Field for field, this matches __content, but it is a separate list used by sub-menu items in
   * __items1.
   */
  private val __content1 = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "view",
        type = ViewEnum.type.notNull()
    ).build()
  )

  /**
   * These sub-menu items omit icon and subMenu, so nothing below this level is requested and a
   * sub-menu's items cannot carry a deeper menu here.
   */
  private val __items1 = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "content",
        type = ContentHeader.type
    )
    .selections(__content1)
    .build()
  )

  /**
   * defaultItemID is nullable, so a sub-menu may name no default. Its items list and every element
   * in it are non-null, though the list may still be empty.
   */
  private val __subMenu = listOf(
    CompiledField.Builder(
        name = "defaultItemID",
        type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
        name = "items",
        type = MenuItem.type.notNull().list().notNull()
    )
    .selections(__items1)
    .build()
  )

  /**
   * A main-menu item's icon, content and subMenu fields are all nullable. An item can therefore
   * lack any of them while still returning id, type and title.
   */
  private val __items = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "icon",
        type = Picture.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(MenuItem.__icon_format)
      .value(mapOf<String, Any>(
        "size" to CompiledVariable("iconSize"),
        "style" to "ORIGINAL"
      ))
      .build()
    ))
    .selections(__icon)
    .build(),
    CompiledField.Builder(
        name = "content",
        type = ContentHeader.type
    )
    .selections(__content)
    .build(),
    CompiledField.Builder(
        name = "subMenu",
        type = MenuList.type
    )
    .selections(__subMenu)
    .build()
  )

  private val __main = listOf(
    CompiledField.Builder(
        name = "defaultItemID",
        type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
        name = "items",
        type = MenuItem.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  private val __menu = listOf(
    CompiledField.Builder(
        name = "main",
        type = MenuList.type.notNull()
    )
    .selections(__main)
    .build()
  )

  /**
   * The menu field takes no arguments, so this tree describes a single menu. The menu's main list
   * is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "menu",
        type = Menu.type.notNull()
    )
    .selections(__menu)
    .build()
  )
}

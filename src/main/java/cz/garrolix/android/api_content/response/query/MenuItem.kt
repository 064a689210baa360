/*
 * Describes one menu entry with an optional icon, content and submenu, read from subMenu; since
 * Menu holds MenuItems, menus can nest.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    val id: String,
    val type: String,
    val title: String,
    val icon: MenuItemIcon?,
    val content: MenuItemContent?,
    @Json(name = "subMenu")
    val submenu: Menu?
)

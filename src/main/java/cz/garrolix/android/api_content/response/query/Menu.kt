/*
 * Lists a menu's items and an optional default item id, read from the JSON key defaultItemID.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    val items: List<MenuItem>,
    @Json(name = "defaultItemID")
    val defaultItemId: String?
)

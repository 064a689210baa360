package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

/**
 * Icon picture of a menu item, by its URL.
 */
@JsonClass(generateAdapter = true)
data class MenuItemIcon(
    val url: String
)

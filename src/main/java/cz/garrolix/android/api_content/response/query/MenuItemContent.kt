/*
 * Holds the id, type string and ContentViewEnum view of the content attached to a menu item.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.ContentViewEnum

@JsonClass(generateAdapter = true)
data class MenuItemContent(
    val id: String,
    val type: String,
    val view: ContentViewEnum
)

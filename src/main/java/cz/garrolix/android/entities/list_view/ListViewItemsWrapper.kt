/*
 * Holds the list of Content nodes read from a JSON nodes array.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.Content

@JsonClass(generateAdapter = true)
data class ListViewItemsWrapper(val nodes: List<Content>)

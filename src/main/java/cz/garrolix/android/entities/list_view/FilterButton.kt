/*
 * Moshi-serializable filter button with an ID, a title and a list of item IDs.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterButton(
        val id: String,
        val title: String,
        val itemsID: List<String>
)

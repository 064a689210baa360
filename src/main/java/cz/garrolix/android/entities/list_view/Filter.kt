/*
 * Moshi-serializable filter set: an overlap flag, the buttons, and an optional default filter ID
 * and default item ID.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
        val overlap: Boolean,
        val list: List<FilterButton>,
        val defaultFilterID: String?,
        val defaultItemID: String?
)

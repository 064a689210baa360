/*
 * Holds a title, four optional pictures, the wrapped content sub-items and optional filters, and
 * picks a default filter ID.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.ContentPicture

@JsonClass(generateAdapter = true)
data class ListViewData(
    val title: String,
    val poster: ContentPicture?,
    val backdrop: ContentPicture?,
    val backgroundPoster: ContentPicture?,
    val backgroundBackdrop: ContentPicture?,
    val subItems: ListViewItemsWrapper,
    val filters: Filter?
) {
    /**
     * Prefers defaultFilterID, otherwise the first button's id; returns null when filters, its
     * list, or that list is empty.
     */
    fun getAnyDefaultFilter(): String? {
        filters?.defaultFilterID?.let {
            return it
        }
        filters?.list?.let { buttons ->
            if (buttons.isEmpty()) {
                return null
            }
            return buttons.first().id
        }
        return null
    }
}

/*
 * Holds filter results either as one flat list or as groups keyed by id, and one lookup serves
 * both forms.
 */
package cz.garrolix.android.app_common.util

import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentAvailability

sealed class FilterItems {

    data class Linear(
        val items: List<Item>,
    ) : FilterItems()

    data class Grouped(
        val groups: List<FilterGroup>,
    ) : FilterItems()

    /**
     * A flat list ignores filterId. Grouped data returns the first group whose id matches, or an
     * empty list when nothing matches or the id is null.
     */
    fun getListItems(filterId: String?): List<Item> {
        return when (this) {
            is Linear -> items
            is Grouped -> groups.firstOrNull { it.id == filterId }?.items ?: emptyList()
        }
    }

    data class Item(
        val filterId: String,
        val id: String,
        val title: String,
        val isRecorded: Boolean,
        val backdrop: String?,
        val channelTitle: String?,
        val availability: ContentAvailability?,
        val date: String?,
        val time: String?,
        val progress: Int?,
        val content: Content,
    )
}

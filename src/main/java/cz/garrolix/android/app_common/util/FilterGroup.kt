/*
 * A set of filter items, picked out by its id in FilterItems.Grouped.
 */
package cz.garrolix.android.app_common.util

data class FilterGroup(
    val id: String,
    val items: List<FilterItems.Item>,
)

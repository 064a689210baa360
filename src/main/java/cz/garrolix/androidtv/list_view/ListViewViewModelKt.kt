/*
 * Maps filter items to list items field by field, one output per input in the same order.
 */
package cz.garrolix.androidtv.list_view

import cz.garrolix.android.app_common.util.FilterItems
import cz.garrolix.androidtv.detail.wrapper.ListItem

/**
 * 1 × 60 × 1000 = 60,000 ms.
 */
private const val REFRESH_DURATION = 1 * 60 * 1000L // 1m

fun List<FilterItems.Item>.toListItem(): List<ListItem> {
    return map { ListItem(it.filterId, it.id, it.isRecorded, it.date, it.time, progress = it.progress, content = it.content) }
}

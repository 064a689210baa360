/*
 * Turns a list of Content into FilterItems for a list screen, either one flat list or one group
 * per filter button. createItems picks the shape. mapFilterToListItems resolves a filter's item
 * IDs against the content list. mapContentToListItem builds each row, using TimeFormatter for the
 * date label and TimeInfo's current time for progress.
 */
package cz.garrolix.android.app_common.util

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.list_view.FilterButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class ListViewMapper @Inject constructor(
    private val timeFormatter: TimeFormatter,
    private val timeInfo: TimeInfo,
) {

    suspend fun createItems(
        items: List<Content>,
        filters: List<FilterButton>,
        isGroupFilter: Boolean,
    ): FilterItems {
        // The mapping runs on the Default dispatcher, so the calling coroutine's thread does none
        // of the work.
        return withContext(Dispatchers.Default) {
            when {
                // With no filters, every content is mapped in its given order, and each row has an
                // empty filterId.
                filters.isEmpty() -> {
                    FilterItems.Linear(items.map { mapContentToListItem(it, null) })
                }
                // Items from all filters are concatenated in filter order, so a content listed by
                // two filters appears twice.
                isGroupFilter == false -> {
                    FilterItems.Linear(filters.flatMap { mapFilterToListItems(items, it) })
                }
                else -> {
                    // One group is built per filter, keyed by the filter id, even when the filter
                    // matches no content and its list is empty.
                    FilterItems.Grouped(
                        filters.map { filter ->
                            FilterGroup(filter.id, mapFilterToListItems(items, filter))
                        }
                    )
                }
            }
        }
    }

    // Filter item IDs without a matching content are skipped
    internal fun mapFilterToListItems(items: List<Content>, filter: FilterButton): List<FilterItems.Item> =
        filter.itemsID.mapNotNull { contentId ->
            items.firstOrNull { it.id == contentId }?.let { content ->
                mapContentToListItem(content, filter.id)
            }
        }

    /**
     * A null filterId or title becomes an empty string. isRecorded is true whenever recordingMeta
     * exists. Progress is measured against timeInfo.now at mapping time.
     */
    internal fun mapContentToListItem(item: Content, filterId: String?): FilterItems.Item =
        FilterItems.Item(
            filterId = filterId ?: "",
            id = item.id,
            title = item.title ?: "",
            isRecorded = item.recordingMeta != null,
            backdrop = item.getBackdropUrl(),
            channelTitle = item.channelTitle,
            availability = item.availability,
            date = item.metaStartDateTime?.let(timeFormatter::formatDayTextWithDayNameDate),
            time = getTimeRange(item.metaStartDateTime, item.metaEndDateTime),
            progress = item.getMetaRangeProgress(timeInfo.now),
            content = item,
        )

    private fun getTimeRange(
        startTime: DateTime?,
        endTime: DateTime?,
        format: String = "HH:mm"
    ): String? {
        // With no start time, the result is null even if an end time is known.
        val start = startTime?.toString(format) ?: return null
        val end = endTime?.toString(format)
        return when (endTime != null) {
            // For example, 20:15 with no end gives "20:15", while 20:15 and 21:40 give
            // "20:15–21:40".
            false -> start
            else -> "$start–$end"
        }
    }

}

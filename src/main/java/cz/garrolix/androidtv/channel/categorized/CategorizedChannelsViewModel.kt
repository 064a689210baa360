package cz.garrolix.androidtv.channel.categorized

import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem

/**
 * 60000 ms is one minute.
 */
private const val REFRESH_INTERVAL = 60000L

val CategorizedChannelsViewModel.FilteredContent.size: Int
     get() = when (this) {
         is CategorizedChannelsViewModel.FilteredContent.Channels -> channels.size
         is CategorizedChannelsViewModel.FilteredContent.ContentList -> contentList.size
     }

/**
 * Null when the selected content is a content list; contentList below is null for channel content.
 */
val CategorizedChannelsViewModel.SelectedFilter.channels: List<LivePlayable>?
    get() = (content as? CategorizedChannelsViewModel.FilteredContent.Channels)?.channels

val CategorizedChannelsViewModel.SelectedFilter.contentList: List<CategoryItem.Poster>?
    get() = (content as? CategorizedChannelsViewModel.FilteredContent.ContentList)?.contentList

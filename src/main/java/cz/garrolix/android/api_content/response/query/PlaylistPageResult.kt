package cz.garrolix.android.api_content.response.query

import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentPageInfo

/**
 * Plain holder pairing a non-null list of Content items with optional paging info.
 */
data class PlaylistPageResult(
    val items: List<Content>,
    val pageInfo: ContentPageInfo?,
)

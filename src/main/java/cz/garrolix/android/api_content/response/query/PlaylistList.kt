/*
 * Holds a page of Content nodes plus paging info; both default to null, so either JSON key may be
 * missing.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentPageInfo

@JsonClass(generateAdapter = true)
data class PlaylistList(
    val nodes: List<Content>? = null,
    val pageInfo: ContentPageInfo? = null,
)

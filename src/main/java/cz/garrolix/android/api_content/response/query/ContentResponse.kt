/*
 * Groups the optional parts a content query can return: one Content, a Content list, search
 * suggestions, search content and a menu wrapper, each null when the JSON omits it.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.SearchContent
import cz.garrolix.android.entities.content.SearchSuggestions

@JsonClass(generateAdapter = true)
data class ContentResponse(
    val content: Content?,
    val contentList: List<Content>?,
    val searchSuggestions: SearchSuggestions?,
    val searchContent: SearchContent?,
    val menu: MenuWrapper?
)

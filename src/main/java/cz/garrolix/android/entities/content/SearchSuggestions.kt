/*
 * Holds an optional SearchSuggestion list and suggestion id, both null by default.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestions(
    val list: List<SearchSuggestion>? = null,
    val suggestionId: String? = null
)

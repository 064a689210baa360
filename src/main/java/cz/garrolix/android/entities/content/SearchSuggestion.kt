/*
 * Holds optional suggestion text and flag, both defaulting to null.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestion(
    val text: String? = null,
    val flag: SearchSuggestionsFlag? = null
)

/*
 * Holds one optional type that Moshi reads from JSON and writes back.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionsFlag(
    val type: SearchSuggestionsFlagType? = null
)

/*
 * Holds one search suggestion row, marked as history or not, with a mutable position.
 */
package cz.garrolix.androidtv.search.wrappers

data class SuggestionWrapper(
    val title: String,
    val isHistory: Boolean,
    val suggestionId: String?,
    var position: Int?
)

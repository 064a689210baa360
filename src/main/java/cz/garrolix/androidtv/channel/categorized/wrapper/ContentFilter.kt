/*
 * Holds one category filter's id, title and two selection flags.
 */
package cz.garrolix.androidtv.channel.categorized.wrapper

data class ContentFilter(
    val id: String,
    val title: String,
    val isLastSelected: Boolean = false,
    val defaultFocus: Boolean = false
)

/*
 * Holds an optional searchId and a list of Content categories, both defaulting to null.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchContent(
    val searchId: String? = null,
    val categories: List<Content>? = null
)

/*
 * Wraps the search start content, which the response may leave null.
 */
package cz.garrolix.android.entities.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchInitDataResponse(
    val data: SearchInitContent?
)

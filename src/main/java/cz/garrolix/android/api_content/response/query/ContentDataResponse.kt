/*
 * Holds the optional content payload found under a JSON object's data key.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDataResponse(
    val data: ContentResponse?
)

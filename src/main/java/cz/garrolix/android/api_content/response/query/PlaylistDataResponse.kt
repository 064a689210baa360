/*
 * Top-level reply whose data key holds a nullable PlaylistData.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistDataResponse(
    val data: PlaylistData?,
)

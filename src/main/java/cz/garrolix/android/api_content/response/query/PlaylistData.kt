/*
 * Wraps nullable playlist content; PlaylistDataResponse carries it under the data key.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistData(
    val content: PlaylistContent?,
)

/*
 * Holds an optional playlist list that defaults to null when omitted.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistContent(
        val playlists: PlaylistList? = null
)

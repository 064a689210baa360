/*
 * Moshi model of a playlist; absent channels parse as an empty list.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.playbase.Channel

@JsonClass(generateAdapter = true)
data class Playlist(
    val channels: List<Channel> = emptyList()
)

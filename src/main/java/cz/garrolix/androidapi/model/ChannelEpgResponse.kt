package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.playbase.Program

/**
 * Programs around one event of a channel. "events" may be absent, which gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class ChannelEpgResponse(
    val events: MutableList<Program> = mutableListOf()
)

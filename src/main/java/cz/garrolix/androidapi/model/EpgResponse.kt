package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.playbase.Program

/**
 * EPG window: programs of each channel, keyed by channel id.
 */
@JsonClass(generateAdapter = true)
data class EpgResponse(
    val channels: MutableMap<String, List<Program>>
)

package cz.garrolix.android.entities.vod

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A VOD entry with its playable events and the categories it belongs to.
 */
@JsonClass(generateAdapter = true)
data class VodEntryFull(
    @Json(name = "entry")
    val vodEntry: VodEntry,
    val events: List<VodEvent> = emptyList(),
    val categories: List<VodCategory> = emptyList()
)

package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.StreamQuality

/**
 * Stream qualities the user can choose from.
 */
@JsonClass(generateAdapter = true)
data class StreamQualitiesResponse(
    val qualities: List<StreamQuality>
)

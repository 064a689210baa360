package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.playbase.Program

/**
 * Programs found by an EPG search.
 */
@JsonClass(generateAdapter = true)
data class SearchEpgResponse(
    val events: List<Program>
)

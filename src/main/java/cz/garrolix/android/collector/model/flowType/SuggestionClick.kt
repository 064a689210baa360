package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A click on a search suggestion; every field is required.
 */
@JsonClass(generateAdapter = true)
data class SuggestionClick(
    @Json(name = "suggestion_id") val searchId: String,
    @Json(name = "result_id") val search: String,
    val position: Int,
    @Json(name = "time_to_action") val timeToAction: Long
)

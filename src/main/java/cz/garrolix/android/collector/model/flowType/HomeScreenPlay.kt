/*
 * Holds one home-screen play record with seven required fields, and Moshi maps each to the
 * snake_case JSON key in its @Json annotation; none may be null.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeScreenPlay(
        @Json(name = "catalog_id") val catalogId: String,
        @Json(name = "category_id") val categoryId: String,
        @Json(name = "play_action") val playAction: String,
        @Json(name = "event_position") val eventPosition: Int,
        @Json(name = "event_id") val eventId: String,
        @Json(name = "category_position") val categoryPosition: Int,
        @Json(name = "screen") val screen: String
)

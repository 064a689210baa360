/*
 * Playback-source event in which only eventId is required; the catalogId property maps to the JSON
 * key section_id, not to a key of its own name.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourcePlayFlow(val source: String?,
                          @Json(name = "event_id")
                          val eventId: String,
                          @Json(name = "show_id")
                          val showId: Long?,
                          @Json(name = "recommendation_id")
                          val recommendationId: String?,
                          @Json(name = "section_id")
                          val catalogId: String?)

/*
 * Holds one first-stream record, and Moshi maps each property to the snake_case JSON key in its
 * @Json annotation; only subSectionId may be null.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstStream(
    @Json(name = "screen_id") val screenId: String,
    @Json(name = "sub_section_id") val subSectionId: String?,
    @Json(name = "screen_load_at") val screenLoadAt: Long,
    @Json(name = "stream_content_id") val streamContentId: String,
    @Json(name = "stream_play_after") val streamPlayAfter: Long
)

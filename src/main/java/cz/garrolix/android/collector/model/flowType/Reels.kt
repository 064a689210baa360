/*
 * Holds reel viewing statistics for Moshi, where all four fields are required except
 * played_channel_pos, which may be null.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reels(
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "bookmarked_count")
    val bookmarkedCount: Int,
    @Json(name = "opened_detail_count")
    val openedDetailCount: Int,
    @Json(name = "played_channel_pos")
    val playedChannelPos: Int?,
)

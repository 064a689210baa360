package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonClass

/**
 * A stream problem (e.g. a stall) at a position; mode and channelEvent are null for VOD.
 */
@JsonClass(generateAdapter = true)
data class StreamError(
    val type: String?,
    val mode: String?,
    val content: String?,
    val channelEvent: String?,
    val errorCode: String?,
    val position: Long
)

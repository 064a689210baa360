package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonClass

/**
 * One watched interval of a channel or VOD. Only type, content and position are required.
 */
@JsonClass(generateAdapter = true)
data class AppWatch(
    val action: String?,
    val mode: String?,
    val duration: Long?,
    val reportReason: String?,
    val type: String,
    val content: String,
    val channelEvent: String?,
    val channelEventStart: Long?,
    val position: Long,
    val audioLanguage: String?
)

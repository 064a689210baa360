/*
 * Holds a marketing message action read by Moshi, where only source may be null.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingMessageAction(
    @Json(name = "message_id")
    val messageId: Long,
    val source: String?,
    val action: String,
)

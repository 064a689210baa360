/*
 * Holds a push notification record for Moshi, where campaign_id alone may be null and the other
 * three keys are required.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotification(
    @Json(name = "notification_id")
    val notificationId: Int,
    @Json(name = "campaign_id")
    val campaignId: Int?,
    @Json(name = "target_type")
    val targetType: String,
    val source: String
)

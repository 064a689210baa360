package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.marketing_messages.MarketingMessage

/**
 * Marketing message state: how many messages are new, a message to show over the screen, and in
 * how many seconds to ask again.
 */
@JsonClass(generateAdapter = true)
data class Heartbeat(
    val updateMessageCount: Int?,
    val showMessage: MarketingMessage?,
    val next: Long?
)

package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.marketing_messages.MarketingMessage

/**
 * Marketing messages of the user.
 */
@JsonClass(generateAdapter = true)
data class MarketingMessagesResponse(
    val messages: List<MarketingMessage>
)

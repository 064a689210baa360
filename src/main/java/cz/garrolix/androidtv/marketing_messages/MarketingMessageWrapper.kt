package cz.garrolix.androidtv.marketing_messages

import cz.garrolix.android.entities.marketing_messages.MarketingMessage

/**
 * A message of the notifications list and whether the user has already opened it.
 */
data class MarketingMessageWrapper(
    val message: MarketingMessage,
    val read: Boolean
)

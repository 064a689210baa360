package cz.garrolix.android.repository

import cz.garrolix.androidapi.Api
import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.androidapi.model.Heartbeat
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MessageRepository @Inject constructor(
    private val api: Api
) {

    /**
     * Asks the server for the marketing message state: the count of new messages, a message to
     * show over the screen and when to ask again. A failure is returned, not thrown.
     */
    suspend fun heartbeat(): Result<Heartbeat> = runCatching { api.heartbeatSuspend() }

    /**
     * The user's marketing messages. A failure is returned, not thrown.
     */
    suspend fun getMarketingMessages(): Result<List<MarketingMessage>> =
        runCatching { api.getMarketingMessagesSuspend().messages }
}

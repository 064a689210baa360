package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.MarketingMessageAction
import javax.inject.Inject

/**
 * Reports what the user did with a marketing message (read, discarded).
 */
class MarketingMessageActionReporter @Inject constructor(private val collectorApi: CollectorApi) {

    fun report(action: MarketingMessageAction) {
        collectorApi.processMessage(Flow("marketing_message/action", action))
    }
}

/*
 * Wraps each DeeplinkClientFlow, unchanged, in a Flow under the fixed name "deeplinks/client" and
 * sends it to CollectorApi.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.DeeplinkClientFlow
import javax.inject.Inject

class DeeplinkClientReporter @Inject constructor(
    private val collectorApi: CollectorApi
) {

    fun report(data: DeeplinkClientFlow) {
        collectorApi.processMessage(Flow(FLOW_NAME, data))
    }


    companion object {
        private const val FLOW_NAME = "deeplinks/client"
    }

}

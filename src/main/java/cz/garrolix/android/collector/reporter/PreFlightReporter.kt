package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.PreFlight
import javax.inject.Inject

/**
 * Reports a screen or scenario that is about to be shown.
 */
class PreFlightReporter @Inject constructor(private val collectorApi: CollectorApi) {

    fun report(preFlight: PreFlight) {
        collectorApi.processMessage(Flow("ui/preflight", preFlight))
    }
}

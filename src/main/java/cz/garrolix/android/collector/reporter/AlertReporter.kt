/*
 * Builds an AlertFlow from an alert's scenario, action, optional specification id and optional
 * result. It logs the AlertFlow at debug level, wraps it in a Flow and hands it to CollectorApi.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.AlertFlow
import timber.log.Timber
import javax.inject.Inject

class AlertReporter @Inject constructor(
    private val collectorApi: CollectorApi
) {

    fun report(
        flowName: String,
        scenario: String,
        action: String,
        specificationId: String?,
        actionResult: String?
    ) {
        val flowType = AlertFlow(
            scenario,
            action,
            specificationId,
            actionResult
        )
        Timber.d("#alert-collector $flowType")
        // The flow name is passed in by the caller, so one reporter can serve any alert flow the
        // caller names.
        val flow = Flow(
            flowName = flowName,
            data = flowType
        )
        collectorApi.processMessage(flow)
    }



}

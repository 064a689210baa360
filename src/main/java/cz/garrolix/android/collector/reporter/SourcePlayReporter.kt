package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.SourcePlayFlow
import javax.inject.Inject

/**
 * Reports from which source (screen, recommendation, ...) a playback was started.
 */
class SourcePlayReporter @Inject constructor(private val collectorApi: CollectorApi) {

    fun report(sourcePlay: SourcePlayFlow) {
        collectorApi.processMessage(Flow("ui/source_play", sourcePlay))
    }
}

/*
 * Reports, at most once until clear() is called, how long after app load the first stream started.
 * onAppLoaded must record the load time before reportOnce can send anything. Being a singleton,
 * its timestamp and sent flag are shared by all callers.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.FirstStream
import cz.garrolix.android.common.time.TimeInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirstStreamReporter @Inject constructor(
    private val collectorApi: CollectorApi,
    private val timeInfo: TimeInfo
) {
    private var appLoadedTimestamp: Long? = null
    private var sent = false

    fun onAppLoaded() {
        // Only the first call after creation or clear() sets the time, so later calls keep the
        // earliest load.
        if (appLoadedTimestamp == null) {
            appLoadedTimestamp = timeInfo.now.millis
        }
    }

    fun reportOnce(
        screenId: String,
        subSectionId: String?,
        streamContentId: String,
        playTimeMs: Long
    ) {
        if (sent) return
        // This returns before sent is set, so a call made before onAppLoaded still allows a later
        // report.
        val loadedAt = appLoadedTimestamp ?: return
        sent = true
        // The value is clamped to zero when play precedes load. For example, load at 1000 and play
        // at 4500 give 3500.
        val timeToFirstStreamMs = (playTimeMs - loadedAt).coerceAtLeast(0L)
        val payload = FirstStream(
            screenId = screenId,
            subSectionId = subSectionId,
            screenLoadAt = loadedAt,
            streamContentId = streamContentId,
            streamPlayAfter = timeToFirstStreamMs
        )
        collectorApi.processMessage(Flow("ui/first_stream", payload))
    }

    fun clear() {
        sent = false
        appLoadedTimestamp = null
    }
}

/*
 * Turns playback events into analytics messages sent through CollectorApi. Stalled states become a
 * "streamError" flow, and every other event goes through the converter into zero or more
 * "app_watch" flows. An event whose shouldStartSendingReport is true starts a repeating timer. On
 * each tick the timer asks playbackAndPositionProvider for the current info and position and feeds
 * a Timeout event back through report. Shutdown, StopBeforeStart and End cancel it, and
 * disableScheduledSend turns off both starting and cancelling.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.AppWatch
import cz.garrolix.android.collector.model.flowType.StreamError
import cz.garrolix.android.collector.reporter.ReporterPlaybackEvent.AudioLanguageSwitch
import cz.garrolix.android.collector.reporter.ReporterPlaybackEvent.StalledState
import cz.garrolix.android.collector.reporter.ReporterPlaybackEvent.Timeout
import cz.garrolix.android.collector.reporter.ReporterPlaybackInfo.Broadcast
import cz.garrolix.android.collector.reporter.ReporterPlaybackInfo.Vod
import cz.garrolix.android.collector.util.Util
import cz.garrolix.android.utils.ScheduledTask
import javax.inject.Inject
import timber.log.Timber

class PlaybackReporter(
    private val collectorApi: CollectorApi,
    private val converter: PlaybackEventToAppWatchConverter,
    private val disableScheduledSend: Boolean = false,
) {

    /**
     * Dependency injection uses this constructor, so injected instances always keep scheduled
     * sending enabled.
     */
    @Inject
    constructor(
        collectorApi: CollectorApi,
        converter: PlaybackEventToAppWatchConverter
    ) : this(collectorApi, converter, false)

    /**
     * While this is null, or while it returns a null position, each timer tick sends nothing.
     */
    var playbackAndPositionProvider: (() -> CurrentPlaybackAndPosition)? = null

    /**
     * When non-null, this value replaces the timer-derived elapsed time handed to the converter.
     */
    var timeSinceLastReportTest: Long? = null

    private var reportPlayback = ScheduledTask()

    /**
     * Serves as the timer's first delay and period and as the modulus for elapsed time, so it must
     * not be zero; a change affects scheduling only at the next runSendingReport.
     */
    var reportDelayMs: Long = 60_000L

    fun report(collectorPlaybackEvent: CollectorPlaybackEvent) {
        report(collectorPlaybackEvent.info, collectorPlaybackEvent.event)
    }

    fun report(
        playbackInfo: ReporterPlaybackInfo,
        event: ReporterPlaybackEvent
    ) {
        Timber.d("playbackInfo: $playbackInfo")
        Timber.d("event: $event")

        if (event is StalledState) {
            reportStalledState(playbackInfo, event)
        } else {
            processEvent(playbackInfo, event)
        }

        // Cancelling comes after processing, so the converter still receives the timer's elapsed
        // time for this final event.
        val isShutdown = event is ReporterPlaybackEvent.Shutdown
        val isStopBeforeStart = event is ReporterPlaybackEvent.StopBeforeStart
        val isEnd = event is ReporterPlaybackEvent.End
        if (isShutdown || isStopBeforeStart || isEnd) {
            if (!disableScheduledSend)
                reportPlayback.cancel()
        }

        // This check runs after the cancel check, so an event that both ends playback and requests
        // sending leaves a fresh timer running.
        if (event.shouldStartSendingReport) {
            if (!disableScheduledSend)
                runSendingReport()
        }
    }

    fun reportAudioLanguageSwitch(currentLanguage: String, position: Long) {
        // A language switch carries no playback info, so the converter receives null for it.
        processEvent(null, AudioLanguageSwitch(currentLanguage, position))
        if (!disableScheduledSend)
            runSendingReport()
    }

    private fun reportStalledState(
        playbackInfo: ReporterPlaybackInfo,
        stalledState: StalledState
    ) {
        // Only Broadcast supplies a mode and a channel event id; Vod reports leave both null.
        when (playbackInfo) {
            is Broadcast ->
                processStalledStreamReport(
                    Type.CHANNEL,
                    playbackInfo.collectorMode,
                    playbackInfo.channelId,
                    playbackInfo.eventId,
                    stalledState.position
                )
            is Vod ->
                processStalledStreamReport(
                    Type.VOD, null,
                    playbackInfo.vodEntryId,
                    null,
                    stalledState.position
                )
        }
    }

    private fun processStalledStreamReport(
        type: Type, mode: Mode?,
        content: String?, channelEvent: String?, position: Long,
    ) {
        // Type, mode and error code are sent in lowercase text form, and mode is null for VOD.
        val streamError = StreamError(
            Util.changeToLowerString(type),
            Util.changeToLowerString(mode),
            content,
            channelEvent,
            Util.changeToLowerString(ErrorCode.STALLED),
            position
        )
        val flow = Flow("streamError", streamError)
        collectorApi.processMessage(flow)
    }

    /**
     * Synchronized so that one event's conversion and sending is not interleaved with another
     * processEvent call on the same reporter.
     */
    @Synchronized
    private fun processEvent(
        playbackInfo: ReporterPlaybackInfo?,
        event: ReporterPlaybackEvent
    ) {
        val appWatchList = converter.createAppWatchListFromEvent(
            playbackInfo,
            event,
            getTimeSinceLastReport(),
            reportDelayMs
        )
        appWatchList.forEach {
            sendAppWatch(it)
        }
    }

    private fun sendAppWatch(appWatch: AppWatch) {
        val flow = Flow("app_watch", appWatch)
        collectorApi.processMessage(flow)
        Timber.d("send message in PlaybackReporter $appWatch")
    }

    private fun getTimeSinceLastReport(): Long {
        val timeSinceLastReportTest = timeSinceLastReportTest
        return if (timeSinceLastReportTest != null)
            timeSinceLastReportTest
        else
            getRealTimeSinceLastReport()
    }

    private fun getRealTimeSinceLastReport(): Long {
        // For non-negative elapsed times the modulo keeps the result in [0, reportDelayMs); for
        // example, 150_000 ms since the last run with a 60_000 delay gives 30_000.
        return reportPlayback.timeSpentFromLastTaskMs % reportDelayMs
    }

    private fun runSendingReport() {
        // The first tick fires reportDelayMs after this call and then every reportDelayMs, and
        // each tick re-enters report with the provider's current info.
        reportPlayback.runDelayedRepeating(reportDelayMs, reportDelayMs) {
            playbackAndPositionProvider?.let { provider ->
                val playbackAndPosition = provider()
                playbackAndPosition.position?.let { position ->
                    report(playbackAndPosition.info, Timeout(position))
                }
            }
        }
    }

    enum class ReportReason {
        PLAY, PAUSE, SEEK,
        TIMEOUT,
        SWITCH,
        SHUTDOWN,
        AUDIO_LANGUAGE_SWITCH,
        END
    }

    enum class Type {
        CHANNEL,
        VOD
    }

    enum class Mode {
        LIVE,
        TIMESHIFT,
        PVR
    }

    enum class Action {
        PLAY,
        PAUSE,
        SEEK
    }

    enum class ErrorCode {
        STALLED,
        RESTART,
        UNEXPECTED_QUIT
    }

}

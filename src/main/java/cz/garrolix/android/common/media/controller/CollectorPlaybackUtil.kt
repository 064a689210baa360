package cz.garrolix.android.common.media.controller

import cz.garrolix.android.collector.reporter.CurrentPlaybackAndPosition
import cz.garrolix.android.collector.reporter.PlaybackReporter
import cz.garrolix.android.collector.reporter.ReporterPlaybackEvent
import cz.garrolix.android.collector.reporter.ReporterPlaybackInfo
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.repository.preferences.Preferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports playback events of a Playback to the collector. Playbacks the collector has no info for
 * (ads) are not reported. The periodic playback report runs every
 * Preferences.debugCollectorPlaybackTimeoutPeriodS.
 */
@Singleton
class CollectorPlaybackUtil @Inject constructor(
    private val playbackReporter: PlaybackReporter,
    preferences: Preferences,
) {
    init {
        playbackReporter.reportDelayMs = preferences.debugCollectorPlaybackTimeoutPeriodS * 1000L
    }

    /**
     * Tells the periodic report what is playing and where.
     */
    var playbackAndPositionProvider: (() -> CurrentPlaybackAndPosition)?
        get() = playbackReporter.playbackAndPositionProvider
        set(value) {
            playbackReporter.playbackAndPositionProvider = value
        }

    fun getReporterPlaybackInfoObj(playback: Playback): ReporterPlaybackInfo? = playback.getReporterPlaybackInfo()

    fun send(playback: Playback?, event: ReporterPlaybackEvent) {
        playback?.getReporterPlaybackInfo()?.let { playbackReporter.report(it, event) }
    }

    fun sendStartToCollector(playback: Playback, audioLanguage: String?, position: Long) =
        send(playback, ReporterPlaybackEvent.Start(audioLanguage, position))

    fun sendSwitchAudioLanguage(language: String, position: Long) =
        playbackReporter.reportAudioLanguageSwitch(language, position)
}

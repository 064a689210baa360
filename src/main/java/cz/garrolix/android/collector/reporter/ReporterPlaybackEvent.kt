/*
 * Models playback events as a sealed hierarchy, so a when over ReporterPlaybackEvent can cover
 * every case; each subtype passes one of its own positions up as the shared currentPosition.
 */
package cz.garrolix.android.collector.reporter

/**
 * shouldStartSendingReport defaults to true; only Timeout, Shutdown, StalledState and
 * PlaybackStartedAfterLiveTimeShiftTransition pass false.
 */
sealed class ReporterPlaybackEvent(val currentPosition: Long?, val shouldStartSendingReport : Boolean = true) {
    data class Start(val currentLanguage: String?, val position: Long) :
        ReporterPlaybackEvent(position)

    data class Timeout(val position: Long) : ReporterPlaybackEvent(position, false)
    data class Pause(val position: Long?) : ReporterPlaybackEvent(position)
    data class Resume(val position: Long?) : ReporterPlaybackEvent(position)
    data class End(val lastPosition: Long, val nothingMoreToPlay: Boolean) :
        ReporterPlaybackEvent(lastPosition)

    data class Shutdown(val position: Long? = null) : ReporterPlaybackEvent(position, false)
    data class StalledState(val position: Long) : ReporterPlaybackEvent(position, false)
    data class AudioLanguageSwitch(val currentLanguage: String, val position: Long) :
        ReporterPlaybackEvent(position)

    data class StopBeforeStart(val lastPosition: Long) : ReporterPlaybackEvent(lastPosition)
    data class PlaybackStartedAfterLiveTimeShiftTransition(val position: Long) : ReporterPlaybackEvent(position, false)
    /**
     * currentPosition takes seekTo, so a seek from 10000 to 25000 reports 25000; seekFrom is kept
     * only on this subtype.
     */
    data class SeekAndResume(val seekFrom: Long, val seekTo: Long, val isSeekToLive: Boolean = false) :
        ReporterPlaybackEvent(seekTo)
}

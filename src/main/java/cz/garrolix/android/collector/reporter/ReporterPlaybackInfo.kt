package cz.garrolix.android.collector.reporter

/**
 * What is being played, as the collector reports it: contentId is the channel id of a broadcast
 * or the VOD entry id.
 */
sealed class ReporterPlaybackInfo(val contentId: String?) {

    data class Broadcast(
        val collectorMode: PlaybackReporter.Mode,
        val channelId: String?,
        val eventId: String?,
        val eventStartMs: Long?,
        val eventEndMs: Long?
    ) : ReporterPlaybackInfo(channelId) {
        /**
         * Length of the event, null when its start or end is unknown.
         */
        val duration: Long?
            get() = if (eventStartMs != null && eventEndMs != null) eventEndMs - eventStartMs else null
    }

    data class Vod(val vodEntryId: String?) : ReporterPlaybackInfo(vodEntryId)
}

/**
 * The playback and its current position, read on each periodic report.
 */
data class CurrentPlaybackAndPosition(val info: ReporterPlaybackInfo, val position: Long?)

/**
 * A playback event together with the playback it belongs to.
 */
data class CollectorPlaybackEvent(val info: ReporterPlaybackInfo, val event: ReporterPlaybackEvent)

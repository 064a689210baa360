/*
 * Turns a playback report's action, mode, reason and ReporterPlaybackInfo into an AppWatch
 * payload. The action, mode and type go through Util.changeToLowerString. The reason is reshaped
 * into camelCase. Only broadcast playback carries an event id and event start.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.model.flowType.AppWatch
import cz.garrolix.android.collector.util.Util
import cz.garrolix.android.common.util.lowerCaseUsingDefaultLocale
import javax.inject.Inject

class AppWatchBuilder @Inject constructor() {

    fun createAppWatch(
        action: PlaybackReporter.Action?,
        mode: PlaybackReporter.Mode?,
        reason: PlaybackReporter.ReportReason?,
        playbackInfo: ReporterPlaybackInfo,
        duration: Long?,
        position: Long,
        audioTrack: String?
    ): AppWatch {
        val lowerCaseAction = Util.changeToLowerString(action)
        val lowerCaseMode = Util.changeToLowerString(mode)
        // A null reason becomes the string "null". An enum name such as "AB_CD" splits into "AB"
        // and "CD" and joins as "abCd".
        val camelCaseReportReason = reason.toString().toCamelCase()
        // The !! throws if Util.changeToLowerString returns null for the type.
        val type = Util.changeToLowerString(getType(playbackInfo))!!
        // Every playback info must have a contentId here, or this throws NullPointerException.
        val channelId = playbackInfo.contentId!!

        val eventId: String?
        val eventStart: Long?

        when (playbackInfo) {
            is ReporterPlaybackInfo.Broadcast -> {
                eventId = playbackInfo.eventId
                eventStart = playbackInfo.eventStartMs
            }
            else -> {
                eventId = null
                eventStart = null
            }
        }

        return AppWatch(
            action = lowerCaseAction,
            mode = lowerCaseMode,
            duration = duration,
            reportReason = camelCaseReportReason,
            type = type,
            content = channelId,
            channelEvent = eventId,
            channelEventStart = eventStart,
            position = position,
            audioLanguage = audioTrack
        )
    }

    private fun getType(playbackInfo: ReporterPlaybackInfo): PlaybackReporter.Type {
        // Having no else branch, this when compiles only because Broadcast and Vod cover every
        // ReporterPlaybackInfo case.
        return when (playbackInfo) {
            is ReporterPlaybackInfo.Broadcast -> PlaybackReporter.Type.CHANNEL
            is ReporterPlaybackInfo.Vod -> PlaybackReporter.Type.VOD
        }
    }

    /**
     * Empty segments, for example from a doubled underscore, add nothing to the joined result.
     */
    private fun String.toCamelCase(): String = this.split('_')
        .mapIndexed { index, s -> s.beginWithUpperCase(index == 0) }
        .joinToString(separator = "")

    private fun String.beginWithUpperCase(first: Boolean): String = when (this.length) {
        0 -> ""
        // A one-letter segment is lowered even when it is not first, so "A_B" becomes "ab", not
        // "aB".
        1 -> this.lowerCaseUsingDefaultLocale()
        else -> (if (first) this[0].lowercaseChar() else this[0].uppercaseChar()) + this.substring(1).lowerCaseUsingDefaultLocale()
    }

}

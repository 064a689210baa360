/*
 * Builds the collector's ReporterPlaybackInfo from a playback. A VOD playback reports its entry
 * id. A broadcast playback reports its mode, channel, event id and stream start and end in millis.
 * Any other playback yields null.
 */
@file:JvmName("PlaybackExtensionsKt")

package cz.garrolix.android.common.media.controller

import cz.garrolix.android.collector.reporter.PlaybackReporter
import cz.garrolix.android.collector.reporter.ReporterPlaybackInfo
import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.VodPlayback
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable

/**
 * The mode follows the playable's type. Any other playable type throws, so a broadcast playback
 * carrying one makes getReporterPlaybackInfo throw as well.
 */
private fun Playback.getCollectorMode(): PlaybackReporter.Mode = when (playable) {
    is LivePlayable -> PlaybackReporter.Mode.LIVE
    is TsPlayable -> PlaybackReporter.Mode.TIMESHIFT
    is PvrPlayable -> PlaybackReporter.Mode.PVR
    else -> throw IllegalArgumentException("Unexpected playable: ${playable}")
}

/**
 * The event id and stream times stay null when the playable lacks a program or those times.
 */
fun Playback.getReporterPlaybackInfo(): ReporterPlaybackInfo? = when (this) {
    is VodPlayback -> ReporterPlaybackInfo.Vod(playable.vodEntry.id.toString())
    is BroadcastPlayback -> ReporterPlaybackInfo.Broadcast(
        getCollectorMode(),
        playable.channel.id,
        playable.program?.eventId,
        playable.streamStartTime?.millis,
        playable.streamEndTime?.millis,
    )
    else -> null
}

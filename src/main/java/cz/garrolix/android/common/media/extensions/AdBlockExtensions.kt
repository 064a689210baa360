package cz.garrolix.android.common.media.extensions

import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.PvrPlayback
import cz.garrolix.android.common.media.model.TsPlayback
import cz.garrolix.android.vast.AdBlockEdge
import cz.garrolix.android.vast.VastFreeSeek
import cz.garrolix.android.vast.VastManager

/**
 * Seeks are checked from the current position forward, so the ad block that matters is the first
 * one the seek would jump over.
 */
@Suppress("UNUSED_PARAMETER")
fun getAdBlockEdge(playback: Playback): AdBlockEdge = AdBlockEdge.FIRST

/**
 * Where a forward seek from currentPositionMs to seekToMs must stop instead: the start (ms from
 * the stream start) of the first ad block in between that cannot be skipped. Null when the seek
 * may go through: no VAST on the playback, a free-seek period running, a seek to another
 * programme (seekPlayback) or no such ad block.
 */
fun getEdgeAdBlockPosition(
    currentPlayback: Playback?,
    vastManager: VastManager,
    currentPositionMs: Long,
    seekToMs: Long,
    seekPlayback: Playback?,
    vastFreeSeek: VastFreeSeek,
): Long? {
    val playback = currentPlayback as? BroadcastPlayback ?: return null
    if (playback.vastUrl == null || vastFreeSeek.isActive() || seekToMs <= currentPositionMs) return null
    if (seekPlayback != null && seekPlayback != playback) return null
    val streamStart = playback.timeShift?.startTime ?: return null
    val adBlock = vastManager.getEdgeAdBlock(
        getAdBlockEdge(playback),
        streamStart.plus(currentPositionMs),
        streamStart.plus(seekToMs),
    ) ?: return null
    return adBlock.startTime.millis - streamStart.millis
}

/**
 * After being sent back to an ad the user seeked past, time-shifted and recorded playbacks return
 * to where the user was; live playback goes on from the ad.
 */
fun shouldReturnToLastPosition(playback: Playback?): Boolean = playback is TsPlayback || playback is PvrPlayback

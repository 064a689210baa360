/*
 * Ad helpers: one decides whether a VAST ad may be skipped yet, and the other computes the seconds
 * left of a client ad for display.
 */
@file:JvmName("MediaControllerVastUtilsKt")

package cz.garrolix.android.common.media.controller

import cz.garrolix.android.common.extensions.toSecondsRounded
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.getAdSkipTimeMs

import org.joda.time.Duration

/**
 * Returns true when the ad has no skip time. Returns false when a skip time exists but the stream
 * start time is unknown.
 */
fun isPossibleToSkipAd(mainAd: VastAd?, mediaController: MediaController): Boolean {
    getAdSkipTimeMs(mainAd)?.let { skipTimeMs ->
        mediaController.streamStartTime?.let { streamStartTime ->
            val positionDiff = skipTimeMs - streamStartTime.millis
            if (positionDiff > 0) {
                // Skip offset within the stream, corrected by the broadcast time difference
                val streamPositionDiff = positionDiff - mediaController.broadcastTimeDifferenceMs
                // Example: a stream start of 1000, a skip time of 31000 and a broadcast difference
                // of 5000 give 25000. The ad is skippable if secondaryPositionMs exceeds 25000, or
                // if there is no playback.
                if (streamPositionDiff > 0
                    && streamPositionDiff < (mediaController.playback?.secondaryPositionMs ?: Long.MAX_VALUE)
                ) {
                    return true
                }
            }
        }
        return false
    }

    return true
}

/**
 * Returns null when the position is unknown. Otherwise it takes the duration minus the position,
 * floored at zero so it never goes negative, and rounds the result to seconds.
 */
fun getClientAdUiRemainingTimeS(mediaController: MediaController, clientAd: VastClientAd): Int? =
    mediaController.currentMediaPosition
        ?.let { Duration.millis((clientAd.durationMs - it).coerceAtLeast(0)).toSecondsRounded().toInt() }

/*
 * Helpers that decide whether a screen must sit behind a PIN prompt. A channel or VOD entry that
 * isLocked reports as locked under the PinInfo yields a parentalAccessRequired availability. A
 * DetailScreen with that access problem is wrapped in a PinScreen while the PIN is not unlocked.
 */
@file:JvmName("DetailScreenKt")

package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.ContentAvailability
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.androidtv.main.screenmanager.Screen

fun DetailScreen.toLockableScreen(availability: ContentAvailability?, pinInfo: PinInfo): Screen<*> {
    // Both conditions must hold. If the PIN is already unlocked, or the availability is null or
    // carries another problem, the screen itself is returned.
    return if (!pinInfo.isPinUnlocked() && availability?.accessProblem == "parentalAccessRequired") {
        PinScreen(this)
    } else {
        this
    }
}

fun Playable.toContentAvailability(pinInfo: PinInfo): ContentAvailability? {
    return if (this is BroadcastPlayable) {
        channel.toContentAvailability(pinInfo)
    } else if (this is VodPlayable) {
        vodEntry.toContentAvailability(pinInfo)
    } else {
        // Playables that are neither broadcast nor VOD get no availability, so these helpers never
        // lock them.
        null
    }
}

fun Channel.toContentAvailability(pinInfo: PinInfo): ContentAvailability? = if (this.isLocked(pinInfo)) {
    ContentAvailability("parentalAccessRequired")
} else {
    null
}

fun VodEntry.toContentAvailability(pinInfo: PinInfo): ContentAvailability? = if (this.isLocked(pinInfo)) {
    ContentAvailability("parentalAccessRequired")
} else {
    null
}

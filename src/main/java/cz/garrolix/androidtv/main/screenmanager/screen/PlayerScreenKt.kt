/*
 * Decides whether a player screen needs a PIN prompt first. It wraps the screen in a PinScreen
 * when the playable's channel or VOD entry is locked under the given PinInfo.
 */
@file:JvmName("PlayerScreenKt")

package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.androidtv.main.screenmanager.Screen

fun PlayerScreen.toLockableScreen(playable: Playable, pinInfo: PinInfo): Screen<*> {
    return if (playable is BroadcastPlayable) {
        if (playable.channel.isLocked(pinInfo)) {
            PinScreen(this)
        } else {
            this
        }
    } else if (playable is VodPlayable) {
        if (playable.vodEntry.isLocked(pinInfo)) {
            PinScreen(this)
        } else {
            this
        }
    } else {
        // Other playable types are never locked here, so the player screen is returned as is.
        this
    }
}

package cz.garrolix.android.entities.extensions

import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.vod.VodEntry

/**
 * The user's subscription, network and device let the channel play; a PIN lock still allows it.
 */
fun Channel.isAllowed(): Boolean = locked !in setOf(
    Channel.Locked.NO_ACCESS, Channel.Locked.NETWORK_NOT_ALLOWED,
    Channel.Locked.DEVICE_NOT_ALLOWED, Channel.Locked.DEVICE_SLOTS_EXCEEDED
)

/**
 * The channel needs the parental PIN and the PIN has not been entered yet.
 */
fun Channel.isLocked(pinInfo: PinInfo): Boolean =
    (isLockable || locked == Channel.Locked.PIN) && !pinInfo.isPinUnlocked

fun VodEntry.isLocked(pinInfo: PinInfo): Boolean = parentLock && !pinInfo.isPinUnlocked

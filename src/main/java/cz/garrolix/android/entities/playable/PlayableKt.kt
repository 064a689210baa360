/*
 * Holds package helpers: one decides whether a program on a channel can be played in timeshift at
 * a given moment, and the other maps each playable kind to the detail context it opens.
 */
@file:JvmName("PlayableKt")

package cz.garrolix.android.entities.playable

import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import org.joda.time.DateTime

internal fun isTsPlayable(program: Program?, channel: Channel, currentTime: DateTime): Boolean {
    program ?: return false
    // Series content counts as timeshift-playable before any channel, time or availability check.
    if (program.contentView == ContentViewEnum.SERIES) {
        return true
    }
    // Otherwise every nested test must pass. For example, a program with an id that started ten
    // minutes ago, has a null availableTo and is on an accessible channel qualifies, unless its
    // availability is NONE or ORDER.
    if (channel.locked !in setOf(Channel.Locked.NO_ACCESS, Channel.Locked.NETWORK_NOT_ALLOWED)) {
        if (program.hasId && program.hasStartTime() && program.startTime.isBefore(currentTime)) {
            if (program.availableTo?.isAfter(currentTime) != false) {
                if (program.availability !in setOf(
                        Program.Availability.NONE,
                        Program.Availability.ORDER
                    )
                ) {
                    return true
                }
            }
        }
    }
    return false
}

fun Playable.determineDetailContext(): DetailContext? {
    // PvrPlayable must be checked before BroadcastPlayable because it extends it, and swapping the
    // two would give PVR items the EPG context.
    return when (this) {
        is PvrPlayable -> DetailContext.BROADCAST_FROM_PVR
        is BroadcastPlayable -> DetailContext.BROADCAST_FROM_EPG
        is VodPlayable -> DetailContext.VOD_FROM_CATEGORY
        is AdPlayable -> null
    }
}

/*
 * Chooses a PlayContext from the Playable's subtype. Broadcasts always map to BROADCAST_EVENT and
 * ads to null. VOD entries count as episodes when they have a season or episode number.
 */
package cz.garrolix.android.entities.context

import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.VodPlayable

fun Playable.determinePlayContext(): PlayContext? = when (this) {
    is PvrPlayable -> if (program?.season != null || program?.isAppApiSeriesDetail() == true) {
        PlayContext.PVR_EPISODE
    } else {
        PlayContext.PVR_EVENT
    }
    is BroadcastPlayable -> PlayContext.BROADCAST_EVENT
    is VodPlayable -> if (vodEntry.seasonNumber != null || vodEntry.episodeNumber != null) {
        PlayContext.VOD_EPISODE
    } else {
        PlayContext.VOD_EVENT
    }
    is AdPlayable -> null
}

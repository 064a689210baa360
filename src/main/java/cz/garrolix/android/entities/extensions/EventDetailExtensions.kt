/*
 * Maps the screen a detail was opened from, together with the loaded model and the playable, to
 * the playback context used to start it.
 */
package cz.garrolix.android.entities.extensions

import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.eventdetail.DetailModel
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PvrPlayable

/**
 * The when has no else branch, so a new DetailContext constant fails to compile until it is mapped
 * here. A null model is treated as a single event.
 */
fun DetailContext.determinePlayContext(model: DetailModel?, playable: Playable) = when(this) {
    // From the EPG, a PvrPlayable switches to PVR contexts. For example, an OfSeries model with a
    // PvrPlayable yields PVR_EPISODE, and any non-PVR playable yields BROADCAST_EVENT.
    DetailContext.BROADCAST_FROM_EPG -> if (playable is PvrPlayable) {
        when(model) {
            is DetailModel.OfSeries -> PlayContext.PVR_EPISODE
            else -> PlayContext.PVR_EVENT
        }
    } else {
        PlayContext.BROADCAST_EVENT
    }
    DetailContext.SERIES_FROM_EPG -> PlayContext.BROADCAST_EPISODE
    DetailContext.EPISODE_FROM_EPG -> PlayContext.BROADCAST_EPISODE
    // Only DetailModel.OfSeries picks the episode context; null or any other model falls to the
    // event context.
    DetailContext.BROADCAST_FROM_PVR -> when(model) {
        is DetailModel.OfSeries -> PlayContext.PVR_EPISODE
        else -> PlayContext.PVR_EVENT
    }
    DetailContext.SERIES_FROM_PVR -> PlayContext.PVR_EPISODE
    DetailContext.EPISODE_FROM_PVR -> PlayContext.PVR_EPISODE
    DetailContext.VOD_FROM_CATEGORY -> when(model) {
        is DetailModel.OfSeries -> PlayContext.VOD_EPISODE
        else -> PlayContext.VOD_EVENT
    }
    DetailContext.VOD_EPISODE -> PlayContext.VOD_EPISODE
}

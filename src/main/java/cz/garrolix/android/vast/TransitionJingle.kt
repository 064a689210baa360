/*
 * Tracks a transition jingle's state: none, in progress, or ready with its VastClientAd.
 */
package cz.garrolix.android.vast

import cz.garrolix.android.vast.model.VastClientAd

sealed class TransitionJingle {
    data object Empty : TransitionJingle()

    data object InProgress : TransitionJingle()

    data class Ready(val transitionJingle: VastClientAd) : TransitionJingle()
}

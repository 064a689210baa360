/*
 * Sealed parcelable playable state whose every subtype supplies a Channel.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.entities.playbase.Channel

sealed class BroadcastPlayableData : PlayableParcelable() {
    abstract val channel: Channel
}

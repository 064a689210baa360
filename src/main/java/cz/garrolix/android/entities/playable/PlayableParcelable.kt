package cz.garrolix.android.entities.playable

import android.os.Parcelable

/**
 * The parcelable state of a [Playable]; [PlayableFactory.fromPlayableParcelable] rebuilds the
 * playable from it.
 */
sealed class PlayableParcelable : Parcelable {
    abstract val offsets: PlayableOffsets
}

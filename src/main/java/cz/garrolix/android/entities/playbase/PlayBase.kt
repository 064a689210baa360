package cz.garrolix.android.entities.playbase

import android.os.Parcelable

/**
 * Source a playback is built from: a channel, a time shift, a recording, a VOD stream or an ad.
 */
interface PlayBase : Parcelable {
    val hasDrm: Boolean
}

package cz.garrolix.androidtv.playback

import cz.garrolix.android.entities.playbase.Channel

/**
 * What the playback screen shows: the video surface, or the logo and background of a radio
 * channel.
 */
sealed class SurfaceSource {

    object Video : SurfaceSource()

    data class Radio(val channel: Channel) : SurfaceSource()
}

package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.C

/**
 * Track kinds the user can choose, with the renderer type (C.TRACK_TYPE_*) that plays them.
 */
enum class TrackType(val type: Int) {
    AUDIO(C.TRACK_TYPE_AUDIO),
    SUBTITLE(C.TRACK_TYPE_TEXT)
}

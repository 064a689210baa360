package cz.garrolix.androidtv.player

import cz.garrolix.android.common.media.model.Playback

/**
 * Info about the playback the user seeks into, with the seek direction.
 */
class SeekPlaybackInfo(val playback: Playback?, val direction: Direction) {

    /**
     * Direction of the seek relative to the current playback; playback itself may be null.
     */
    enum class Direction {
        NEXT, PREVIOUS, NONE;

        val hasDirection: Boolean
            get() = this != NONE
    }
}

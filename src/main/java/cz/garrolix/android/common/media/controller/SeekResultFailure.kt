package cz.garrolix.android.common.media.controller

enum class SeekResultFailure {
    NO_PLAYBACK,
    FORWARD_SEEK_IN_LIVE
}

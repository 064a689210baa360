package cz.garrolix.android.common.media

enum class DecoderType {
    AUDIO,
    VIDEO
}

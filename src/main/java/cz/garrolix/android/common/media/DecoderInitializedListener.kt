package cz.garrolix.android.common.media

interface DecoderInitializedListener {
    fun onDecoderInitialized(decoderType: DecoderType, decoderName: String)
}

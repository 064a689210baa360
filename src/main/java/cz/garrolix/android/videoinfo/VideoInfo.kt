package cz.garrolix.android.videoinfo

/**
 * What the debug overlay shows of the playing video; null where not known yet.
 */
data class VideoInfo(
    val width: Int?,
    val height: Int?,
    val bitrate: Int?,
    val bufferRemainingSeconds: Int?,
)

fun interface VideoInfoChangeListener {
    fun onVideoInfoChange(videoInfo: VideoInfo)
}

/**
 * Collects the latest video facts as the player reports them one by one.
 */
class LastVideoInfoContainer {
    private var width: Int? = null
    private var height: Int? = null
    private var bitrate: Int? = null
    private var bufferRemainingSeconds: Int? = null

    fun setDimensions(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setBitrate(bitrate: Int) {
        this.bitrate = bitrate
    }

    fun setBufferRemainingSeconds(seconds: Int) {
        bufferRemainingSeconds = seconds
    }

    fun getVideoInfo() = VideoInfo(width, height, bitrate, bufferRemainingSeconds)

    fun clear() {
        width = null
        height = null
        bitrate = null
        bufferRemainingSeconds = null
    }
}

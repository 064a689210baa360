/*
 * Builds short display strings for the video overlay from VideoInfo and from decoder facts.
 */
package cz.garrolix.android.videoinfo

import javax.inject.Inject

/**
 * Holds no state. formatVideoInfo divides the bitrate by 1000 with integer division, so 4500999
 * bits per second shows as "4500 kbps", and a width without a height prints no size.
 */
class VideoInfoFormatter @Inject constructor() {

    /**
     * E.g. "1920x1080, 4500 kbps, buffer 12 s"; unknown parts are left out.
     */
    fun formatVideoInfo(videoInfo: VideoInfo): String = listOfNotNull(
        if (videoInfo.width != null && videoInfo.height != null) "${videoInfo.width}x${videoInfo.height}" else null,
        videoInfo.bitrate?.let { "${it / 1000} kbps" },
        videoInfo.bufferRemainingSeconds?.let { "buffer $it s" },
    ).joinToString(", ")

    /**
     * The prefix tells the track kind: isVideo false with decoder name "x" gives "audio: x".
     */
    fun formatCodecInfo(decoderName: String, isVideo: Boolean): String =
        (if (isVideo) "video: " else "audio: ") + decoderName
}

class BandwidthInfoFormatter @Inject constructor()

package cz.garrolix.android.videoinfo

/**
 * One bandwidth sample of the player: bytes loaded in elapsedMs, and the estimated bitrate in
 * bits per second.
 */
data class BandwidthInfo(val elapsedMs: Int, val bytes: Long, val bitrate: Long)

fun interface BandwidthInfoListener {
    fun onBandwidthSample(bandwidthInfo: BandwidthInfo)
}

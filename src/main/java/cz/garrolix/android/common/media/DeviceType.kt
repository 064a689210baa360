package cz.garrolix.android.common.media

/**
 * Where a stream is played: on this device or on a Chromecast.
 */
enum class DeviceType {
    MAIN,
    CHROMECAST
}

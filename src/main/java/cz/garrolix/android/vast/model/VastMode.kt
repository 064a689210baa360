package cz.garrolix.android.vast.model

/**
 * PRIMA for ads described by the ad server, DAI for dynamically inserted ads.
 */
enum class VastMode {
    PRIMA,
    DAI
}

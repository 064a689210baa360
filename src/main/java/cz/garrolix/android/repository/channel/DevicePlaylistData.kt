package cz.garrolix.android.repository.channel

import cz.garrolix.android.entities.playbase.Channel

/**
 * The channels of this device's playlist and of the Chromecast one.
 */
data class DevicePlaylistData(
    val mainDeviceChannels: List<Channel>,
    val chromecastChannels: List<Channel>,
)

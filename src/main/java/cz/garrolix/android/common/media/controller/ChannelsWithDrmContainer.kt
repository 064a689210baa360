package cz.garrolix.android.common.media.controller

import cz.garrolix.android.entities.playbase.Channel

/**
 * Whether a channel's streams are DRM protected, as its channel data says.
 */
object ChannelsWithDrmContainer {
    fun hasDrm(channel: Channel): Boolean? = channel.hasDrm
}

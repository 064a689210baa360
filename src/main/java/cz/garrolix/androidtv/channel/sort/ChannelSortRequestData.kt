/*
 * Carries the reordered channels, their type and the profile to the question dialog.
 */
package cz.garrolix.androidtv.channel.sort

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Channel.ChannelType

class ChannelSortRequestData(
    val channels: List<Channel>,
    val channelType: ChannelType,
    val profileId: Long?,
)

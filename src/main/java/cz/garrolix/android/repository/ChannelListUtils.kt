package cz.garrolix.android.repository

import cz.garrolix.android.entities.playbase.Channel

/**
 * The TV channels of the list, in its order.
 */
fun getTvChannels(channels: List<Channel>): List<Channel> =
    channels.filter { it.type == Channel.ChannelType.TV }

/**
 * The radio channels of the list, in its order.
 */
fun getRadioChannels(channels: List<Channel>): List<Channel> =
    channels.filter { it.type == Channel.ChannelType.RADIO }

/**
 * Channels by their id.
 */
fun List<Channel>.toChannelMap(): Map<String, Channel> = associateBy { it.id }

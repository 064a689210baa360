/*
 * Assigns each channel a position by type: TV channels are numbered from 1 and radio channels from
 * 501 in list order, and other types get none. Two maps are kept, one for the current profile and
 * one for an inactive profile, filled by the same build step; lookups go by channel, by id, or
 * back from position to channel.
 */
package cz.garrolix.android.repository.channel

import cz.garrolix.android.common.extensions.findKeyByValue
import cz.garrolix.android.common.extensions.findValueByKey
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Channel.ChannelType.RADIO
import cz.garrolix.android.entities.playbase.Channel.ChannelType.TV
import cz.garrolix.android.entities.playbase.IpChannel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used to compute positions of channels (not displayed channelNumbers)
 */
@Singleton
class ChannelPositions @Inject constructor() {

    private val positions = mutableMapOf<Channel, Int>()
    private val inactiveProfilePositions = mutableMapOf<Channel, Int>()
    private var needsRebuild = true

    @Deprecated(message = "Use getNullablePosition instead", replaceWith = ReplaceWith("getNullablePosition(channel)"))
    fun getPosition(channel: Channel) = positions[channel] ?: -1

    fun getNullablePosition(channel: Channel, forInactiveProfile: Boolean = false): Int? {
        return if (forInactiveProfile) {
            inactiveProfilePositions[channel]
        } else {
            positions[channel]
        }
    }

    /**
     * Only the text after the first colon is compared to channel ids, so "tv:42" matches id 42;
     * without a colon the whole string is used.
     */
    fun getNullablePosition(channelId: String): Int? = positions.findValueByKey { it.id == channelId.substringAfter(":") }

    fun getChannel(position: Int): Channel? {
        return positions.findKeyByValue { it == position }
    }

    private fun computeInstanceOrder(channel: Channel): Int {
        // Every list channel must be an IpChannel; any other subclass makes build throw.
        if (channel is IpChannel) return 0
        throw IllegalArgumentException("Please specify order for class ${channel::class.java.simpleName}")
    }

    internal fun buildIfNeeded(channels: List<Channel>) {
        if (!needsRebuild) return
        build(channels, positions)
    }

    private fun build(channels: List<Channel>, positions: MutableMap<Channel, Int>) {
        // Clearing first drops channels absent from the new list.
        positions.clear()
        channels.sortedBy { computeInstanceOrder(it) }
            .groupBy { it.type }
            .forEach { entry ->
                val position = when (entry.key) {
                    TV -> 1
                    RADIO -> 501
                    else -> return@forEach
                }
                // Example: three TV channels get 1, 2, 3 and two radio channels get 501, 502.
                entry.value.forEachIndexed { index, channel ->
                    positions[channel] = index + position
                }
            }
    }

    internal fun invalidate() {
        needsRebuild = true
    }

    fun clearInactiveProfilePositions() {
        inactiveProfilePositions.clear()
    }

    fun setInactiveProfilePositions(channels: List<Channel>) {
        build(channels, inactiveProfilePositions)
    }
}

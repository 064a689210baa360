/*
 * Represents whatever is airing now on a channel, asking the provider for the current program on
 * every access instead of storing it. The lookup time is now shifted back by broadcastTimeDiffMs,
 * so id, contentId and seek ability can change between reads.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Channel

class LivePlayable internal constructor(
        override val playableData: LivePlayableData,
        private val provider: PlayableLiveDataProvider,
        timeInfo: TimeInfo
) : BroadcastPlayable(timeInfo) {

    override val isContentLive = true
    /**
     * With broadcastTimeDiffMs at 60000 this asks for the program that aired one minute before
     * now.
     */
    override val program get() = provider.getCurrentLiveProgram(channel, now.minusMillis(broadcastTimeDiffMs))

    /** Note: it returns true for locked programs. */
    override val canBePlayed: Boolean get() = channel.locked !in
            setOf(Channel.Locked.NO_ACCESS, Channel.Locked.NETWORK_NOT_ALLOWED,
                    Channel.Locked.DEVICE_NOT_ALLOWED, Channel.Locked.DEVICE_SLOTS_EXCEEDED)
    override val canBePaused = true
    override val canBeResumed: Boolean get() = canBeSeeked
    override val canBeSeeked: Boolean get() =
        isTsPlayable(program, channel, now)

    /**
     * Equality uses only the channel, so two instances for the same channel with different offsets
     * are equal; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePlayable) return false

        if (channel != other.channel) return false

        return true
    }

    override fun hashCode() = channel.hashCode()

    override fun clone(): LivePlayable {
        return withClonedData(LivePlayable(playableData, provider, timeInfo))
    }

    override val id: String? get() = program?.eventId ?: program?.channelId

    override val contentId: String? get() {
        // Without a contentId, channelId "12" becomes "radioChannel:12" for a radio channel and
        // "tvChannel:12" otherwise.
        return program?.contentId ?: program?.channelId?.let {
            if (playableData.channel.type == Channel.ChannelType.RADIO) {
                "radioChannel:$it"
            } else {
                "tvChannel:$it"
            }
        }
    }
}

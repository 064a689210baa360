/*
 * Chooses the number shown for a channel: when userServiceUtil.isLcnActive() is true it reads the
 * channel's own lcnOrder or lcn, otherwise it asks ChannelPositions for the computed position,
 * which may be null.
 */
package cz.garrolix.android.repository.channel

import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.service.UserServiceUtil

import javax.inject.Inject

class ChannelPositionUtil @Inject constructor(
    private val channelPositions: ChannelPositions,
    private val userServiceUtil: UserServiceUtil
) {

    fun getDisplayedPositionWithChannelName(isFocused: Boolean, channel: Channel): String {
        // A missing position becomes an empty string, so an unfocused channel without one shows
        // nothing.
        val channelPositionString = getDisplayedPosition(channel)?.toString() ?: ""
        val channelName = channel.title

        // The title is appended after two spaces only when focused and present, e.g. position 3
        // and title News give "3  News".
        return if (isFocused && channelName != null) "$channelPositionString  $channelName" else channelPositionString
    }

    fun getDisplayedPositionById(channel: Content): Int? {
        return if (userServiceUtil.isLcnActive()) {
            channel.lcn
        } else {
            channelPositions.getNullablePosition(channel.id)
        }
    }

    fun getDisplayedPosition(channel: Channel, forInactiveProfile: Boolean = false): Int? {
        return if(userServiceUtil.isLcnActive()) {
            channel.lcnOrder
        } else {
            channelPositions.getNullablePosition(channel, forInactiveProfile)
        }
    }

    fun getDisplayedPositionById(channel: Channel): Int? {
        return if(userServiceUtil.isLcnActive()) {
            channel.lcnOrder
        } else {
            channelPositions.getNullablePosition(channel.id)
        }
    }

    /**
     * @param fallbackPosition Position to be returned if LCN is not active
     */
    fun getDisplayedPosition(channel: Channel, fallbackPosition: Int): Int? {
        return if(userServiceUtil.isLcnActive()) {
            channel.lcnOrder
        } else {
            // When LCN is active, lcnOrder still wins; the caller's value is used only otherwise.
            fallbackPosition
        }
    }
}

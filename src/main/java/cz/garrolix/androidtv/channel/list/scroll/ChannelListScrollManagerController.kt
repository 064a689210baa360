package cz.garrolix.androidtv.channel.list.scroll

import cz.garrolix.androidtv.channel.list.item.MiddleActionSource

/**
 * What the channel list screen does for its scroll manager.
 */
interface ChannelListScrollManagerController {

    fun getSelectedLiveProgramPosition(): Int?

    fun onChannelChanged(position: Int)

    fun onProgramChanged(position: Int)

    fun onMiddleClicked(middleActionSource: MiddleActionSource)

    fun getChannelIndexByChannelNumber(channelPosition: Int): Int
}

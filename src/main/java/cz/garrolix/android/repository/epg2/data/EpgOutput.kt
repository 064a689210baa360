package cz.garrolix.android.repository.epg2.data

import cz.garrolix.android.repository.epg2.item.EpgItem

/**
 * What the EPG shows: one item a channel, in list order, and the cached events of all of them.
 */
data class EpgOutput(val channelItems: List<EpgItem.ChannelItem>, val events: List<EpgItem.Event>)

/*
 * Leanback presenter that creates ChannelSortCardView cards and binds each Channel with a position
 * derived from its index in the adapter, offset by channel type.
 */
package cz.garrolix.androidtv.channel.sort.item

import android.content.Context
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.androidtv.channel.sort.ChannelSortAdapter

class ChannelSortCardPresenter(
    private val context: Context,
    private val channelType: Channel.ChannelType
) : Presenter() {

    /**
     * Has to be assigned before binding, because while it is null every card is bound with
     * position -1.
     */
    var adapter: ChannelSortAdapter? = null
    var forInactiveProfile: Boolean = false

    /**
     * Radio positions start at 501 and others at 1, so index 0 shows as 501 for RADIO and 1 for
     * other types, and index 4 shows as 505 or 5.
     */
    private val positionOffset: Int
        get() = if (channelType == Channel.ChannelType.RADIO) 501 else 1

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val view = ChannelSortCardView(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Items that are not Channel, and views that are not ChannelSortCardView, are skipped
        // without binding.
        val channel = item as? Channel ?: return
        val view = viewHolder?.view as? ChannelSortCardView ?: return
        view.bind(channel, adapter?.indexOf(channel)?.let { it + positionOffset } ?: -1, forInactiveProfile)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) { }
}

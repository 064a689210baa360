package cz.garrolix.androidtv.channel.list.scroll

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.channel.list.item.ChannelView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Endless list of the channels: position p shows channel p modulo the channel count, so the list
 * can be scrolled around in both directions.
 */
class ChannelListChannelAdapter @Inject constructor(
    @ApplicationContext private val context: Context
) : RecyclerView.Adapter<ChannelListChannelAdapter.ViewHolder>() {

    class ViewHolder(val view: ChannelView) : RecyclerView.ViewHolder(view)

    private var channels: Map<Int, LivePlayable> = emptyMap()

    /**
     * The number of channels, unlike [getItemCount], which is endless once there are any.
     */
    val realItemCount: Int
        get() = channels.size

    /**
     * Position of the last bound item, around which data updates are announced.
     */
    var lastQueriedPosition = 0
        private set

    fun setup(channels: Map<Int, LivePlayable>) {
        this.channels = channels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (channels.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ChannelView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        lastQueriedPosition = position
        channels[position % realItemCount]?.let(holder.view::bindView)
    }
}

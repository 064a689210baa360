package cz.garrolix.androidtv.channel.list.scroll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import cz.garrolix.androidtv.channel.list.item.ProgramView
import javax.inject.Inject

/**
 * Programmes of the selected channel as the channel EPG repository holds them. The left and right
 * lists each have their own instance over the same items.
 */
sealed class ChannelListProgramAdapter(
    private val repository: ChannelEpgRepository
) : RecyclerView.Adapter<ChannelListProgramAdapter.ViewHolder>() {

    class ViewHolder(val view: ProgramView) : RecyclerView.ViewHolder(view)

    class Left @Inject constructor(repository: ChannelEpgRepository) : ChannelListProgramAdapter(repository)

    class Right @Inject constructor(repository: ChannelEpgRepository) : ChannelListProgramAdapter(repository)

    override fun getItemCount(): Int = repository.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ProgramView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.bind(repository.getItemAt(position))
    }
}

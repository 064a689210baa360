/*
 * Holds the current list of API URL entries, replaced whole by setItems(), which redraws every
 * row. Each bound row shows an entry's url and description. The row's button listener captures
 * that entry, so a recycled row reports the entry it was last bound to.
 */
package cz.garrolix.androidtv.login.dev

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.util.ApiUrlTuple
import cz.garrolix.androidtv.databinding.ItemPredefinedApiUrlBinding

/**
 * Rows of predefined API URLs on the API URL screen; a row's button hands its entry to [onClick].
 */
class PredefinedApiUrlAdapter(
    private val onClick: (ApiUrlTuple) -> Unit
) : RecyclerView.Adapter<PredefinedApiUrlAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems() is called.
     */
    private var items: List<ApiUrlTuple> = emptyList()

    class ViewHolder(val binding: ItemPredefinedApiUrlBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<ApiUrlTuple>) {
        this.items = items
        // Redraws every row, because no per-item changes are computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPredefinedApiUrlBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.urlTextView.text = item.url
        holder.binding.descriptionTextView.text = item.description
        // The listener is set again on each bind, replacing the one from the row's previous entry.
        holder.binding.setUrlButton.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}

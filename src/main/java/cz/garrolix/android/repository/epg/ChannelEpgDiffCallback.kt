package cz.garrolix.android.repository.epg

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two states of a channel's EPG list. Items are the same when they are equal (same kind
 * and same key); an item that stays has the same content.
 */
class ChannelEpgDiffCallback(
    private val oldList: List<ChannelEpgItem>,
    private val newList: List<ChannelEpgItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)
}

package cz.garrolix.android.common.media.queue

import androidx.recyclerview.widget.DiffUtil
import cz.garrolix.android.entities.playable.Playable

/**
 * Compares two queues: items with the same id are the same item, and equal items have the same
 * content.
 */
class PlaybackQueueDiffCallback(
    private val oldList: List<Playable>,
    private val newList: List<Playable>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

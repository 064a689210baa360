package cz.garrolix.androidtv.component.leanback.adapter

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Base class for Leanback array adapter, which has no cell array restriction
 * and can support OOP principles in contrast to official [ArrayObjectAdapter].
 * In addition, it does DiffUtils under the hood, so only the changed rows are refreshed.
 *
 * It provides also helper methods to find particular items at O(n) performance.
 */
open class LeanbackArrayAdapter<T : Any> : ObjectAdapter {

    /**
     * Subclasses that change this list directly must send the matching notify calls themselves.
     */
    protected val data: MutableList<T> = ArrayList()
    /**
     * Read-only view of the same list, so it always shows the current items.
     */
    val dataImmutable: List<T> = data
    private val diffUpdateCallback = DiffUpdateCallback()

    constructor(presenterSelector: PresenterSelector) : super(presenterSelector)
    constructor(presenter: Presenter) : super(presenter)
    constructor() : super()

    // methods as in ArrayObjectAdapter
    override fun get(position: Int) = data[position]
    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getOrNull(position: Int) = data.getOrNull(position)
    override fun size() = data.size
    /**
     * Equality by default. Override to match by a stable key, so edits are reported as changes
     * rather than remove plus insert.
     */
    protected open fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    protected open fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    fun update(newItems: List<T>) {
        // The diff must run before clearing, because Diff holds this same list as the old one.
        val diff = DiffUtil.calculateDiff(Diff(this.data, newItems))
        data.clear()
        data.addAll(newItems)
        // Runs before the notifications, so subclasses see the new state before cells rebind.
        onDataChanged(newItems)
        // Dispatched after the data is replaced, so rebinding cells read the new items.
        diff.dispatchUpdatesTo(diffUpdateCallback)
    }

    /**
     * Clear all items from adapter
     */
    fun clear() {
        data.clear()
        onDataChanged(emptyList())
        // Full refresh with no diff; every cell is rebound.
        notifyChanged()
    }

    /**
     * Called after the items have changed; could be overridden in descendant.
     */
    protected open fun onDataChanged(newItems: List<T>) {}

    // new methods
    fun find(predicate: (T) -> Boolean): T? = data.find(predicate)
    /**
     * Null instead of -1 when nothing matches.
     */
    fun indexOf(predicate: (T) -> Boolean): Int? = data.indexOfFirst(predicate).let {
        if (it >= 0) it else null
    }
    fun indexOf(item: T): Int? = data.indexOf(item).let {
        if (it >= 0) it else null
    }

    fun refreshAllItems() {
        // With no items the range count is 0.
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * Inner so it uses the overridable comparisons of the owning adapter.
     */
    inner class Diff(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            this@LeanbackArrayAdapter.areItemsTheSame(
                oldList[oldItemPosition], newList[newItemPosition]
            )
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            this@LeanbackArrayAdapter.areContentsTheSame(
                oldList[oldItemPosition], newList[newItemPosition]
            )
    }

    /**
     * Change payloads are dropped, so changed items are rebound in full.
     */
    inner class DiffUpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) =
            notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) =
            notifyItemRangeRemoved(position, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) =
            notifyItemMoved(fromPosition, toPosition)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            notifyItemRangeChanged(position, count)
    }
}

/*
 * Keeps a list of items and binds each one to a view holder built on a ViewBinding, while
 * subclasses supply the inflation and the per-item binding. Changes go through update, add and
 * addAll. Each one changes data first and then tells RecyclerView which positions moved. update
 * uses DiffUtil, which calls back into the overridable item and content comparisons through Diff.
 */
package cz.garrolix.androidtv.main.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A base [RecyclerView.Adapter] for array data type.
 * Offers data modification and updating.
 */
abstract class ArrayRecyclerAdapter<I, B : ViewBinding> : RecyclerView.Adapter<ArrayRecyclerAdapter.BindingViewHolder<I, B>>() {

	/**
	 * The single backing list. getItemCount, binding and every lookup read it, so it must only
	 * change together with a matching notify call.
	 */
	protected val data: MutableList<I> = ArrayList()

	/**
	 * The same list object as data, exposed as read-only, so callers see every later change rather
	 * than a snapshot.
	 */
	val dataImmutable: List<I> = data

	/**
	 * Defaults to equality. DiffUtil uses it to decide whether an old and a new entry are the same
	 * item and can be moved instead of removed and inserted.
	 */
	protected open fun areItemsTheSame(oldItem: I, newItem: I) = oldItem == newItem
	/**
	 * Only asked for pairs that areItemsTheSame matched. A false result makes DiffUtil dispatch a
	 * change so that row is rebound.
	 */
	protected open fun areContentsTheSame(oldItem: I, newItem: I) = oldItem == newItem

    abstract fun setViewBinding(inflater: LayoutInflater, container: ViewGroup): B

    abstract fun onItemBind(item: I, position: Int, binding: B)

	fun update(newItems: List<I>) {
		// The diff is calculated while data still holds the old items, because Diff reads the very
		// same list. Clearing data first would make every new item look like an insertion.
		val diffResult = DiffUtil.calculateDiff(Diff(data, newItems))

		data.clear()
		data.addAll(newItems)

		// Dispatched after data holds the new items, so the counts RecyclerView sees after the
		// notifications match getItemCount.
		diffResult.dispatchUpdatesTo(this)
	}

	fun add(item: I) {
		data.add(item)

		// For example, adding to a list of 3 makes the size 4 and notifies position 3.
		notifyItemInserted(data.size - 1)
	}

	fun addAll(items: Collection<I>) {
		data.addAll(items)

		// The start of the inserted range is the old size. For example, 2 existing items plus 3
		// new ones give a size of 5, so the range notified is positions 2 to 4. An empty
		// collection notifies a range of 0 items.
		notifyItemRangeInserted(data.size - items.size, items.size)
	}

	fun addAll(items: Array<I>) {
		addAll(items.toList())
	}

	fun find(predicate: (I) -> Boolean): I? {
		for (item in data) {
			if (predicate(item)) return item
		}

		return null
	}

	fun indexOf(item: I): Int? {
		// Converts the list's -1 for "not found" into null, so callers can chain with ?.let.
		return data.indexOf(item).takeIf { it >= 0 }
	}

	fun indexOf(predicate: (I) -> Boolean): Int? {
		return data.indexOfFirst { predicate(it) }.takeIf { it >= 0 }
	}

	override fun getItemCount(): Int = data.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<I, B> {
		val inflater = LayoutInflater.from(parent.context)

        val viewBinding = setViewBinding(inflater, parent)

        return BindingViewHolder(viewBinding)
	}

	override fun onBindViewHolder(holder: BindingViewHolder<I, B>, position: Int) {
		// Binding always goes through onItemBind with the item currently at that position in data.
		holder.bind(data[position]) { onItemBind(data[position], position, holder.binding) }
	}

	class BindingViewHolder<I, B : ViewBinding>(
		val binding: B
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(item: I, callback: (I) -> Unit) {
			callback(item)
		}
	}

	/**
	 * An inner class, so its callbacks can reach the adapter's open comparison methods, which
	 * subclasses may have overridden.
	 */
	inner class Diff(
		private val oldList: List<I>,
		private val newList: List<I>
	) : DiffUtil.Callback() {

		override fun getOldListSize() = oldList.size
		override fun getNewListSize() = newList.size

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
			areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
			areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
	}
}

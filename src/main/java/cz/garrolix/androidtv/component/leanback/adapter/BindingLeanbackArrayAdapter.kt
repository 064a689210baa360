package cz.garrolix.androidtv.component.leanback.adapter

import android.view.KeyEvent
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector
import androidx.viewbinding.ViewBinding

/**
 * Base class for leanback array adapter to reduce the boilerplate of implementing adapter.
 *
 * Clients must implement [setViewBinding] method, which defines the layout for the item,
 * and implement [onItemBind] method, which will update cell with binding data.
 *
 * Optionally, you can handle the key presses via [onKeyPressed].
 *
 * Cell presenter is already configured a single presenter for all cells.
 *
 * @param I type of element object which represents the content of cell.
 * @param B type of cell binding
 */
open abstract class BindingLeanbackArrayAdapter<I : Any, B : ViewBinding> :
    LeanbackArrayAdapter<I>() {

    /**
     * Carries the binding so each bind reuses it without looking views up again.
     */
    class BindingViewHolder<B : ViewBinding>(val binding: B) :
        Presenter.ViewHolder(binding.root) {
        /**
         * Focus listener found on the cell's first bind: leanback's focus zoom, which chains the
         * one set when the cell was created.
         */
        internal var originalFocusListener: View.OnFocusChangeListener? = null
    }

    /**
     * Row ordinal number of the adapter, you **must** set it externally.
     */
    public var rowIndex: Int = 0

    /**
     * Callback to call for back press.
     */
    public var onBackPressed: (() -> Unit)? = null

    /**
     * Callback to call when up is pressed on the top row
     */
    public var onUpPressedOnTop: (() -> Unit)? = null

    /**
     * Callback for loading the next items, called with the current item count when an item
     * close to the end of the list gets focus.
     */
    public var onLoadNextItems: ((thresholdPosition: Int) -> Unit)? = null

    /**
     * Getter method for adapter's current paging status.
     */
    public var getPagingStatus: () -> PagingStatus = { PagingStatus.READY }

    init {
        // Listeners set at creation get a null item because no item is bound yet; binding replaces
        // them with item-aware ones.
        val presenter = BindingPresenter<I>(
            createCallback = { parent ->
                val inflater = LayoutInflater.from(parent.context)!!
                val binding = setViewBinding(inflater, parent)
                val root = binding.root
                root.isFocusable = true
                root.isFocusableInTouchMode = true
                root.setOnFocusChangeListener { _, _ -> onFocusChanged(null, binding, root.isFocused) }
                onInitialFocus(null, binding, root.isFocused)
                root.setOnKeyListener { _, _, event -> onKeyPressed(null, binding, event!!) }
                onBindingCreated(parent, binding)
                BindingViewHolder(binding)
            },
            bindCallback = { viewHolder, item ->
                @Suppress("UNCHECKED_CAST")
                if (viewHolder is BindingViewHolder<*>) {
                    // Every holder comes from createCallback, which builds its binding with
                    // setViewBinding, so the binding is of type B.
                    val binding = viewHolder.binding as B
                    val root = binding.root
                    // Read on the first bind only, before replacing the listener, so the earlier
                    // one can still be chained when needsToPreserveFocusZoom() is true.
                    val originalListener = viewHolder.originalFocusListener
                        ?: root.onFocusChangeListener.also { viewHolder.originalFocusListener = it }
                    root.setOnFocusChangeListener { _, hasFocus ->
                        if (needsToPreserveFocusZoom()) {
                            // keeps the listener set when the cell was created
                            originalListener?.onFocusChange(root, root.isFocused)
                        }
                        // Only a READY status triggers a request, so focus moves during a load do
                        // not ask for the same page again.
                        if (hasFocus && onLoadNextItems != null && getPagingStatus.invoke() == PagingStatus.READY) {
                            val elementSize = dataImmutable.size
                            // Counts the items after the focused one. With 20 items and focus on
                            // index 13, 20 - 14 = 6, so the next page is requested. An item not in
                            // the list gives -1 + 1 = 0, so the result is the whole size.
                            val positionInPage = elementSize - (dataImmutable.indexOf(item) + 1)
                            // request the next page when at most 6 items remain after the focused one
                            if (positionInPage <= 6) {
                                // Passes the current item count, not the focused position.
                                onLoadNextItems?.invoke(elementSize)
                            }
                        }
                        // Passes root.isFocused rather than hasFocus, matching the listener set at
                        // creation.
                        onFocusChanged(item, binding, root.isFocused)
                    }

                    // Replaces the create-time key listener so handlers receive the bound item.
                    root.setOnKeyListener { _, _, event -> onKeyPressed(item, binding, event!!) }
                    onItemBind(item, binding)
                }
            }
        )

        // One presenter serves every cell, so all items share one layout.
        setPresenterSelector(SinglePresenterSelector(presenter))
    }

    /**
     * Define inflater for binding
     *
     * @param inflater layout inflater
     * @param container container to inflate into or null if you need to create a pure view
     */
    abstract fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Handle binding creation completed.
     */
    open fun onBindingCreated(parent: ViewGroup, binding: B) {}

    /**
     * Handle item bind.
     */
    abstract fun onItemBind(item: I, binding: B)

    /**
     * Methods for clients to implement to handle the key presses. If they handle the event, return true, or when the default
     * behavior is good enough, return false.
     *
     * @param item item to which this key event applies, or null
     * @param binding current cell binding
     * @param keyEvent key event
     */
    open fun onKeyPressed(item: I?, binding: B, keyEvent: KeyEvent): Boolean {
        // False leaves the event to the default key handling.
        return false
    }

    /**
     * Handle focus changed.
     *
     * @param item item of the cell whose focus changed, or null
     * @param binding current cell binding
     * @param isFocused whether the cell is focused or not
     */
    open fun onFocusChanged(item: I?, binding: B, isFocused: Boolean) {}

    /**
     * Similar to [onFocusChanged], but called once when the cell is created, with its initial
     * focus state.
     */
    open fun onInitialFocus(item: I?, binding: B, isFocused: Boolean) {
        // By default the initial state goes through the same path as later focus changes.
        onFocusChanged(item, binding, isFocused)
    }

    /**
     * Returns true if the focus listener set when the cell was created should still be called
     * after the item is bound, so that its zoom is preserved. By default, it is false.
     */
    open fun needsToPreserveFocusZoom(): Boolean = false

    /**
     * Notify the change of an item
     * @param item
     */
    open fun notifyItemChanged(item: I) {
        // Matches by equals and updates only the first equal item. Nothing is notified when the
        // item is absent.
        val index = indexOf(item)
        if (index != null)
            super.notifyItemRangeChanged(index, 1)
    }

    //// INTERNAL APIS ///////

    /**
     * Internal presenter to bypass VIewHolder pattern.
     */
    private class BindingPresenter<I : Any>(
        val createCallback: (parent: ViewGroup) -> Presenter.ViewHolder,
        val bindCallback: (viewHolder: Presenter.ViewHolder, item: I) -> Unit
    ) :
        Presenter() {
        /**
         * View creation and listener wiring live in the adapter's createCallback.
         */
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            return createCallback(parent)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
            // Unchecked cast; items reach the presenter from adapter data typed as I.
            bindCallback(viewHolder, item as I)
        }

        /**
         * No per-bind resources are held, so there is nothing to release.
         */
        override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        }
    }

}

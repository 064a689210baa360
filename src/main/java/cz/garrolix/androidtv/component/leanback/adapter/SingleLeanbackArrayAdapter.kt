package cz.garrolix.androidtv.component.leanback.adapter

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector

/**
 * Helper [LeanbackArrayAdapter] for single view cells with minimal abstraction.
 *
 * It needs to implement two methods:
 * - [onCreateView]
 * - [onBindView]
 *
 * @param I type of item, may not be nullable
 * @param V item view
 */
abstract class SingleLeanbackArrayAdapter<I : Any, V: View> : LeanbackArrayAdapter<I>() {

    /**
     * One presenter for all cells; subclasses supply only view creation and binding.
     */
    init {
        val presenter = GenericPresenter<I, V>(
            createCallback = { parent ->
                onCreateView(parent)
            },
            bindCallback = { item, view ->
                onBindView(item, view)
            }
        )

        setPresenterSelector(SinglePresenterSelector(presenter))
    }

    abstract fun onCreateView(parent: ViewGroup): V

    /** Binds a non-null adapter item to its view. */
    abstract fun onBindView(item: I, view: V)

    private class GenericPresenter<I, V: View>(
        val createCallback: (parent: ViewGroup) -> V,
        val bindCallback: (item: I, view: V) -> Unit
    ) : Presenter() {

        // A plain ViewHolder wraps the view from onCreateView.
        override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(createCallback(parent))

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
            // A null holder or a view that is not V yields null here.
            val view = viewHolder?.view as? V
            // Binding is skipped for null items or unusable views, so onBindView always gets a
            // non-null item.
            if (item != null && view != null) {
                bindCallback(item as I, view)
            }
        }

        // No per-bind state, so nothing to undo.
        override fun onUnbindViewHolder(viewHolder: ViewHolder?) {}
    }

}

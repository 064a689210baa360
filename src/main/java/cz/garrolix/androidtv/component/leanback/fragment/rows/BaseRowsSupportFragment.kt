/*
 * A leanback rows fragment base that creates its row adapter once per instance and layers an
 * overlay holding an empty-state view over the fragment's container. The flow follows the
 * lifecycle: onCreate builds the adapter, onCreateView attaches it, sets up the progress bar,
 * applies padding and inflates the overlay, onViewCreated shows progress and installs the
 * listeners, and onDestroyView hides progress and removes the overlay. Subclasses shape the result
 * through the open hooks for padding, alignment, overlay content, empty-view params and listeners.
 * showEmptyView and hideEmptyView do something only between overlay inflation and onDestroyView.
 */
package cz.garrolix.androidtv.component.leanback.fragment.rows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.app.ProgressBarManager
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackEmptyViewParams
import cz.garrolix.androidtv.databinding.LeanbackBaseFragmentOverlayBinding
import cz.garrolix.androidtv.databinding.LeanbackEmptyViewBinding

abstract class BaseRowsSupportFragment<A : ObjectAdapter> : RowsSupportFragment() {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException; because onCreate runs once per instance, the same
     * adapter is reattached when the view is recreated.
     */
    lateinit var rowsAdapter: A
        private set
    protected val progressBarManager = ProgressBarManager()
    private var overlayViewBinding: LeanbackBaseFragmentOverlayBinding? = null
    private var overlayViewDestroyTask: (() -> Unit)? = null
    /**
     * Must be ready by onCreateView, because setupEmptyView translates the empty-view header
     * there.
     */
    abstract var stringProvider: StringProvider

    protected abstract fun createAdapter(): A

    open fun getContentPadding(): LeanbackDimenPadding? = LeanbackDimenPadding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rowsAdapter = createAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        adapter = rowsAdapter
        progressBarManager.apply {
            setInitialDelay( 500 )
            // The container must be a non-null FrameLayout, or this cast throws; the 500 ms delay
            // means a show followed by a hide within that time never displays the bar.
            setRootView(container as FrameLayout)
        }

        // Returning null skips padding; otherwise each of the four fields is read as a dimension
        // resource id and converted to pixels.
        getContentPadding()?.let { assignedContentPadding ->
            view?.setPadding(
                    resources.getDimensionPixelSize(assignedContentPadding.left),
                    resources.getDimensionPixelSize(assignedContentPadding.top),
                    resources.getDimensionPixelSize(assignedContentPadding.right),
                    resources.getDimensionPixelSize(assignedContentPadding.bottom)
            )
        }

        setupOverlayView(inflater, container)

        return view
    }

    override fun setAlignment(windowAlignOffsetFromTop: Int) {
        // A non-null getAlignmentOffset replaces whatever offset leanback passes in; null keeps
        // leanback's value.
        super.setAlignment(getAlignmentOffset() ?: windowAlignOffsetFromTop)
    }

    open fun getAlignmentOffset(): Int? = null

    private fun setupOverlayView(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is true, so the overlay becomes a child of the container rather than of
        // the fragment's own view, and must be removed by hand.
        val overlayBinding = LeanbackBaseFragmentOverlayBinding.inflate(inflater, container, true)
        overlayViewBinding = overlayBinding
        onInflateOverlayView(inflater, overlayBinding)
        // The lambda captures the container and overlay root, so onDestroyView can remove exactly
        // this overlay without keeping a separate container field.
        overlayViewDestroyTask = { container?.removeView(overlayBinding.root) }

        setupEmptyView(overlayBinding.emptyView)
    }

    open fun onInflateOverlayView(inflater: LayoutInflater, binding: LeanbackBaseFragmentOverlayBinding) { }

    open fun setupOnItemViewClickedListener(): OnItemViewClickedListener? = null
    open fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener? = null

    private fun setupEmptyView(emptyViewBinding: LeanbackEmptyViewBinding) {
        val params = setupEmptyViewParams()

        emptyViewBinding.message.setText( stringProvider.translate( params.headerTranslation ) )
        emptyViewBinding.anim.setAnimation( params.animRes )
    }

    /**
     * Child can override this method and return own [LeanbackEmptyViewParams]
     */
    open fun setupEmptyViewParams(): LeanbackEmptyViewParams = LeanbackEmptyViewParams()

    /**
     * A no-op while no overlay binding exists, such as before onCreateView or after onDestroyView.
     */
    protected fun showEmptyView() {
        overlayViewBinding?.emptyView?.root?.setVisible()
    }

    protected fun hideEmptyView() {
        overlayViewBinding?.emptyView?.root?.setGone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBarManager.show()

        // Both listeners are asked for again on every view creation, so overrides may return a new
        // instance each time; null clears the listener.
        onItemViewSelectedListener = setupOnItemViewSelectedListener()
        onItemViewClickedListener = setupOnItemViewClickedListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressBarManager.hide()
        // The task is cleared after running so a later destroy cannot remove the overlay twice,
        // and nulling the binding turns the empty-view toggles into no-ops.
        overlayViewDestroyTask?.invoke()
        overlayViewDestroyTask = null
        overlayViewBinding = null
    }
}

/*
 * Builds a Leanback vertical grid fragment whose subclasses supply the adapter, column count,
 * spacing, padding, listeners and empty-view content through overridable hooks. The adapter is
 * created in onCreate. onCreateView configures the grid presenter before calling the superclass,
 * then attaches the adapter and progress bar and inflates an overlay into the container. The
 * overlay holds an empty view, and toggleEmptyView switches its visibility together with the
 * grid's focusability. Grid access goes through the presenter's last bound view holder, so helpers
 * that touch the grid do nothing while none is bound.
 */
package cz.garrolix.androidtv.component.leanback.fragment.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.leanback.R
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackEmptyViewParams
import cz.garrolix.androidtv.databinding.LeanbackBaseFragmentOverlayBinding
import cz.garrolix.androidtv.databinding.LeanbackEmptyViewBinding
import cz.garrolix.androidtv.util.KeyCode
import kotlin.math.ceil

abstract class BaseGridSupportFragment<A : ObjectAdapter> : VerticalGridSupportFragment() {

    /**
     * Set in setupOverlayView; onDestroyView runs it and then clears it, so it runs at most once
     * per view.
     */
    private var overlayViewDestroyTask: (() -> Unit)? = null

    /**
     * Created once per fragment instance in onCreate, so it survives view recreation; reading it
     * before onCreate throws.
     */
    lateinit var gridAdapter: A
        private set

    /**
     * Non-null only from onCreateView until onDestroyView; outside that window toggleEmptyView
     * leaves the empty view unchanged.
     */
    private var overlayViewBinding: LeanbackBaseFragmentOverlayBinding? = null

    abstract var stringProvider: StringProvider

    protected abstract fun createAdapter(): A

    /**
     * Returning null leaves the grid's spacing untouched, because the presenter only applies
     * non-null spacing.
     */
    protected open fun getItemSpacing(): LeanbackGridItemSpacing? = LeanbackGridItemSpacing()

    /**
     * Returning null makes refreshGridPadding a no-op, so the grid keeps its existing padding.
     */
    protected open fun getContentPadding(): LeanbackDimenPadding? =  LeanbackDimenPadding()

    protected abstract fun getNumberOfColumns(): Int

    protected open fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener?  = null

    protected open fun setupOnItemViewClickedListener(): OnItemViewClickedListener? = null

    protected open fun onInflateOverlayView(
        inflater: LayoutInflater,
        binding: LeanbackBaseFragmentOverlayBinding
    ) {}

    protected open fun onGridViewBound(gridView: VerticalGridView) {}

    protected open fun isUsingDefaultShadow(): Boolean  = false

    protected open fun areRoundedCornersEnabled(): Boolean {
        return true
    }

    /**
     * Null keeps the presenter's default shadow options; a value makes the shadow overlay use that
     * corner radius.
     */
    @Px
    protected open fun cornerRadius(): Int? = null

    protected open fun getItemZoomFactor() : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gridAdapter = createAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the superclass builds its views, which create the grid from the presenter
        // assigned here.
        setupGrid()
        val fragment = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(gridAdapter)
        // The progress bar appears only after 500 ms, so short loads do not flash it.
        progressBarManager?.initialDelay = 500
        // Requires the container to be a FrameLayout; any other type, or null, makes this cast
        // throw.
        progressBarManager?.setRootView(container as FrameLayout)
        setupOverlayView(inflater, container)

        return fragment
    }

    /**
     * Calls each hook once and keeps the results in locals, so the presenter holds fixed values
     * and does not call back into the fragment; spacing resources are converted to pixels here.
     */
    private fun setupGrid() {
        val itemSpacing = getItemSpacing()
        val useDefaultShadow = isUsingDefaultShadow()
        val cornerRadiusPx = cornerRadius()
        val focusZoomFactor = getItemZoomFactor()
        val verticalSpacing = itemSpacing?.let { resources.getDimensionPixelSize(it.vertical) }
        val horizontalSpacing = itemSpacing?.let { resources.getDimensionPixelSize(it.horizontal) }

        gridPresenter =
            object : BaseVerticalGridPresenter(
                focusZoomFactor = focusZoomFactor,
                useFocusDimmer = true,
                verticalSpacingPx = verticalSpacing,
                horizontalSpacingPx = horizontalSpacing,
            ) {
                override fun isUsingDefaultShadow(): Boolean = useDefaultShadow

                override fun cornerRadius(): Int? = cornerRadiusPx

                // Applies the fragment's padding and notifies it once the grid view exists
                override fun initializeGridViewHolder(vh: VerticalGridPresenter.ViewHolder) {
                    super.initializeGridViewHolder(vh)
                    refreshGridPadding(vh.gridView)
                    onGridViewBound(vh.gridView)
                }
            }
        gridPresenter.numberOfColumns = getNumberOfColumns()
        gridPresenter.shadowEnabled = true

        gridPresenter.enableChildRoundedCorners(areRoundedCornersEnabled())
    }

    /**
     * Null until the presenter binds a view holder and again after it unbinds, so every caller
     * must allow for a missing grid.
     */
    protected fun getGridView() : VerticalGridView? {
        return ((gridPresenter as? BaseVerticalGridPresenter)?.viewHolder?.view as? VerticalGridView)
    }

    protected fun getGridFrame() : BrowseFrameLayout? {
        return view?.findViewById(R.id.grid_frame)
    }

    /**
     * Each padding side is a dimension resource converted to pixels; if either the grid or the
     * padding is null, nothing changes.
     */
    protected fun refreshGridPadding(gridView: VerticalGridView? = getGridView()) {
        val itemSpacing = getContentPadding()
        itemSpacing?.let {
            gridView?.setPadding(
                resources.getDimensionPixelSize(it.left),
                resources.getDimensionPixelSize(it.top),
                resources.getDimensionPixelSize(it.right),
                resources.getDimensionPixelSize(it.bottom)
            )
        }
    }

    private fun setupOverlayView(inflater: LayoutInflater, container: ViewGroup?) {
        val overlayViewBinding = LeanbackBaseFragmentOverlayBinding.inflate(inflater, container, true)
        this.overlayViewBinding = overlayViewBinding
        onInflateOverlayView(inflater, overlayViewBinding)
        // Captures this container and root so onDestroyView removes exactly the overlay added
        // here; with a null container, removal does nothing.
        overlayViewDestroyTask = { container?.removeView(overlayViewBinding.root) }
        overlayViewBinding.emptyView.apply {
            setupEmptyView(this)
        }
    }

    /**
     * The params are applied once, at inflation, so later changes to them show only after the view
     * is recreated.
     */
    private fun setupEmptyView(emptyViewBinding: LeanbackEmptyViewBinding) {
        setupEmptyViewParams().apply {

            emptyViewBinding.message.text =
                stringProvider.translate(headerTranslation)
            emptyViewBinding.anim.setAnimation(
                animRes
            )
        }

    }

    protected open fun setupEmptyViewParams() : LeanbackEmptyViewParams {
        return LeanbackEmptyViewParams(
            headerTranslation = Translation.NO_RESULTS
        )
    }

    /**
     * While the empty view shows, the grid and its frame stop taking focus, so the D-pad cannot
     * land on an empty grid; hiding the empty view restores focus.
     */
    protected fun toggleEmptyView(isEmptyViewVisible : Boolean) {
        overlayViewBinding?.emptyView?.root?.isVisible = isEmptyViewVisible

        if (isNotFocusableIfEmpty()) {
            getGridFrame()?.isFocusable = !isEmptyViewVisible
            getGridView()?.isFocusable = !isEmptyViewVisible
        }
    }

    private fun isNotFocusableIfEmpty() : Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBarManager?.show()

        setOnItemViewSelectedListener(setupOnItemViewSelectedListener())

        onItemViewClickedListener = setupOnItemViewClickedListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        progressBarManager?.hide()

        overlayViewDestroyTask?.invoke()
        overlayViewDestroyTask = null
        overlayViewBinding = null
    }

    /**
     * False when there is no grid, no items, or the first item is selected. True when the first
     * item is not laid out or its top differs from the top padding. Example: an item top of 40
     * with a paddingTop of 48 gives -8, so this returns true.
     */
    protected fun shouldShowTopGradient(): Boolean {
        val gridView = getGridView() ?: return false
        if (gridView.selectedPosition == 0 || gridAdapter.size() == 0) return false

        val viewHolder = gridView.findViewHolderForAdapterPosition(0) ?: return true
        val paddingDiff = viewHolder.itemView.top - gridView.paddingTop
        return paddingDiff != 0
    }


    protected fun notifyDataSetChanged() {
        gridAdapter.notifyItemRangeChanged(0, gridAdapter.size())
    }

    protected fun setPosition(position: Int) {
        getGridView()?.selectedPosition = position
    }

    /**
     * Posting defers the selection until after pending layout; without a bound grid, nothing is
     * posted.
     */
    protected fun setSelectedPositionPost(position: Int) {
        val gridView = getGridView() ?: return

        gridView.post{
            gridView.selectedPosition = position
        }
    }

    /**
     * On a down key, jumps to the last item when the selection is on the second-to-last row and
     * has no item directly below it, then returns true to consume the key. Example: with 10 items
     * and 4 columns there are 3 rows; at position 6 the row is 6/4+1=2, which equals 3-1, and
     * 6+4=10>=10, so the selection moves to 9. Any other case returns false.
     */
    protected fun moveIntoNextRowIfNeeded(keyCode: Int): Boolean {
        getGridView()?.run {
            val selectedPosition = selectedPosition

            if (KeyCode.from(keyCode).isDown()) {
                val columnsCount = getNumberOfColumns().takeIf { it > 0 } ?: return@run
                val listSize = gridAdapter.size()

                // The row index is one-based, so comparing it with listRowCount - 1 targets the
                // second-to-last row.
                val selectedRowPosition = (selectedPosition) / columnsCount + 1
                val listRowCount = ceil((listSize + .0) / columnsCount).toInt()

                //if last is reached
                val shouldMove =
                    selectedRowPosition == listRowCount.dec() && selectedPosition + columnsCount >= listSize

                if (shouldMove) {
                    setPosition(listSize.dec())
                    return true
                }
            }
        }

        return false
    }
}

/*
 * Shows a category's posters in a Leanback vertical grid, taking its content, layout and selection
 * from the CategorizedChannelsViewModel owned by the parent fragment. The view model's
 * selectedFilterState fills the adapter, and its itemPositionEvent moves the selection. Poster
 * selections and clicks go back to the view model, and scrolling reports whether the top gradient
 * should show. onResume reselects the poster the view model remembers. Key presses first go to
 * moveIntoNextRowIfNeeded, and only reach the listener's default handling when it declines them.
 */
package cz.garrolix.androidtv.catalog.view.category

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.contentList
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter
import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContentCategoryItemsFragment :
    Hilt_ContentCategoryItemsFragment(),
    OnKeyDownFragmentListener {

    /**
     * Scoped to the parent fragment, so this grid shares one view model instance with the parent;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel: CategorizedChannelsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var labeledItemRowAdapterFactory: LabeledItemRowAdapter.Factory

    @Inject
    override lateinit var stringProvider: StringProvider

    override fun onGridViewBound(gridView: VerticalGridView) {
        gridView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll callback, so the view model gets the flag repeatedly even
                // when it has not changed.
                viewModel.onChannelScrollChanged(shouldShowTopGradient())
            }
        })
    }

    override fun onDestroyView() {
        // Drops the listener added in onGridViewBound, which holds a reference to the view model,
        // before the view is torn down.
        getGridView()?.clearOnScrollListeners()
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): LeanbackArrayAdapter<CategoryItem.Poster> =
        labeledItemRowAdapterFactory.create(viewModel.simpleDisplayAs.orDefault()) as LeanbackArrayAdapter<CategoryItem.Poster>

    override fun getNumberOfColumns(): Int =
        if (viewModel.simpleDisplayAs == DisplayAsEnum.B0) 4 else 7

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()

        // Hidden as soon as observation starts, without waiting for the first data to arrive.
        progressBarManager.hide()
    }

    override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
        return OnItemViewSelectedListener { _, item, _, _ ->
            (item as? CategoryItem.Poster)?.let { item ->
                viewModel.onPosterItemSelected(item)
            }
        }
    }

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
        return OnItemViewClickedListener { _, item, _, _ ->
            val position = getGridView()?.selectedPosition
            (item as? CategoryItem.Poster)?.let { item ->
                viewModel.onPosterItemClicked(item, position)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        when {
            // A key the helper handles is consumed here, and the listener's default is skipped.
            moveIntoNextRowIfNeeded(keyCode) -> true
            else -> super<OnKeyDownFragmentListener>.onKeyDown(keyCode, event)
        }

    private fun observeData() {
        viewModel.selectedFilterState.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            (gridAdapter as LeanbackArrayAdapter<CategoryItem.Poster>).update(
                it.getOrNull()?.contentList.orEmpty()
            )
        }

        viewModel.itemPositionEvent.observe(viewLifecycleOwner) { position ->
            setSelectedPositionPost(position)
        }
    }

    override fun getContentPadding(): LeanbackDimenPadding =
        LeanbackDimenPadding(
            start = R.dimen.channel_grid_items_padding_start,
            top = R.dimen.channel_list_grid_items_padding_top,
            end = R.dimen.zero,
            bottom = R.dimen.channel_list_items_padding_bottom
        )

    override fun getItemSpacing(): LeanbackGridItemSpacing =
        LeanbackGridItemSpacing(
            vertical = R.dimen.channel_list_grid_items_vertical_spacing,
            horizontal = R.dimen.channel_list_grid_items_horizontal_spacing
        )

    override fun onResume() {
        super.onResume()

        val itemToSelect = viewModel.selectedPosterItemState
        val list =
            viewModel.selectedFilterState.value
                ?.getOrNull()
                ?.contentList
                .orEmpty()
        if (itemToSelect != null && list.isNotEmpty()) {
            // The lookup uses equals on the remembered poster. For example, if that poster is at
            // index 3, position 3 is selected, which in a 7-column grid is the fourth item of the
            // first row.
            getGridView()?.setSelectedPosition(list.indexOf(itemToSelect))
        }
    }
}

/*
 * Shows the channels of the currently selected filter as a single-column leanback grid, using a
 * view model shared with the parent fragment. Observed view model state drives the grid: filter
 * changes replace the adapter's list, position events move the selection, and refresh events
 * redraw the rows. Selections, clicks and scrolling go back to the view model, and only
 * LivePlayable items are forwarded. The scroll listener added when the grid is bound is removed in
 * onDestroyView, and onResume restores the selection to the last selected playable.
 */
package cz.garrolix.androidtv.channel.categorized.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.channels
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelListItemAdapter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelListItemFragment : Hilt_ChannelListItemFragment<ChannelListItemAdapter>() {

    companion object {
        /**
         * One column makes the grid behave as a vertical list.
         */
        const val COLUMNS = 1
    }

    @Inject
    lateinit var channelListItemAdapter: ChannelListItemAdapter

    @Inject
    override lateinit var stringProvider: StringProvider

    // Shared with the parent fragment
    private val viewModel: CategorizedChannelsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onGridViewBound(gridView: VerticalGridView) {
        // The grid is stretched to the fragment's full width.
        gridView.layoutParams = gridView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event, including small ones, sends the result of
                // shouldShowTopGradient() to the view model.
                viewModel.onChannelScrollChanged(shouldShowTopGradient())
            }
        })
    }

    override fun onDestroyView() {
        // Clearing runs before super so the listener added in onGridViewBound does not stay on the
        // grid, and the safe call skips this when there is no grid.
        getGridView()?.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun createAdapter() = channelListItemAdapter

    override fun getItemSpacing() = LeanbackGridItemSpacing(
        R.dimen.channel_list_categories_vertical_spacing,
        R.dimen.zero,
    )

    override fun getItemZoomFactor() = 0
    override fun getContentPadding() = LeanbackDimenPadding(
        start = R.dimen.channel_list_items_padding_start,
        top = R.dimen.channel_list_list_items_padding_top,
        end = R.dimen.zero,
        bottom = R.dimen.channel_list_items_padding_bottom,
    )

    /**
     * Items that are not LivePlayable are ignored.
     */
    override fun setupOnItemViewSelectedListener() = OnItemViewSelectedListener { _, item, _, _ ->
        (item as? LivePlayable)?.let {
            viewModel.onChannelItemSelected(it)
        }
    }

    override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
        (item as? LivePlayable)?.let {
            viewModel.onChannelItemClicked(it)
        }
    }

    override fun getNumberOfColumns() = COLUMNS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()

        progressBarManager.hide()
    }

    override fun onResume() {
        super.onResume()
        val selectedPlayable = viewModel.selectedPlayableState
        // If the filter state has no value or getOrNull() yields null, the list is empty and no
        // position is restored.
        val channels = viewModel.selectedFilterState.value?.getOrNull()?.channels ?: emptyList()

        if (selectedPlayable != null && channels.isNotEmpty()) {
            // If the selected playable is the third channel, indexOf returns 2 and that row is
            // selected.
            setSelectedPosition(channels.indexOf(selectedPlayable))
        }
    }

    private fun observeData() {
        // When there is no result, the grid is cleared with an empty list.
        viewModel.selectedFilterState.observe(viewLifecycleOwner) { category ->
            gridAdapter.update(category.getOrNull()?.channels ?: emptyList())
        }

        viewModel.itemPositionEvent.observe(viewLifecycleOwner) { position ->
            setSelectedPositionPost(position)
        }

        viewModel.refreshChannelsEvent.observe(viewLifecycleOwner) {
            // Redraws the current rows without replacing the adapter's list.
            notifyDataSetChanged()
        }
    }
}

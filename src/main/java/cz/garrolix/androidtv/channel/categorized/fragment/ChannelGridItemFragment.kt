/*
 * Shows the channels of the selected favorite or category in a five-column leanback grid, and
 * reports selection, clicks and scrolling to a view model it shares with its parent fragment. The
 * grid content comes from observing selectedFilterState, and each emission replaces what the
 * adapter holds. Position and refresh events from the same view model move the selection or redraw
 * the items. On resume, the stored selected playable is looked up in the current channel list to
 * restore the grid selection. Key presses first try a move into the next row and only then use the
 * default listener handling.
 */
package cz.garrolix.androidtv.channel.categorized.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.channels
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelGridItemAdapter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelGridItemFragment : Hilt_ChannelGridItemFragment<ChannelGridItemAdapter>(), OnKeyDownFragmentListener {

    // parent Fragment
    private val viewModel: CategorizedChannelsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var channelGridItemAdapter: ChannelGridItemAdapter

    @Inject
    override lateinit var stringProvider: StringProvider

    override fun getNumberOfColumns(): Int = COLUMNS

    override fun onGridViewBound(gridView: VerticalGridView) = with(gridView) {
        updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step, so the view model receives the gradient flag
                // repeatedly while scrolling, not once per gesture.
                viewModel.onChannelScrollChanged(shouldShowTopGradient())
            }
        })
    }

    override fun onDestroyView() {
        // This removes every scroll listener on the grid, including the one added in
        // onGridViewBound, so a recreated view does not collect duplicate listeners that still
        // hold the view model.
        getGridView()?.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Returns the single injected adapter, so every call hands back the same instance rather than
     * a new one.
     */
    override fun createAdapter(): ChannelGridItemAdapter = channelGridItemAdapter

    override fun getItemSpacing() = LeanbackGridItemSpacing(
            R.dimen.channel_list_items_vertical_spacing,
            R.dimen.channel_list_items_horizontal_spacing
        )

    override fun getContentPadding() = LeanbackDimenPadding(
        R.dimen.channel_grid_items_padding_start,
        R.dimen.channel_list_grid_items_padding_top,
        R.dimen.zero,
        R.dimen.channel_list_items_padding_bottom
    )

    override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
        // Items that are not LivePlayable are ignored, so the view model only ever receives
        // channels.
        return OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            (item as? LivePlayable)
                ?.let(viewModel::onChannelItemSelected)
        }
    }

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
        return OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            (item as? LivePlayable)
                ?.let(viewModel::onChannelItemClicked)
        }
    }

    /**
     * Moves into the next row when needed, otherwise falls back to the default [OnKeyDownFragmentListener] handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so the default handling is skipped whenever a row move
        // happened.
        return if (moveIntoNextRowIfNeeded(keyCode)) {
            true
        } else super<OnKeyDownFragmentListener>.onKeyDown(keyCode, event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()

        // The progress bar is hidden right after the observers are registered, without waiting for
        // the first data.
        progressBarManager.hide()
    }

    override fun onResume() {
        super.onResume()

        val selectedPlayable = viewModel.selectedPlayableState
        val channels = viewModel.selectedFilterState.value?.getOrNull()?.channels ?: emptyList()

        if (selectedPlayable != null && channels.isNotEmpty()) {
            // The lookup relies on LivePlayable equality to match the stored playable against the
            // current list.
            val position = channels.indexOf(selectedPlayable)
            // the grid view may not exist at this point
            getGridView()?.setSelectedPosition(position)
        }
    }

    private fun observeData() {
        // model input
        viewModel.selectedFilterState.observe(
            viewLifecycleOwner,
            Observer { selectedFavoriteOrCategoryOpt ->
                val list = selectedFavoriteOrCategoryOpt
                    .getOrNull()
                    ?.channels

                // A missing value or an empty category both clear the grid by passing an empty
                // list.
                gridAdapter.update(list ?: emptyList())
            })
        viewModel.itemPositionEvent.observe(viewLifecycleOwner, Observer {
            setSelectedPositionPost(it)
        })
        viewModel.refreshChannelsEvent.observe(viewLifecycleOwner, Observer {
            notifyDataSetChanged()
        })
    }

    companion object {
        /**
         * Read by getNumberOfColumns, so changing it changes the grid width in items.
         */
        const val COLUMNS = 5
    }
}

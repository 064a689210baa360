/*
 * Shows channel categories as a single full-width column and shares its state with the parent
 * fragment's CategorizedChannelsViewModel. Scroll, click and selection events go to the view
 * model. The view model's filter list and selected-filter state flow back into the adapter and
 * grid position. The default-focus selection is applied only on the first filter emission.
 */
package cz.garrolix.androidtv.channel.categorized.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelCategoryAdapter
import cz.garrolix.androidtv.channel.categorized.wrapper.ContentFilter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Single-column grid fragment rendering a list of channel categories.
 */
@AndroidEntryPoint
class ChannelCategoryFragment : Hilt_ChannelCategoryFragment<ChannelCategoryAdapter>() {
    @Inject
    override lateinit var stringProvider: StringProvider

    @Inject
    lateinit var channelCategoryAdapter: ChannelCategoryAdapter

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one view model
     * instance; requireParentFragment throws if there is no parent.
     */
    private val viewModel by viewModels<CategorizedChannelsViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * This flag is stored on the fragment rather than the view, so it stays true when the view is
     * recreated and the default focus is not applied again.
     */
    private var initItemSelected = false

    override fun getItemZoomFactor(): Int = 0
    override fun getNumberOfColumns(): Int = 1


    override fun onGridViewBound(gridView: VerticalGridView) {
        gridView.updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Every scroll event reports the current shouldShowTopGradient result to the view model.
        gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                viewModel.onCategoryScrollChanged(shouldShowTopGradient())
            }
        })
    }

    override fun onDestroyView() {
        // Removes the scroll listener added in onGridViewBound, so it does not outlive the view.
        getGridView()?.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun createAdapter(): ChannelCategoryAdapter = channelCategoryAdapter
    override fun getItemSpacing(): LeanbackGridItemSpacing = LeanbackGridItemSpacing(
            R.dimen.channel_list_categories_vertical_spacing,
            R.dimen.zero
        )

    override fun getContentPadding(): LeanbackDimenPadding = LeanbackDimenPadding(
            start = R.dimen.zero,
            top = R.dimen.zero,
            end = R.dimen.zero,
            bottom = R.dimen.channel_list_categories_bottom_padding,
        )

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener =
        OnItemViewClickedListener { _, _, _, _ ->
            viewModel.onClickedCategory()
        }

    override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener =
        OnItemViewSelectedListener { _, item, _, _ ->
            (item as? ContentFilter?)?.let(viewModel::onSelectedCategory)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator is hidden straight away; this fragment never shows it.
        progressBarManager.hide()
        observeData()
    }

    private fun observeData() {
        viewModel.filters.observe(viewLifecycleOwner) {
            gridAdapter.update(it)
            if (!initItemSelected) {
                initItemSelected = true
                // With filters [A, B(defaultFocus), C], the index is 1 and setSelectedPosition(1)
                // runs; if no filter has defaultFocus, the -1 is dropped and nothing is selected.
                it.indexOfFirst { item -> item.defaultFocus }.takeIf { index -> index >= 0 }?.let { index-> setSelectedPosition(index) }
            }
        }
        viewModel.selectedFilterState.observe(viewLifecycleOwner) {
            // When the state holds no value, the grid falls back to position 0.
            setPosition(it.getOrNull()?.index ?: 0)
        }
    }
}

/*
 * Shows search results as leanback rows, driven by the parent fragment's SearchViewModel. LiveData
 * observers push data into one shared channel adapter and a map of poster or person adapters keyed
 * by category contentId. A separate row-order event then builds the rows from those adapters, so a
 * poster category only gets a row if its adapter already exists when that event arrives. Selection
 * updates the channel row header, and clicks on catalog items go back to the view model.
 */
package cz.garrolix.androidtv.search.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.catalog.CatalogCategory
import cz.garrolix.androidtv.component.catalog.CatalogOrderMetadata
import cz.garrolix.androidtv.component.catalog.CatalogType
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.search.SearchViewModel
import cz.garrolix.androidtv.search.components.SearchAdapter
import cz.garrolix.androidtv.search.components.SearchPresenterSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class SearchResultsFragment() : Hilt_SearchResultsFragment<SearchAdapter>() {

    /**
     * Scoped to the parent fragment so both fragments share one view model; requireParentFragment
     * throws if this fragment has no parent.
     */
    private val viewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Adapters persist across category updates so an existing row keeps the same adapter instance
     * while its items change.
     */
    private val posterAdapters = mutableMapOf<String, BindingLeanbackArrayAdapter<CategoryItem.Poster, *>>()
    /**
     * Stays null when the no-arg constructor is used, as when the framework recreates the
     * fragment, so adapters then get a null callback.
     */
    private var onBackPressed: (() -> Unit)? = null

    @Inject
    lateinit var labeledItemRowAdapterFactory: LabeledItemRowAdapter.Factory

    @Inject
    lateinit var channelAdapter: ChannelRowAdapter

    @Inject
    lateinit var actorAdapterProvider: Provider<PersonRowAdapter>

    @Inject
    override lateinit var stringProvider: StringProvider

    @Inject
    lateinit var searchPresenterSelector: SearchPresenterSelector

    constructor(onBackPressed: () -> Unit) : this() {
        this.onBackPressed = onBackPressed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disable item animations and child layout animations
        verticalGridView.itemAnimator = null
        verticalGridView.setAnimateChildLayout(false)
        progressBarManager.hide()
        observeData()
        // Passes the back callback to the shared channel adapter; poster adapters get it in
        // updatePosterCategoryAdapters.
        channelAdapter.onBackPressed = onBackPressed
    }

    override fun createAdapter() = SearchAdapter(searchPresenterSelector)

    override fun getContentPadding() = super.getContentPadding()?.apply {
        top = R.dimen.search_results_padding_top
    }

    private fun observeData() {
        viewModel.run {
            channelsCategory.observe(viewLifecycleOwner) {
                channelAdapter.update(it)
            }
            posterCategories.observe(viewLifecycleOwner) {
                updatePosterCategoryAdapters(it)
            }
            isCategoriesEmpty.observe(viewLifecycleOwner) {
                // Inverts the emptiness flag: true (no categories) makes the grid unfocusable.
                verticalGridView.isFocusable = !it // disables focus when there are no rows
            }
            rowsChangedEvent.observe(viewLifecycleOwner) { order ->
                rebuildRows(order)
            }
        }
    }

    private fun updatePosterCategoryAdapters(categoryList: List<CatalogCategory.Poster>) {
        // Reuses the adapter stored under the same contentId, otherwise creates one by category
        // type: PERSON gets a new PersonRowAdapter, POSTER a labeled adapter with P0 display.
        val newPairs = categoryList.map { category ->
            val adapter = posterAdapters[category.contentId]
                ?: when (category.type) {
                    CatalogCategory.Poster.Type.PERSON -> actorAdapterProvider.get()
                    CatalogCategory.Poster.Type.POSTER -> labeledItemRowAdapterFactory.create(DisplayAsEnum.P0)
                }
            adapter.apply {
                this.onBackPressed = this@SearchResultsFragment.onBackPressed
                update(category.items)
            }
            category.contentId to adapter
        }
        // Replacing the whole map drops categories missing from the latest list; after [a, c] then
        // [a, b], a's adapter is kept, b's is new and c's is gone.
        posterAdapters.clear()
        posterAdapters.putAll(newPairs)
    }

    private fun rebuildRows(order: List<CatalogOrderMetadata>) {
        // The index is the position in the order list and is kept even when entries are skipped,
        // so row indices can have gaps.
        val rows = order.mapIndexedNotNull { index: Int, metadata: CatalogOrderMetadata ->
            if (metadata.type == CatalogType.CHANNEL) {
                ListRowImpl.ChannelsListRow(channelAdapter, metadata.id, index)
            } else {
                // Yields null when no adapter exists for this id, so mapIndexedNotNull omits the
                // row.
                posterAdapters[metadata.id]?.let { adapter ->
                    if (metadata.type == CatalogType.PERSON) {
                        ListRowImpl.PersonListRow(metadata.title, adapter, metadata.id, index)
                    } else {
                        // Falls back to the default display mode when the metadata has none.
                        ListRowImpl.PosterListRow(metadata.title, adapter, metadata.id, index, metadata.displayAs.orDefault())
                    }
                }
            }
        }
        (rowsAdapter as SearchAdapter).update(rows)
    }

    /**
     * Rebinds the translated channels title on the header view every time selection lands in the
     * channels row; other rows are left unchanged.
     */
    override fun setupOnItemViewSelectedListener() = OnItemViewSelectedListener { _, _, rowHolder, _ ->
        if (rowHolder?.row is ListRowImpl.ChannelsListRow) {
            (rowHolder.headerViewHolder.view as? ChannelRowHeaderView)?.bindSearchChannels(stringProvider.tr(Translation.CHANNELS))
        }
    }

    override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
        if (item is CategoryItem) {
            // Only CategoryItem instances are forwarded; any other item type is ignored.
            viewModel.onItemClicked(item)
        }
    }
}

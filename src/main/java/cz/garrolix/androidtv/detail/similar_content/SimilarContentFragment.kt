/*
 * Shows a screen of content similar to one item. The outer fragment holds the progress bar, the
 * info card for the focused item and the backdrop, and puts a leanback row fragment into
 * contentContainer. Both fragments use one SimilarContentViewModel scoped to the outer fragment.
 * The outer fragment starts loading for args.contentId and reacts to loading, selection, backdrop
 * and critical-error events. The inner fragment builds one poster row when initAdapter emits,
 * fills it from similarShows and asks the view model for more pages. Focus changes go from the
 * inner fragment into the view model and return as selection events that fill the outer card.
 */
package cz.garrolix.androidtv.detail.similar_content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.app.ProgressBarManager
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.databinding.FragmentSimilarContentBinding
import cz.garrolix.androidtv.detail.similar_content.components.SimilarContentAdapter
import cz.garrolix.androidtv.detail.similar_content.components.SimilarContentPresenterSelector
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimilarContentFragment : Hilt_SimilarContentFragment() {

    /**
     * Scoped to this fragment, so the inner fragment gets this same instance through
     * requireParentFragment().
     */
    private val viewModel: SimilarContentViewModel by viewModels()
    private val args: SimilarContentFragmentArgs by navArgs()

    /**
     * Null outside the view lifecycle. The observers use a null check or an early return, so an
     * event after the view is torn down does nothing.
     */
    private var binding: FragmentSimilarContentBinding? = null

    private val progressBarManager = ProgressBarManager()

    @Inject
    lateinit var cardUtils: CardUtils

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimilarContentBinding.inflate(inflater, container, false)
        // The bar needs its root view before the loadingState observer can call show().
        progressBarManager.setRootView(binding!!.root)
        // The inner fragment must have this fragment as its parent, because it casts
        // requireParentFragment() to reach args and the shared view model.
        childFragmentManager.setInnerFragment(cz.garrolix.androidtv.R.id.contentContainer, InnerSimilarContentFragment())
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the fragment's lifecycleScope, so the load is tied to the fragment and not to
        // its view.
        lifecycleScope.launch {
            viewModel.initLoad(args.contentId)
        }

        observeData()
    }


    private fun observeData() {
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                progressBarManager.show()
            } else {
                progressBarManager.hide()
            }
        }
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner) { content ->
            onItemSelected(content)
        }
        // If getOrNull() gives null, the old item's backdrop is removed and not left showing.
        viewModel.itemSelectedBackdropEvent.observe(viewLifecycleOwner) { backgroundDrawable ->
            binding?.root?.background = backgroundDrawable.getOrNull()
        }
        viewModel.criticalErrorEvent.observe(viewLifecycleOwner) { throwable ->
            handleCriticalError(throwable)
        }
    }

    override fun onDestroyView() {
        // The bar is hidden before the binding is released, so it does not stay on screen when the
        // view is rebuilt.
        progressBarManager.hide()
        binding = null
        super.onDestroyView()
    }

    private fun onItemSelected(categoryItem: CategoryItem) {
        // Returns early if a selection event arrives after the view is destroyed.
        val binding = binding ?: return
        val content = categoryItem.content
        cardUtils.bindContentWithDescription(content, binding.cardInfo, 3)
    }

    private fun handleCriticalError(throwable: Throwable) {
        errorHandler.handleErrorAndShowToast(throwable)

        // After the toast, this posts a back message so the user leaves a screen that could not
        // load.
        screenManagerBus.goBackMessage.post()
    }


    @AndroidEntryPoint
    class InnerSimilarContentFragment: Hilt_SimilarContentFragment_InnerSimilarContentFragment<SimilarContentAdapter>() {

        // Shares the view model and navigation arguments of the parent fragment
        private val viewModel: SimilarContentViewModel by viewModels(
            { requireParentFragment() }
        )
        /**
         * This is read only on the main thread, so no synchronization is needed. The cast throws
         * if the parent is any other fragment type.
         */
        private val args by lazy(LazyThreadSafetyMode.NONE) {
            (requireParentFragment() as SimilarContentFragment).args
        }

        @Inject
        lateinit var similarContentPresenterSelector: SimilarContentPresenterSelector

        @Inject
        @Named("default_poster_row_adapter")
        lateinit var similarContentAdapter: ItemRowAdapter

        /**
         * Holds the newest selection coroutine, so a later focus change can cancel one still
         * running.
         */
        private var itemSelectedJob: Job? = null

        @Inject
        override lateinit var stringProvider: StringProvider

        override fun createAdapter(): SimilarContentAdapter {
            return SimilarContentAdapter(similarContentPresenterSelector)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            verticalGridView.itemAnimator = null
            verticalGridView.setAnimateChildLayout(false)
            // Hides the base class's own progress bar, so only the outer fragment's bar shows
            // loading.
            progressBarManager.hide()
            observeData()
        }

        /**
         * Sets left, top and bottom to dimension resource IDs and leaves other sides as the base
         * sets them. If the base returns null, no padding is applied.
         */
        override fun getContentPadding(): LeanbackDimenPadding? =
            super.getContentPadding()?.apply {
                left = cz.garrolix.androidtv.R.dimen.similar_content_padding_start
                top = cz.garrolix.androidtv.R.dimen.zero
                bottom = cz.garrolix.androidtv.R.dimen.similar_content_padding_bottom
            }

        private fun observeData() {
            viewModel.initAdapter.observe(viewLifecycleOwner) { (categoryId, title) ->
                setUpSimilarContentAdapter(categoryId, title)
            }
            // The !! throws if the view model posts a null list.
            viewModel.similarShows.observe(viewLifecycleOwner) { similarContentList ->
                similarContentAdapter.update(similarContentList!!)
            }
        }

        private fun setUpSimilarContentAdapter(categoryId: String, title: String) {
            // The adapter calls these lambdas each time, so it always reads the current paging
            // status.
            similarContentAdapter.getPagingStatus = { viewModel.pagingStatus }

            // The adapter gives the offset to fetch from. The rows adapter then gets a list
            // holding only the one poster row.
            similarContentAdapter.onLoadNextItems = { offset ->
                lifecycleScope.launch {
                    viewModel.onLoadNextItems(args.contentId, offset)
                }
            }

            (rowsAdapter as SimilarContentAdapter).update(listOf(
                ListRowImpl.PosterListRow(
                    title,
                    similarContentAdapter,
                    categoryId,
                    0,
                    DisplayAsEnum.default()
                )
            ))
        }


        override fun setupOnItemViewSelectedListener() = OnItemViewSelectedListener { _, item, _, _ ->
            if (item is CategoryItem.Poster) {
                // If focus moves over posters A, B and C quickly, the calls for A and B are
                // cancelled and only C's call can finish.
                itemSelectedJob?.cancel()
                itemSelectedJob = lifecycleScope.launch {

                    viewModel.onItemSelected(item)
                }
            }
        }

        override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
            if (item is CategoryItem) {
                viewModel.onItemClicked(item)
            }
        }

    }

}

/*
 * Displays the detail pane of the settings screen: a header with the selected category's icon,
 * title, description and optional remote logo, plus a nested single-column grid of that category's
 * items. Both fragments observe selectedCategoryState on one shared SettingsViewModel, so a
 * category change updates the header and the grid together. The inner grid writes
 * showTopListFadeOutState on every scroll, and the outer fragment turns that flag into the list
 * container's top fade size. Clicks on SettingsActionItem entries go back to the view model.
 */
package cz.garrolix.androidtv.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentSettingsDetailBinding
import cz.garrolix.androidtv.settings.SettingsViewModel
import cz.garrolix.androidtv.settings.adapter.SettingsItemAdapter
import cz.garrolix.androidtv.settings.data.wrappers.SettingsActionItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SettingsDetailFragment : Hilt_SettingsDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; observers reach it through binding?. so a
     * callback arriving without a view does nothing.
     */
    private var binding: FragmentSettingsDetailBinding? = null

    private val viewModel: SettingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Both heights are read only inside LiveData observers, which run on the main thread, so
     * unsynchronized lazy initialization is enough.
     */
    private val topGradientHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.settings_padding_top)
    }

    private val bottomGradientHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.settings_padding_bottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view gets its inner items fragment again.
        childFragmentManager.setInnerFragment(R.id.listContainer, SettingsItemsFragment())

        observeData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun observeData() {
        // A null category is ignored, leaving the previous header content in place.
        viewModel.selectedCategoryState.observe(viewLifecycleOwner) { category ->
            category ?: return@observe
            binding?.let { binding ->
                binding.image.setImageResource(category.icon)
                binding.title.setTextOrHide(category.static?.title)
                binding.description.setTextOrHide(category.static?.description)

                // Null or empty URL hides the logo entirely; otherwise the view is made visible
                // before the image finishes loading.
                if (category.partnerLogoUrl.isNullOrEmpty()) {
                    binding.logo.visibility = View.GONE
                } else {
                    binding.logo.visibility = View.VISIBLE
                    binding.logo.context?.let {
                        // Any exception thrown by Glide.with is caught and logged instead of
                        // crashing the observer.
                        runCatching {
                            Glide.with(it)
                        }.fold(
                            onSuccess = { glide ->
                                glide.load(category.partnerLogoUrl)
                                    .fitCenter()
                                    .into(binding.logo)
                            },
                            onFailure = {
                                Timber.e(it)
                            }
                        )
                    } ?: Timber.e("Context is null.")
                }
            }
        }

        // true gives a top fade of settings_padding_top pixels, false removes it; the bottom fade
        // is unaffected.
        viewModel.showTopListFadeOutState.observe(viewLifecycleOwner) { show ->
            setScrollViewMask(if (show) topGradientHeight else 0)
        }
    }

    private fun setScrollViewMask(topGradientHeight: Int = 0) {
        // Only the top size varies; the third argument always carries the fixed bottom gradient
        // height and the other two stay zero.
        binding?.listContainer?.setFadeSizes(topGradientHeight, 0, bottomGradientHeight, 0)
    }

    @AndroidEntryPoint
    class SettingsItemsFragment : Hilt_SettingsDetailFragment_SettingsItemsFragment<SettingsItemAdapter>() {

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(
                R.dimen.settings_vertical_spacing,
                R.dimen.zero
            )
        }

        /**
         * Bottom padding uses the same dimension as the outer bottom fade height.
         */
        override fun getContentPadding(): LeanbackDimenPadding {
            return LeanbackDimenPadding(
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.settings_padding_bottom
            )
        }

        @Inject
        override lateinit var stringProvider: StringProvider

        @Inject
        lateinit var settingsItemAdapter: SettingsItemAdapter

        // Shared with the settings screen that hosts the detail fragment
        private val viewModel: SettingsViewModel by viewModels(
            ownerProducer = { requireParentFragment().requireParentFragment() }
        )

        override fun onGridViewBound(gridView: VerticalGridView) {
            gridView.apply {
                // Forces the grid to fill the container width whatever the base layout set.
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Recomputed on each scroll callback, so the outer fade follows the
                        // current scroll position.
                        viewModel.showTopListFadeOutState.value =
                            this@SettingsItemsFragment.shouldShowTopGradient()
                    }
                })
            }
        }

        override fun onDestroyView() {
            // onGridViewBound adds a fresh listener per bound grid, so clearing here prevents
            // listeners from piling up across view recreations.
            getGridView()?.clearOnScrollListeners()
            super.onDestroyView()
        }

        override fun getNumberOfColumns(): Int = COLUMNS

        override fun createAdapter(): SettingsItemAdapter {
            // Returns the injected instance rather than building one, so gridAdapter below is this
            // adapter.
            return settingsItemAdapter
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            // Items that are not SettingsActionItem are ignored.
            return OnItemViewClickedListener { _, item, _, _ ->
                if (item is SettingsActionItem) {
                    viewModel.onItemClicked(item)
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Content comes from the view model observer, not a loading step, so the progress bar
            // is hidden right away.
            progressBarManager.hide()
            observeData()
        }

        private fun observeData() {
            viewModel.selectedCategoryState.observe(viewLifecycleOwner) {
                it ?: return@observe
                // Replaces the grid's contents with the selected category's items; a null category
                // keeps the current list.
                gridAdapter.update(it.items)
            }
        }

        companion object {
            const val COLUMNS = 1
        }
    }
}

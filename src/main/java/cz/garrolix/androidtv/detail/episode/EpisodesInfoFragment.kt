/*
 * Episode browser screen: a parent fragment shows the content card and backdrop and hosts two
 * child fragments, a column of filter and season buttons and a single-column episode list. All
 * three share one EpisodesInfoViewModel owned by the parent. Children push button selections,
 * clicks and episode selections into it and render its buttons and episodes LiveData. It answers
 * with events for focus, season selection, button refresh, navigation back and errors. Focus
 * decides shading: the wrapper that gains focus is fully visible and the other is shadowed.
 */
package cz.garrolix.androidtv.detail.episode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackEmptyViewParams
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentDetailEpisodesBinding
import cz.garrolix.androidtv.detail.component.DetailButtonAdapter
import cz.garrolix.androidtv.detail.episode.adapter.VerticalListAdapter
import cz.garrolix.androidtv.detail.wrapper.FilterLabel
import cz.garrolix.androidtv.detail.wrapper.ListItem
import cz.garrolix.androidtv.error.ErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The episode list is laid out as a single column.
 */
const val LIST_COLUMNS = 1

/**
 * Button size handed to DetailButtonAdapter for the filter and season column.
 */
const val DETAIL_BUTTON_WIDTH_DP = 250
const val DETAIL_BUTTON_HEIGHT_DP = 36

@AndroidEntryPoint
class EpisodesInfoFragment : Hilt_EpisodesInfoFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; helpers read it through a local copy
     * and return early when it is null.
     */
    private var binding: FragmentDetailEpisodesBinding? = null

    /**
     * Scoped to this fragment; the child fragments reach the same instance through
     * ViewModelProvider on this fragment.
     */
    private val viewModel: EpisodesInfoViewModel by viewModels()

    private val args: EpisodesInfoFragmentArgs by navArgs()

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var cardUtils: CardUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDetailEpisodesBinding.inflate(inflater, container, false)
        this.binding = binding

        // Must run after the binding field is assigned, because setupZoneShadow returns
        // immediately when it is null.
        setupZoneShadow()

        childFragmentManager.setInnerFragment(R.id.buttonsContainer, ButtonsFragment())
        childFragmentManager.setInnerFragment(R.id.episodesContainer, EpisodesFragment())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindBasicInfo()
        observeData()

        // Loading starts only after the observers are registered, so the events the view model
        // emits have listeners.
        viewModel.loadBase(args.content, args.prioritizePvr, args.playCollectorData)
    }

    private fun observeData() {
        viewModel.focusEpisodesContainerEvent.observe(viewLifecycleOwner) {
            // The safe call makes a late focus event a no-op once the view is destroyed.
            binding?.episodesContainerWrapper?.requestFocus()
        }

        viewModel.goBackEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            errorHandler.showErrorToast(error)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is notified before the binding is dropped.
        viewModel.onDestroyView()

        binding = null
    }

    private fun setupZoneShadow() {
        val binding = binding ?: return
        // Tracks which wrapper receives focus; a child with any other id leaves the shading
        // unchanged. The listener always returns false.
        binding.focusControlConstraintLayout.onRequestChildFocusListener = { child, _ ->
            when (child?.id) {
                R.id.buttonsContainerWrapper -> {
                    binding.buttonsContainerWrapper.fullyVisible()
                    binding.episodesContainerWrapper.fullyShadowed()
                }
                R.id.episodesContainerWrapper -> {
                    binding.buttonsContainerWrapper.fullyShadowed()
                    binding.episodesContainerWrapper.fullyVisible()
                }
            }

            false
        }

        // Both zones start shadowed until one of them first requests focus.
        binding.buttonsContainerWrapper.fullyShadowed()
        binding.episodesContainerWrapper.fullyShadowed()
    }


    private fun bindBasicInfo() {
        val binding = binding ?: return
        val item = args.content
        // The same dimension is passed for both size arguments.
        cardUtils.setMaxWidth(
            binding.cardInfo,
            R.dimen.event_detail_episodes_info_max_width,
            R.dimen.event_detail_episodes_info_max_width
        )
        cardUtils.bindContent(item, binding.cardInfo)


        val context = context
        if (context == null) {
            Timber.e("Context is null.")
        } else {
            // Glide.with can throw, for example for a destroyed activity; the failure is logged
            // and no backdrop is loaded.
            val requestManagerResult = kotlin.runCatching { Glide.with(context) }
            requestManagerResult
                .onSuccess {
                    val backdrop = item.backdrop
                    it.load(backdrop?.url)
                        .centerCrop()
                        .into(binding.background)
                }
                .onFailure { Timber.e(it) }
        }

        binding.episodesContainerWrapper.setVisible()
    }


    @AndroidEntryPoint
    class ButtonsFragment : Hilt_EpisodesInfoFragment_ButtonsFragment() {

        private lateinit var viewModel: EpisodesInfoViewModel

        override fun onAttach(context: Context) {
            super.onAttach(context)

            // Walks from this fragment up through its parents to the nearest EpisodesInfoFragment
            // and takes its view model. This must happen in onAttach, before onViewCreated
            // registers observers. Hosting the fragment anywhere else throws
            // IllegalStateException.
            viewModel = generateSequence<Fragment>(this) {
                it.parentFragment
            }.find {
                it is EpisodesInfoFragment
            }?.let {
                ViewModelProvider(it as EpisodesInfoFragment).get(EpisodesInfoViewModel::class.java)
            } ?: throw IllegalStateException("Parent EpisodesInfoFragment of ${javaClass.simpleName} does not exist")
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            observeData()
            setupOnItemSelectedListener()
            setupOnItemClickListener()
        }

        /**
         * stringProvider is not declared here and comes from the base fragment.
         */
        override fun createAdapter(): DetailButtonAdapter {
            return DetailButtonAdapter(stringProvider, DETAIL_BUTTON_WIDTH_DP, DETAIL_BUTTON_HEIGHT_DP)
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(R.dimen.event_detail_item_spacing, R.dimen.event_detail_item_spacing)
        }

        /**
         * Only vertical padding is applied; both sides use the zero dimension.
         */
        override fun getContentPadding(): LeanbackDimenPadding {
            return LeanbackDimenPadding(
                R.dimen.zero,
                R.dimen.event_detail_buttons_padding_top,
                R.dimen.zero,
                R.dimen.event_detail_buttons_padding_bottom
            )
        }

        private fun observeData() {
            // Each new button list replaces the grid's contents.
            viewModel.buttons.observe(viewLifecycleOwner) { buttons ->
                gridAdapter.update(buttons)
            }

            viewModel.selectSeasonEvent.observe(viewLifecycleOwner) { index ->
                getGridView()?.setSelectedPosition(index)
            }

            viewModel.seasonUpdateEvent.observe(viewLifecycleOwner) { index ->
                getGridView()?.post {
                    val button = gridAdapter[index]
                    gridAdapter.notifyButtonChanged(button)
                }
            }
        }

        private fun setupOnItemSelectedListener() {
            // Only FilterLabel selections are forwarded, together with whether the selected view
            // currently holds focus.
            setOnItemViewSelectedListener { vh, item, _, row ->
                if (item is FilterLabel) {
                    viewModel.onSeasonSelected(item.id, vh.view.isFocused)
                }
            }
        }

        private fun setupOnItemClickListener() {
            // Every RectangleButton runs its own click action; other items are ignored.
            setOnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton) {
                    item.click()
                }
            }
        }
    }

    @AndroidEntryPoint
    class EpisodesFragment : Hilt_EpisodesInfoFragment_EpisodesFragment<VerticalListAdapter>() {

        /**
         * Injected here to override the base fragment's property.
         */
        @Inject
        override lateinit var stringProvider: StringProvider

        /**
         * The injected adapter is the one createAdapter returns.
         */
        @Inject
        lateinit var episodeAdapter: VerticalListAdapter

        private lateinit var viewModel: EpisodesInfoViewModel

        override fun onAttach(context: Context) {
            super.onAttach(context)

            viewModel = generateSequence<Fragment>(this) {
                it.parentFragment
            }.find {
                it is EpisodesInfoFragment
            }?.let {
                ViewModelProvider(it as EpisodesInfoFragment).get(EpisodesInfoViewModel::class.java)
            } ?: throw IllegalStateException("Parent EpisodesInfoFragment of ${javaClass.simpleName} does not exist")
        }

        override fun createAdapter() = episodeAdapter

        override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
            // Only ListItem selections reach the view model; other item types are ignored.
            return OnItemViewSelectedListener { _, item, _, _ ->
                if (item is ListItem) {
                    viewModel.onEpisodeSelected(item)
                }
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            return OnItemViewClickedListener { _, item, _, _ ->
                if (item is ListItem) {
                    viewModel.onEpisodeClicked(item)
                }
            }
        }

        override fun setupEmptyViewParams(): LeanbackEmptyViewParams {
            // Keeps the base empty-view settings and replaces only the header text with the
            // no-results translation.
            val emptyViewParams = super.setupEmptyViewParams()
            emptyViewParams.headerTranslation = Translation.NO_RESULTS
            return emptyViewParams
        }

        /**
         * Stretches the grid to the parent's width and aligns the scroll window to both edges.
         */
        override fun onGridViewBound(gridView: VerticalGridView) {
            val lp = gridView.layoutParams

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            gridView.layoutParams = lp

            gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE

            // One-shot listener: it removes itself on the first layout pass and then replaces the
            // top and bottom padding with the vertical margin, keeping the horizontal padding.
            gridView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val gridVerticalMargin = resources.getDimensionPixelSize(R.dimen.pvr_grid_vertical_margin)
                    gridView.setPadding(
                        gridView.paddingLeft,
                        gridVerticalMargin,
                        gridView.paddingRight,
                        gridVerticalMargin
                    )
                }
            })
        }

        override fun getNumberOfColumns(): Int {
            return LIST_COLUMNS
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(R.dimen.pvr_episodes_episode_spacing, R.dimen.zero)
        }

        /**
         * A zoom factor of 0 is returned for the episode items.
         */
        override fun getItemZoomFactor(): Int {
            return 0
        }

        override fun getContentPadding(): LeanbackDimenPadding {
            return LeanbackDimenPadding.initFromZero(0, R.dimen.pvr_episode_grid_padding_top, 0, R.dimen.pvr_episode_grid_padding_bottom)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The progress bar is hidden straight away, since the episodes arrive through
            // LiveData.
            progressBarManager.hide()

            observeData()
        }

        private fun observeData() {
            viewModel.episodes.observe(viewLifecycleOwner) { episodes ->
                toggleEmptyView(episodes.isEmpty())
                gridAdapter.update(episodes)
            }

            viewModel.focusEpisodeEvent.observe(viewLifecycleOwner) { index ->
                getGridView()?.setSelectedPosition(index)
            }
        }
    }
}

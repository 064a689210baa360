/*
 * Builds a TV screen from a title, an image, a background and two child fragments: a column of
 * filter buttons and a single-column item list. All three fragments use one ListViewViewModel: the
 * outer fragment creates it, and the children ask for it with their parent as owner, so they get
 * the same instance. The outer fragment calls load() and binds the header views. The children feed
 * the view model's filters and items into their grids and report selections and clicks back to it.
 * Each fragment reads id, sourcePlay and homeScreenPlay from its own argument bundle through the
 * require*Arg helpers at the end of the file.
 */
package cz.garrolix.androidtv.list_view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentListViewBinding
import cz.garrolix.androidtv.detail.component.DetailButtonAdapter
import cz.garrolix.androidtv.detail.episode.adapter.VerticalListAdapter
import cz.garrolix.androidtv.detail.wrapper.ListItem
import cz.garrolix.androidtv.error.ErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import timber.log.Timber

/**
 * Create it through newInstance so the bundle holds all three keys. The view model factory and
 * both children read them and throw IllegalArgumentException if one is missing or has the wrong
 * type.
 */
@AndroidEntryPoint
class ListViewFragment @Deprecated("Use newInstance.") constructor() : Hilt_ListViewFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Observers read it through safe calls and
     * do nothing while it is null.
     */
    private var binding: FragmentListViewBinding? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * The extras producer runs when viewModel is first read, so arguments must already be set. The
     * instance lives in this fragment's store, and the children request it from there.
     */
    private val viewModel: ListViewViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ListViewViewModel.Factory> { factory ->
                factory.create(
                    id = arguments.requireIdArg(),
                    sourcePlay = arguments.requireSourcePlayArg(),
                    homeScreenPlay = arguments.requireHomeScreenPlayArg()
                )
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListViewBinding.inflate(inflater, container, false)
        this.binding = binding
        // Both children get the same three arguments as this fragment, so their factory calls
        // match the one that created the shared view model.
        childFragmentManager.setInnerFragment(
            fragmentId = R.id.buttonsContainer,
            content = ButtonsFragment.newInstance(
                id = arguments.requireIdArg(),
                sourcePlay = arguments.requireSourcePlayArg(),
                homeScreenPlay = arguments.requireHomeScreenPlayArg()
            )
        )
        childFragmentManager.setInnerFragment(
            fragmentId = R.id.itemsContainer,
            content = ItemsFragment.newInstance(
                id = arguments.requireIdArg(),
                sourcePlay = arguments.requireSourcePlayArg(),
                homeScreenPlay = arguments.requireHomeScreenPlayArg()
            )
        )
        // The focus listener is installed before the view is returned, so the first focus change
        // already updates the zones.
        binding.setupZoneShadow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before load(), so values that load() posts reach them.
        observeData()
        viewModel.load()
    }

    private fun observeData() {
        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding?.title?.setTextOrHide(title)
        }
        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            val binding = this.binding ?: return@observe
            val context: Context? = binding.image.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                // Glide.with can throw, for example for a destroyed activity. The failure is
                // logged and the image view keeps its previous content.
                runCatching { Glide.with(context) }
                    .onSuccess { it.load(url).centerCrop().into(binding.image) }
                    .onFailure { Timber.e(it) }
            }
        }
        viewModel.background.observe(viewLifecycleOwner) { url ->
            val binding = this.binding ?: return@observe
            val context: Context? = binding.background.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                runCatching { Glide.with(context) }
                    .onSuccess { it.load(url).centerCrop().into(binding.background) }
                    .onFailure { Timber.e(it) }
            }
        }
        // An empty list makes both the items wrapper and its container unfocusable. For items = []
        // both get false, so D-pad focus cannot move into an empty zone. Any non-empty list makes
        // them focusable again.
        viewModel.itemsOfFilter.observe(viewLifecycleOwner) { items ->
            val isNotEmpty = items.isNotEmpty()
            binding?.itemsWrapper?.setFocusable(isNotEmpty)
            binding?.itemsContainer?.setFocusable(isNotEmpty)
        }
        // Moving focus into the items wrapper also fires the root's child-focus listener, which
        // shadows the buttons zone.
        viewModel.focusItemsEvent.observe(viewLifecycleOwner) {
            binding?.itemsWrapper?.requestFocus()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            errorHandler.showErrorToast(message)
        }
    }

    /**
     * The binding is dropped before the view goes away, so later callbacks see null and skip their
     * work.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun FragmentListViewBinding.setupZoneShadow() {
        // The image is made visible only when the items wrapper is the child gaining focus.
        root.onRequestChildFocusListener = { child, _ ->
            // The image is shown only while the items zone holds the focus
            image.visibility = if (child?.id == R.id.itemsWrapper) View.VISIBLE else View.GONE
            when (child?.id) {
                // Buttons focused: both zones are fully visible.
                R.id.buttonsWrapper -> {
                    buttonsWrapper.fullyVisible()
                    itemsWrapper.fullyVisible()
                }
                // Items focused: the buttons zone is shadowed. Any other child leaves both zones
                // as they were.
                R.id.itemsWrapper -> {
                    buttonsWrapper.fullyShadowed()
                    itemsWrapper.fullyVisible()
                }
                else -> {}
            }
            false
        }
    }

    /**
     * Grid of filter buttons backed by the parent's view model. It has no view model owner of its
     * own, so it must be added as a child fragment.
     */
    @AndroidEntryPoint
    class ButtonsFragment : Hilt_ListViewFragment_ButtonsFragment() {

        /**
         * requireParentFragment throws if this fragment has no parent. Using the parent as owner
         * returns the instance the outer fragment already created.
         */
        private val viewModel: ListViewViewModel by viewModels(
            ownerProducer = { requireParentFragment() },
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<ListViewViewModel.Factory> { factory ->
                    factory.create(
                        id = arguments.requireIdArg(),
                        sourcePlay = arguments.requireSourcePlayArg(),
                        homeScreenPlay = arguments.requireHomeScreenPlayArg()
                    )
                }
            }
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
            setupOnItemSelectedListener()
            setupOnItemClickListener()
        }

        /**
         * Every button is 250 by 36 dp. The stringProvider used here is inherited from the base
         * class.
         */
        override fun createAdapter() = DetailButtonAdapter(
            stringProvider = stringProvider,
            buttonWidthDp = 250,
            buttonHeightDp = 36
        )

        private fun observeData() {
            viewModel.filters.observe(viewLifecycleOwner) { filters ->
                gridAdapter.update(filters)
            }
            // The view model can move the selection to a given filter position.
            viewModel.selectButtonEvent.observe(viewLifecycleOwner) { position ->
                getGridView()?.setSelectedPosition(position)
            }
            // The refresh is posted to the grid view, so it runs after the current pass. The
            // button at that position is fetched again when the post runs. If the grid view is
            // null, nothing happens.
            viewModel.updateButtonEvent.observe(viewLifecycleOwner) { position ->
                getGridView()?.post {
                    val button = gridAdapter.get(position)
                    gridAdapter.notifyButtonChanged(button)
                }
            }
        }

        private fun setupOnItemSelectedListener() {
            // Besides the button, this passes whether its view holds focus right now. That is
            // false when the selection changes, for example through setSelectedPosition, while
            // focus is outside the grid.
            setOnItemViewSelectedListener { viewHolder, item, _, _ ->
                if (item is RectangleButton) {
                    viewModel.onButtonSelected(button = item, isFocused = viewHolder.view.isFocused)
                }
            }
        }

        private fun setupOnItemClickListener() {
            // The click is handled by the button's own click(), not by the view model.
            setOnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton) {
                    item.click()
                }
            }
        }

        override fun getContentPadding() = LeanbackDimenPadding(
            R.dimen.zero,
            R.dimen.list_view_buttons_padding_top,
            R.dimen.zero,
            R.dimen.event_detail_buttons_padding_bottom
        )

        override fun getItemSpacing() = LeanbackGridItemSpacing(R.dimen.event_detail_item_spacing, R.dimen.zero)

        companion object {
            // Uses the same keys and values as the outer fragment's newInstance.
            fun newInstance(
                id: String,
                sourcePlay: SourcePlay,
                homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData
            ): ButtonsFragment {
                return ButtonsFragment().apply {
                    arguments = bundleOf(
                        ARG_ID to id,
                        ARG_SOURCE_PLAY to sourcePlay,
                        ARG_HOME_SCREEN_PLAY to homeScreenPlay
                    )
                }
            }
        }
    }

    /**
     * Single-column list of the items for the current filter. It shares the parent's view model in
     * the same way as ButtonsFragment.
     */
    @AndroidEntryPoint
    class ItemsFragment : Hilt_ListViewFragment_ItemsFragment<VerticalListAdapter>() {

        /**
         * Injected by Hilt and returned from createAdapter, so the grid uses this one instance.
         */
        @Inject
        lateinit var adapter: VerticalListAdapter

        @Inject
        override lateinit var stringProvider: StringProvider

        private val viewModel: ListViewViewModel by viewModels(
            ownerProducer = { requireParentFragment() },
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<ListViewViewModel.Factory> { factory ->
                    factory.create(
                        id = arguments.requireIdArg(),
                        sourcePlay = arguments.requireSourcePlayArg(),
                        homeScreenPlay = arguments.requireHomeScreenPlayArg()
                    )
                }
            }
        )

        override fun createAdapter() = adapter

        /**
         * The grid is stretched to the container width. WINDOW_ALIGN_BOTH_EDGE keeps the first and
         * last rows against the grid's edges instead of scrolling them to the alignment point.
         */
        override fun onGridViewBound(gridView: VerticalGridView) {
            gridView.apply {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
                // Wait for one layout pass to complete and then set value
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the padding is applied once.
                        // setPadding causes another layout, and that layout must not reapply it.
                        v?.removeOnLayoutChangeListener(this)
                        val verticalPadding =
                            this@ItemsFragment.resources.getDimensionPixelSize(R.dimen.pvr_grid_vertical_margin)
                        // Only the top and bottom padding change; the current left and right
                        // padding are kept.
                        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
                    }
                })
            }
        }

        /**
         * Every side starts at zero, and only a bottom padding is added.
         */
        override fun getContentPadding() = LeanbackDimenPadding.initFromZero(
            bottomRes = R.dimen.pvr_episode_grid_padding_bottom
        )

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(R.dimen.pvr_episodes_episode_spacing, R.dimen.zero)
        }

        /**
         * An empty list shows the base empty view with the no-results header.
         */
        override fun setupEmptyViewParams() = super.setupEmptyViewParams().apply {
            headerTranslation = Translation.NO_RESULTS
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The progress bar is hidden at once, because this list is filled only from the shared
            // view model.
            progressBarManager.hide()
            observeData()
        }

        private fun observeData() {
            // The same emission also changes the focusability of this container in the parent. An
            // empty list therefore shows the empty view and cannot take focus.
            viewModel.itemsOfFilter.observe(viewLifecycleOwner) { items ->
                toggleEmptyView(items.isEmpty())
                gridAdapter.update(items)
            }
            viewModel.selectItemEvent.observe(viewLifecycleOwner) { position ->
                getGridView()?.setSelectedPosition(position)
            }
        }

        /**
         * Only ListItem entries are reported. Other item types are ignored.
         */
        override fun setupOnItemViewSelectedListener() = OnItemViewSelectedListener { _, item, _, _ ->
            if (item is ListItem) {
                viewModel.onItemSelected(item)
            }
        }

        override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
            if (item is ListItem) {
                // The position is the grid's selected position, or 0 when the grid view is
                // missing.
                val position = getGridView()?.selectedPosition ?: 0
                viewModel.onItemClicked(item, position)
            }
        }

        /**
         * Focused rows are not zoomed, and the grid always uses one column.
         */
        override fun getItemZoomFactor() = FocusHighlight.ZOOM_FACTOR_NONE
        override fun getNumberOfColumns(): Int = 1

        companion object {
            fun newInstance(
                id: String,
                sourcePlay: SourcePlay,
                homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData
            ): ItemsFragment {
                return ItemsFragment().apply {
                    arguments = bundleOf(
                        ARG_ID to id,
                        ARG_SOURCE_PLAY to sourcePlay,
                        ARG_HOME_SCREEN_PLAY to homeScreenPlay
                    )
                }
            }
        }
    }

    /**
     * The Suppress annotation silences the warning for calling the deprecated constructor inside
     * this factory.
     */
    companion object {
        @Suppress("DEPRECATION")
        fun newInstance(
            id: String,
            sourcePlay: SourcePlay,
            homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData
        ): ListViewFragment {
            return ListViewFragment().apply {
                arguments = bundleOf(
                    ARG_ID to id,
                    ARG_SOURCE_PLAY to sourcePlay,
                    ARG_HOME_SCREEN_PLAY to homeScreenPlay
                )
            }
        }
    }
}

/**
 * Keys shared by all three newInstance methods and the require*Arg readers. Renaming one of them
 * breaks every reader of that key.
 */
private const val ARG_ID = "arg.id"
private const val ARG_SOURCE_PLAY = "arg.source_play"
private const val ARG_HOME_SCREEN_PLAY = "arg.homescreen_play"

// Arguments shared by the list view fragment and its inner fragments
internal fun Bundle?.requireIdArg(): String =
    requireNotNull(this?.getString(ARG_ID)) { "Missing argument $ARG_ID." }

/**
 * Bundle.get is used with a safe cast, so a null bundle, an absent key and a value of the wrong
 * type all fail the same way. For example, a String stored under arg.source_play casts to null and
 * throws "Missing argument arg.source_play."
 */
@Suppress("DEPRECATION")
internal fun Bundle?.requireSourcePlayArg(): SourcePlay =
    requireNotNull(this?.get(ARG_SOURCE_PLAY) as? SourcePlay) { "Missing argument $ARG_SOURCE_PLAY." }

/**
 * Same lookup and failure rules as requireSourcePlayArg, applied to the home screen play data.
 */
@Suppress("DEPRECATION")
internal fun Bundle?.requireHomeScreenPlayArg(): PlayCollectorData.HomeScreenPlayCollectorData =
    requireNotNull(this?.get(ARG_HOME_SCREEN_PLAY) as? PlayCollectorData.HomeScreenPlayCollectorData) {
        "Missing argument $ARG_HOME_SCREEN_PLAY."
    }

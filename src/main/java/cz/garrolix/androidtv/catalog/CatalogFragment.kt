/*
 * Shows the catalog home screen. The outer fragment draws the info card, the backdrop, the live
 * preview surface, the overlay marketing message and the partner logo, while the nested
 * InnerCatalogFragment draws the rows. Both use one CatalogViewModel scoped to the outer fragment.
 * The inner fragment builds row adapters from the view model's LiveData and reports selections and
 * clicks back to it. The view model answers with events that the outer fragment renders. The outer
 * fragment registers its observers before calling onCreated and notifies the view model before it
 * drops the binding; key presses and pausing stop the pending prerender steps and autoplay
 * countdowns.
 */
package cz.garrolix.androidtv.catalog

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.android.repository.session.SessionData
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.channel.ChannelRowHeaderView
import cz.garrolix.androidtv.catalog.wrapper.CategoryItem
import cz.garrolix.androidtv.catalog.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.catalog.CatalogCategory
import cz.garrolix.androidtv.component.catalog.CatalogOrderMetadata
import cz.garrolix.androidtv.component.catalog.CatalogType
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter
import cz.garrolix.androidtv.component.catalog.poster.PosterRowAdapter
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.databinding.FragmentCatalogBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

private const val ARG_CATALOG_ID = "arg.catalog.id"
private const val ARG_IS_LAST_PLAYED_CHANNEL_ENABLED = "arg.last_played_channel"
private const val ARG_IS_OVERLAY_MESSAGE_ENABLED = "arg.overlay_msg"
private const val ARG_IS_PARTNER_LOGO_ENABLED = "arg.partner_logo"
/**
 * Cap on description lines in the info card; posters whose display variant hides the description
 * are bound with 0 instead.
 */
private const val DESCRIPTION_MAX_LINES = 3

@AndroidEntryPoint
class CatalogFragment :
    Fragment(),
    MenuBridge,
    OnKeyDownFragmentListener {
    /**
     * Built through the assisted factory from the fragment arguments, so newInstance must have set
     * them first: a missing catalog id throws, and a missing or false flag reads as false.
     */
    private val viewModel: CatalogViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CatalogViewModel.Factory> { factory ->
                factory.create(
                    requireCatalogIdArg(),
                    isFeatEnabled(ARG_IS_OVERLAY_MSG_ENABLED),
                    isFeatEnabled(ARG_IS_PARTNER_LOGO_ENABLED),
                    isFeatEnabled(ARG_IS_LAST_PLAYED_CHANNEL_ENABLED),
                )
            }
        },
    )

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a null check,
     * so flow emissions, timers and animation callbacks that arrive after the view is gone do
     * nothing.
     */
    private var binding: FragmentCatalogBinding? = null

    @Inject lateinit var cardUtils: CardUtils
    @Inject lateinit var screenManagerBus: ScreenManagerBus
    @Inject lateinit var sessionData: SessionData

    /**
     * Auto-hide countdown for the current overlay message; it is cancelled and replaced each time
     * a message is set or the overlay takes focus.
     */
    private var notificationAutoHideJob: Job? = null

    /**
     * Collector of the overlay message flow. It runs in the fragment's lifecycleScope, not the
     * view's, so observeData cancels the old job before launching a new one; otherwise a recreated
     * view would end up with two collectors.
     */
    private var overlayMessageJob: Job? = null

    /**
     * Last overlay message received, or null when there is none; onSelectedItem reads it to decide
     * whether the overlay may show for the selected row.
     */
    private var overlayMessage: MarketingMessage? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newBinding = FragmentCatalogBinding.inflate(inflater, container, false).apply {
            val menuClipWidth =
                resources.getDimension(R.dimen.menu_item_background_total_width).toInt()
            // A negative left edge lets the rows draw into a strip to the left of the container as
            // wide as the menu item background; for example, a 200px dimension gives the clip
            // rectangle (-200, 0, 1920, 1080).
            contentContainer.clipBounds =
                Rect(
                    -menuClipWidth,
                    0,
                    1920,
                    1080,
                )

            // The rows live in a child fragment that shares this fragment's view model, see
            // InnerCatalogFragment.
            childFragmentManager.setInnerFragment(
                R.id.contentContainer,
                InnerCatalogFragment(),
            )
        }
        binding = newBinding

        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before onCreated, which attaches the preview surface, starts or
        // refreshes loading and begins the periodic updates.
        observeData()
        // The binding was set in onCreateView, so the preview surface is normally present; a null
        // surface only skips live preview setup.
        viewModel.onCreated(binding?.videoPreview)
    }

    override fun onDestroyView() {
        // Called while the binding still exists; the view model cancels the catalog coroutines and
        // releases the preview player, its listener and the surface.
        viewModel.onViewDestroyed()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Leaving the screen clears pending prerender steps and cancels the channel autoplay
        // countdowns via view model events.
        stopPlannedEvents()
        super.onPause()
    }

    private fun observeData() {
        // The overlay pipeline is wired only when the feature flag was passed in the arguments;
        // without it overlayMessage stays null and the overlay is never shown.
        if (viewModel.isOverlayMessageEnabled) {
            overlayMessageJob?.cancel()
            overlayMessageJob = viewModel.heartBeatManager
                .overlayMessage
                .onEach { message ->
                    overlayMessage = message
                    setOverlayMessage(message)
                }
                .launchIn(lifecycleScope)
        }
        // Loading state is true only while the first catalog load is running.
        viewModel.isLoadingState.observe(viewLifecycleOwner) { isLoading ->
            binding?.progressBar?.isVisible = isLoading
        }
        if (viewModel.isOverlayMessageEnabled) {
            // When a row asks to move focus above its top, the overlay takes focus; pending events
            // and the auto-hide timer stop first so the message does not vanish while focused.
            viewModel.focusOverlayMessageEvent.observe(viewLifecycleOwner) {
                stopPlannedEvents()
                cancelOverlayMessageTimer()
                binding?.overlayMessage?.requestFocus()
            }
        }
        // The info card is revealed on the first selection and then bound according to the
        // selected item's kind.
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner) { item ->
            binding?.cardInfoWrapper?.setVisible()
            when (item) {
                is CategoryItem.Channel -> onSelectedChannel(item)
                is CategoryItem.Poster -> onSelectedPoster(item)
            }
        }
        viewModel.livePreviewVisibilityEvent.observe(viewLifecycleOwner) { isVisible ->
            with(binding ?: return@observe) {
                // Fade the backdrop out over 500ms only while it is still visible, and bring it
                // back over 300ms only when it is gone; these guards keep repeated events from
                // restarting an animation.
                if (isVisible && backdrop.isVisible) {
                    backdrop.animate()
                        .alpha(0f)
                        .setDuration(500)
                        .withEndAction { backdrop.setGone() }
                        .start()
                } else if (!isVisible && backdrop.isGone) {
                    backdrop
                        .animate()
                        .alpha(1f)
                        .setDuration(300)
                        .withStartAction {
                            backdrop.setVisible()
                        }.start()
                }
                // INVISIBLE rather than GONE, so the preview view keeps its place in the layout
                // when the preview is hidden.
                videoPreview.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Forwards to the view model, which emits events that clear the prerender chain and cancel the
     * autoplay timers in the channel adapters.
     */
    fun stopPlannedEvents() {
        viewModel.stopPlannedEvents()
    }

    /**
     * Rebinds the overlay for each emission. A null message hides the overlay but still sets the
     * key handlers and actions, and any auto-hide timer is restarted for the new message.
     */
    private fun setOverlayMessage(message: MarketingMessage?) {
        with(binding ?: return) {
            if (message != null) {
                // Content is bound only for a real message; on null the view keeps its old content
                // but is hidden below.
                overlayMessage.bindData(message)
            }
            // Down returns focus to the rows; returning true consumes the key.
            overlayMessage.setOnKeyDown {
                contentContainer.requestFocus()
                true
            }
            // Left is consumed so that focus cannot leave the overlay to the left.
            overlayMessage.setOnKeyLeft { true }
            overlayMessage.setPositiveAction(viewModel::onOverlayPositiveClicked)
            overlayMessage.setNegativeAction(viewModel::onOverlayNegativeClicked)
            overlayMessage.setVisibility(message != null)
            val showDuration = message?.displayDuration
            // The old timer is always cancelled so that an earlier message's countdown cannot
            // clear a newer one; a message without a display duration stays until it is dismissed.
            cancelOverlayMessageTimer()
            if (showDuration != null) {
                setOverlayMessageTimer(showDuration)
            }
        }
    }

    /**
     * After durationSeconds, for example 10 seconds = 10000ms, the view model clears the active
     * message; the job dies with the fragment's lifecycle.
     */
    private fun setOverlayMessageTimer(durationSeconds: Long) {
        notificationAutoHideJob =
            lifecycleScope.launch {
                delay(
                    TimeUnit.SECONDS.toMillis(durationSeconds),
                )
                viewModel.onOverlayTimerFinished()
            }
    }

    private fun cancelOverlayMessageTimer() {
        notificationAutoHideJob?.cancel()
    }

    /**
     * Shared selection handling: decides whether the description is shown, sizes the card to
     * match, lets the caller bind the card and backdrop, and then sets overlay visibility.
     */
    private fun onSelectedItem(item: CategoryItem, setCardInfo: (FragmentCatalogBinding, Boolean) -> Unit) {
        val b = binding ?: return
        // Channels always show the description; posters take it from their display variant.
        val isVisible = when (item) {
            is CategoryItem.Channel -> true
            is CategoryItem.Poster -> item.displayAs.isPreviewDescriptionVisible()
        }
        val height = resources.getDimensionPixelSize(
            if (isVisible) R.dimen.catalog_info_height else R.dimen.catalog_info_height_smaller,
        )
        // The callback gets the inverse flag, meaning "description hidden".
        setCardInfo(b, !isVisible)
        b.cardInfoWrapper.apply {
            // layoutParams is reassigned only when the height changes, because each assignment
            // requests a new layout pass.
            if (layoutParams.height != height) {
                layoutParams = layoutParams.apply { this.height = height }
            }
        }
        // The overlay shows only while an item of the first category (position 0) is selected and
        // a message is present.
        b.overlayMessage.setVisibility(overlayMessage != null && item.categoryPosition == 0)
    }

    private fun onSelectedChannel(item: CategoryItem.Channel) {
        // Channels ignore the hidden flag, because onSelectedItem never hides their description.
        onSelectedItem(item) { b, _ ->
            cardUtils.bindPlayableWithDescription(
                item.playable,
                b.cardInfo,
                maxNumberOfLines = DESCRIPTION_MAX_LINES,
            )
            setBackdrop(item.playable.backdrop)
        }
    }

    private fun onSelectedPoster(item: CategoryItem.Poster) {
        // A hidden description is bound with 0 lines, matching the smaller card height chosen in
        // onSelectedItem.
        onSelectedItem(item) { b, isDescriptionHidden ->
            cardUtils.bindContentWithDescription(
                item.content,
                b.cardInfo,
                maxNumberOfLines = if (isDescriptionHidden) 0 else DESCRIPTION_MAX_LINES,
            )
            setBackdrop(item.content.backdrop?.url)
        }
    }

    /**
     * Loads the image at url into the backdrop view. If Glide refuses the context, the error is
     * logged and the backdrop keeps its previous image.
     */
    private fun setBackdrop(url: String?) {
        binding?.backdrop?.let { backdrop ->
            val context = backdrop.context
            if (context == null) {
                Timber.e("Context is null.")
                return
            }
            // Glide.with can throw for a context it cannot use, so it is wrapped and the failure
            // logged rather than crashing.
            runCatching { Glide.with(context) }
                .onSuccess { glide ->
                    glide.load(url).into(backdrop)
                }
                .onFailure { e -> Timber.e(e) }
        }
    }

    /**
     * Leaving the menu hands focus to the rows container.
     */
    override fun onFocusSearchFromMenu(): FrameLayout? {
        return binding?.contentContainer
    }

    /**
     * The partner logo is shown while the menu has focus and hidden when the screen itself takes
     * focus.
     */
    override fun onMenuFocused() {
        showPartnerLogo(isVisible = true)
    }

    override fun onScreenFocused() {
        showPartnerLogo(isVisible = false)
    }

    @AndroidEntryPoint
    class InnerCatalogFragment : CatalogHorizontalRows<CatalogAdapter>() {
        /**
         * Scoped to the parent fragment, so this fragment shares the same instance and state as
         * CatalogFragment.
         */
        private val viewModel: CatalogViewModel by viewModels(
            ownerProducer = { requireParentFragment() },
        )

        @Inject override lateinit var stringProvider: StringProvider
        @Inject lateinit var channelAdapterProvider: Provider<ChannelRowAdapter>
        @Inject lateinit var actorAdapterProvider: Provider<PersonRowAdapter>
        @Inject lateinit var catalogPresenterSelector: CatalogPresenterSelector
        @Inject lateinit var posterAdapterFactory: PosterRowAdapter.Factory

        /**
         * The last reported selection and its row index; a selection is forwarded only when one of
         * them changes, which filters repeated callbacks for the same item.
         */
        private var lastSelectedItem: CategoryItem? = null
        private var lastSelectedRowIndex: Int? = null

        /**
         * Adapters keyed by category contentId, kept across updates so that existing rows keep
         * their adapter instance.
         */
        private val channelAdapters = mutableMapOf<String, ChannelRowAdapter>()
        private val posterAdapters = mutableMapOf<String, BindingLeanbackArrayAdapter<CategoryItem.Poster, *>>()

        /**
         * Pending prerender steps; clearing it stops the chain started by prerenderRows.
         */
        private val prerenderDisposables = CompositeDisposable()
        /**
         * Size of one prerender step in pixels; each step widens the extra layout space by one
         * more chunk.
         */
        private val prerenderAreaChunkPx: Int by lazy {
            resources.getDimensionPixelSize(R.dimen.catalog_extra_layout_space)
        }

        override fun createAdapter(): CatalogAdapter {
            return CatalogAdapter(catalogPresenterSelector)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Item and child layout animations are off, so row updates and prerender layout
            // changes apply without animating.
            verticalGridView.itemAnimator = null
            verticalGridView.setAnimateChildLayout(false)
            // This grid's own progress bar is hidden, because the parent fragment shows loading
            // state.
            progressBarManager.hide()
            observeData()
        }

        /**
         * Takes the base padding and overrides only the start and top; if the base returns null,
         * no padding is applied.
         */
        override fun getContentPadding(): LeanbackDimenPadding? {
            return super.getContentPadding()?.apply {
                left = R.dimen.catalog_padding_start
                top = R.dimen.zero
            }
        }

        /**
         * Vertical offset at which the selected row is aligned in the grid.
         */
        override fun getAlignmentOffset(): Int? {
            return resources.getDimensionPixelSize(R.dimen.catalog_top_offset)
        }

        private fun observeData() {
            // Category lists only update the adapters; rows appear or move only when
            // rowsChangedEvent arrives.
            viewModel.channelCategories.observe(viewLifecycleOwner) { categories ->
                updateChannelCategoryAdapters(categories)
            }
            viewModel.posterCategories.observe(viewLifecycleOwner) { categories ->
                updatePosterCategoryAdapters(categories)
            }
            viewModel.rowsChangedEvent.observe(viewLifecycleOwner) { refreshCategories(it) }
            // Each minute tick rebinds all items in every row adapter, so time-dependent content
            // is redrawn without reloading data.
            viewModel.dataUpdateTickEvent.observe(viewLifecycleOwner) {
                channelAdapters.forEach { it.value.refreshAllItems() }
                posterAdapters.forEach { it.value.refreshAllItems() }
            }
            viewModel.autoplayCancelledEvent.observe(viewLifecycleOwner) {
                channelAdapters.forEach { it.value.cancelAutoplayTimer() }
            }
            viewModel.disposePrerenderEvent.observe(viewLifecycleOwner) {
                prerenderDisposables.clear()
            }
        }

        /**
         * Reuses the adapter of any category already present, otherwise creates a new one; every
         * adapter gets fresh callbacks and items. Categories missing from the new list lose their
         * adapter through the clear below.
         */
        private fun updateChannelCategoryAdapters(categoryList: List<CatalogCategory.Channel>) {
            channelAdapters.apply {
                val mapped = categoryList.map { category ->
                    category.contentId to (get(category.contentId) ?: channelAdapterProvider.get()).apply {
                        // The countdown's end is reported to the view model, which starts
                        // playback.
                        setOnAutoplayTimerFinished { viewModel.onAutoplayTimerFinished(it) }
                        setOnUpPressedOnTop { viewModel.focusOverlayMessageIfPossible() }
                        update(category.items)
                    }
                }
                // Clearing after mapping keeps the reused adapters, which mapped already holds,
                // and drops the rest.
                clear()
                putAll(mapped)
            }
        }

        /**
         * Same reuse rule as for channels. A new adapter's kind comes from the category type, and
         * POSTER adapters are built for the category's display variant; a reused adapter keeps its
         * kind and only gets new items.
         */
        private fun updatePosterCategoryAdapters(categoryList: List<CatalogCategory.Poster>) {
            posterAdapters.apply {
                val mapped = categoryList.map { category ->
                    category.contentId to (
                        get(category.contentId) ?: when (category.type) {
                            CatalogCategory.Poster.Type.POSTER -> posterAdapterFactory.create(category.displayAs)
                            CatalogCategory.Poster.Type.PERSON -> actorAdapterProvider.get()
                        }
                        ).apply {
                        setOnUpPressedOnTop { viewModel.focusOverlayMessageIfPossible() }
                        update(category.items)
                    }
                }
                clear()
                putAll(mapped)
            }
        }

        /**
         * Builds the row list in the given order. A row is skipped when no adapter exists for its
         * id, but the index still advances. Example: [A channel, B with no adapter, C poster]
         * gives rows with indices 0 and 2.
         */
        private fun refreshCategories(order: List<CatalogOrderMetadata>) {
            val rows = order.mapIndexedNotNull { index, metadata ->
                val rowId = metadata.id
                when (metadata.type) {
                    CatalogType.CHANNEL -> {
                        channelAdapters[rowId]?.apply { setRowIndex(index) }?.let {
                            ListRowImpl.ChannelsListRow(it, rowId, index)
                        }
                    }
                    else -> {
                        // Every non-channel type is looked up among the poster adapters; PERSON
                        // becomes a person row, the rest become poster rows with a defaulted
                        // display variant.
                        posterAdapters[rowId]?.apply { setRowIndex(index) }?.let {
                            if (metadata.type == CatalogType.PERSON) {
                                ListRowImpl.PersonListRow(metadata.title, it, rowId, index)
                            } else {
                                ListRowImpl.PosterListRow(metadata.title, it, rowId, index, metadata.displayAs.orDefault())
                            }
                        }
                    }
                }
            }
            // Replaces the grid's rows; the row objects carry the adapters built above.
            rowsAdapter.update(rows)
        }

        /**
         * For channel rows, the header shows both titles while the last played channel is selected
         * and only the favorites title for a regular channel; other items leave it unchanged.
         */
        private fun setupChannelHeaderTitle(
            rowViewHolder: RowPresenter.ViewHolder,
            selectedItem: Any?,
        ) {
            (rowViewHolder.headerViewHolder.view as? ChannelRowHeaderView)?.let { view ->
                when (selectedItem) {
                    is CategoryItem.Channel.LastPlayed -> view.bindBoth()
                    is CategoryItem.Channel.Item -> view.bindFavoritesOnly()
                    else -> Unit
                }
            }
        }

        /**
         * On every selection in a channel row, the header and item decoration follow whether the
         * last-played item is selected. Selections are forwarded to the view model and trigger
         * prerendering only on a change.
         */
        override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
            return OnItemViewSelectedListener { _, selectedItem, rowViewHolder, row ->
                if (rowViewHolder != null && rowViewHolder.row is ListRowImpl.ChannelsListRow) {
                    setupChannelHeaderTitle(rowViewHolder, selectedItem)
                    catalogPresenterSelector.channelListRowPresenter.setupItemDecoration(
                        rowViewHolder,
                        selectedItem is CategoryItem.Channel.LastPlayed,
                    )
                }
                if (selectedItem is CategoryItem && row is ListRowImpl) {
                    // The index is the row's position in the adapter, not the row's stored index;
                    // it can be null, which stops the handling below.
                    val index = (rowsAdapter as CatalogAdapter).indexOf(row)
                    val isRowChanged = lastSelectedItem != selectedItem || lastSelectedRowIndex != index
                    if (index != null && isRowChanged) {
                        lastSelectedItem = selectedItem
                        lastSelectedRowIndex = index
                        viewModel.onItemSelected(selectedItem, index)
                        // Prerendering starts from the newly selected row.
                        prerenderRows(index, rowsAdapter.size())
                    }
                }
            }
        }

        /**
         * Restarts the prerender chain: pending steps are cancelled and the extra layout space is
         * reset before the first delayed step.
         */
        private fun prerenderRows(rowIndex: Int, totalRows: Int) {
            prerenderDisposables.clear()
            verticalGridView?.extraLayoutSpace = 0
            prerenderNextRow(rowIndex, totalRows, 1)
        }

        // Step by step widens the extra layout space so that the following rows get laid out in advance.
        private fun prerenderNextRow(rowIndex: Int, totalRows: Int, nextAreaMultiplier: Int) {
            // The chain ends once rowIndex reaches totalRows. Example: row 3 of 6 runs three steps
            // at 700, 1400 and 2100ms, setting the extra space to 1, 2 and 3 chunks.
            if (rowIndex >= totalRows) {
                return
            }
            Rx.delayUI(
                {
                    verticalGridView?.extraLayoutSpace = prerenderAreaChunkPx * nextAreaMultiplier
                    prerenderNextRow(rowIndex + 1, totalRows, nextAreaMultiplier + 1)
                },
                PRERENDER_DELAY_MS,
                prerenderDisposables,
            )
        }

        /**
         * Clicks are forwarded for catalog items only; the row index is null when the row is not a
         * catalog list row or is not found in the adapter.
         */
        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            return OnItemViewClickedListener { _, item, _, row ->
                if (item is CategoryItem) {
                    val rowIndex = if (row is ListRowImpl) (rowsAdapter as CatalogAdapter).indexOf(row) else null
                    viewModel.onItemClicked(item, rowIndex)
                }
            }
        }

        /**
         * Resetting the last selection makes the first selection after the view is recreated reach
         * the view model again; pending prerender steps and autoplay countdowns stop with the
         * view.
         */
        override fun onDestroyView() {
            lastSelectedItem = null
            lastSelectedRowIndex = null
            prerenderDisposables.clear()
            channelAdapters.forEach { it.value.cancelAutoplayTimer() }
            super.onDestroyView()
        }
    }

    /**
     * Any key press stops pending prerendering and autoplay countdowns; returning false leaves the
     * key for other handlers.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        stopPlannedEvents()
        return false
    }

    /**
     * Focus reaching the left edge opens the menu.
     */
    override fun willMenuOpenOnFocusLeftEdge() = true

    /**
     * The logo shows only when the feature flag is set, the caller asks for it, and the user's
     * partner has a non-empty logo URL; in every other case both logo views are hidden.
     */
    private fun showPartnerLogo(isVisible: Boolean) {
        with(binding ?: return) {
            val urlLogo = sessionData.getUserInfo()?.partner?.logo
            val isLogoEnabled = viewModel.isPartnerLogoEnabled && isVisible && !urlLogo.isNullOrEmpty()
            if (isLogoEnabled) {
                val context = logo.context
                if (context == null) {
                    Timber.e("Context is null.")
                } else {
                    // Same Glide guard as setBackdrop; on failure the logo view still becomes
                    // visible, just without a newly loaded image.
                    runCatching { Glide.with(context) }
                        .onSuccess { glide ->
                            glide.load(urlLogo).fitCenter().into(logo)
                        }
                        .onFailure { e -> Timber.e(e) }
                }
            }
            logo.isVisible = isLogoEnabled
            backgroundLogo.isGone = !isLogoEnabled
        }
    }

    /**
     * Called while the view model is created; a missing catalog id throws
     * IllegalArgumentException.
     */
    fun requireCatalogIdArg(): String {
        return arguments?.getString(ARG_CATALOG_ID)
            ?: throw IllegalArgumentException("Argument '$ARG_CATALOG_ID' is missing.")
    }

    /**
     * A missing key or missing arguments read as false.
     */
    private fun isFeatEnabled(argId: String): Boolean {
        return arguments?.getBoolean(argId) ?: false
    }

    companion object {
        /**
         * Pause between prerender steps; each step widens the extra layout space by one more
         * chunk.
         */
        private const val PRERENDER_DELAY_MS = 700L

        private const val ARG_CATALOG_ID = "arg.catalog.id"
        private const val ARG_IS_OVERLAY_MSG_ENABLED = "arg.overlay_msg"
        private const val ARG_IS_PARTNER_LOGO_ENABLED = "arg.partner_logo"
        private const val ARG_IS_LAST_PLAYED_CHANNEL_ENABLED = "arg.last_played_channel"

        /**
         * Packs the catalog id and the three feature flags under the keys that the view model
         * factory reads.
         */
        fun newInstance(
            catalogId: String,
            isOverlayMessageEnabled: Boolean,
            isPartnerLogoEnabled: Boolean,
            isLastPlayedChannelEnabled: Boolean,
        ) =
            CatalogFragment().apply {
                arguments =
                    bundleOf(
                        ARG_CATALOG_ID to catalogId,
                        ARG_IS_OVERLAY_MSG_ENABLED to isOverlayMessageEnabled,
                        ARG_IS_PARTNER_LOGO_ENABLED to isPartnerLogoEnabled,
                        ARG_IS_LAST_PLAYED_CHANNEL_ENABLED to isLastPlayedChannelEnabled,
                    )
            }
    }
}

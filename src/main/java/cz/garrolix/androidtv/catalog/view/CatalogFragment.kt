/*
 * Shows one catalog screen in two layers. This outer fragment owns the background, card info,
 * overlay message, partner logo and live-preview surface. The nested InnerCatalogFragment shows
 * the rows in a leanback grid. Both use one CatalogViewModel kept in the outer fragment's store.
 * The inner fragment turns the category LiveData into per-category row adapters, builds the
 * ordered rows on rowsChangedEvent and reports selections and clicks. The view model answers with
 * LiveData and events that the outer fragment turns into backdrop, card-info and preview changes.
 * Key presses and onPause call stopPlannedEvents, which stops row prerendering and channel
 * autoplay countdowns.
 */
package cz.garrolix.androidtv.catalog.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.session.SessionData
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.catalog.CatalogCategory
import cz.garrolix.androidtv.component.catalog.CatalogOrderMetadata
import cz.garrolix.androidtv.component.catalog.CatalogType
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView
import cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.databinding.FragmentCatalogBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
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

/**
 * Public key for the catalog id. It has the same value as the companion's private ARG_CATALOG_ID,
 * so both read the argument that newInstance writes.
 */
const val ARG_CATALOG_ID = "arg.catalog.id"

private const val ARG_IS_LAST_PLAYED_CHANNEL_ENABLED = "arg.last_played_channel"
private const val ARG_IS_PARTNER_LOGO_ENABLED = "arg.partner_logo"
private const val ARG_IS_OVERLAY_MESSAGE_ENABLED = "arg.overlay_msg"
/**
 * Description line limit for channel cards and for poster cards whose description is included;
 * onSelectedPoster passes 0 in the other case.
 */
private const val DESCRIPTION_MAX_LINES = 3

@AndroidEntryPoint
class CatalogFragment : Hilt_CatalogFragment(), MenuBridge, OnKeyDownFragmentListener {

    /**
     * Built by the assisted factory from the arguments. requireCatalogIdArg throws when the id is
     * missing, and absent flags read as false. The instance lives in this fragment's
     * ViewModelStore, where InnerCatalogFragment looks it up through requireParentFragment().
     */
    private val viewModel: CatalogViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CatalogViewModel.Factory> { factory ->
                factory.create(
                    catalogId = requireCatalogIdArg(),
                    isOverlayMessageEnabled = isFeatEnabled(ARG_OVERLAY_MSG),
                    isPartnerLogoEnabled = isFeatEnabled(ARG_PARTNER_LOGO),
                    isLastPlayedChannelEnabled = isFeatEnabled(ARG_LAST_PLAYED_CHANNEL),
                )
            }
        }
    )

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var cardUtils: CardUtils

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var preferences: Preferences

    /**
     * Non-null only between onCreateView and onDestroyView. Observers, Glide callbacks and delayed
     * jobs reach the views through null checks, so late calls do nothing.
     */
    private var binding: FragmentCatalogBinding? = null
    private var notificationAutoHideJob: Job? = null
    /**
     * Collects the heartbeat overlay flow in the fragment's lifecycleScope, which outlives the
     * view. The previous job is cancelled so that a recreated view does not add a second
     * collector.
     */
    private var overlayMessageJob: Job? = null

    /**
     * Last value from that flow; onSelectedItem reads it to decide whether the overlay may show.
     */
    private var overlayMessage: MarketingMessage? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCatalogBinding.inflate(inflater, container, false)

        val menuWidth =
            resources.getDimension(cz.garrolix.androidtv.R.dimen.menu_item_background_total_width)
                .toInt()
        // The clip rectangle starts menuWidth pixels left of the container's origin, so drawing in
        // that band toward the menu is not cut by this clip.
        binding!!.contentContainer.clipBounds = Rect(-menuWidth, 0, 1920, 1080)

        val innerCatalogFragment = InnerCatalogFragment()
        // The rows live in this child fragment; willMenuOpenOnFocusLeftEdge later finds it by the
        // same container id.
        childFragmentManager.setInnerFragment(
            cz.garrolix.androidtv.R.id.contentContainer,
            innerCatalogFragment,
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()

        // Observers are registered first. onCreated then attaches the preview surface and either
        // loads the catalog or, when data is already loaded, runs the time-gated update.
        viewModel.onCreated(binding?.videoPreview)
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, so the view model cancels its jobs and releases the
        // preview while the surface still exists.
        viewModel.onViewDestroyed()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        stopPlannedEvents()
        super.onPause()
    }

    private fun observeData() {
        // Each flow value is stored and bound. With no view, setOverlayMessage returns early and
        // the value waits in overlayMessage.
        if (viewModel.isOverlayMessageEnabled) {
            overlayMessageJob?.cancel()
            overlayMessageJob = viewModel.heartBeatManager.overlayMessage.onEach { overlayMsg ->
                overlayMessage = overlayMsg
                setOverlayMessage(overlayMsg)
            }.launchIn(lifecycleScope)
        }

        viewModel.isLoadingState.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.visibility = if (state) View.VISIBLE else View.GONE
        }

        viewModel.backgroundImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            val currentBinding = binding ?: return@observe
            if (imageUrl != null) {
                // The placeholder is a copy of the image currently shown, so the old background
                // stays visible until the new one replaces it. The change uses a 300 ms cross-fade
                // unless animations are disabled.
                val placeholder = createPlaceholder(currentBinding.background.drawable)
                val context = currentBinding.background.context
                if (context == null) {
                    Timber.e("Context is null.")
                } else {
                    // Glide.with can throw, for instance for a destroyed activity, so the call is
                    // wrapped and failures are only logged.
                    runCatching { Glide.with(context) }
                        .onSuccess { glide ->
                            val request = glide.load(imageUrl).centerCrop().placeholder(placeholder)
                            if (!preferences.disableAnimations) {
                                request
                                    .transition(DrawableTransitionOptions.withCrossFade(300))
                                    .into(currentBinding.background)
                            } else {
                                request.into(currentBinding.background)
                            }
                        }
                        .onFailure { error -> Timber.e(error) }
                }
            } else {
                currentBinding.background.setImageDrawable(null)
            }
            // The side background shows only while no background image is set. That is the case
            // after any non-carousel selection, because the view model then resets the URL.
            currentBinding.sideBackground.isVisible = imageUrl == null
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { networkError ->
            errorHandler.showErrorToast(networkError)
        }

        if (viewModel.isOverlayMessageEnabled) {
            // Sent when a row reports up at its top. Planned events and the auto-hide timer are
            // cancelled first, so the message does not disappear while it holds focus.
            viewModel.focusOverlayMessageEvent.observe(viewLifecycleOwner) {
                stopPlannedEvents()
                cancelOverlayMessageTimer()
                binding?.overlayMessage?.requestFocus()
            }
        }

        viewModel.itemSelectedEvent.observe(viewLifecycleOwner) {
            val currentBinding = binding ?: return@observe
            currentBinding.cardInfoWrapper.setVisible()
            // Carousel items hide the gradient and backdrop because their background comes from
            // backgroundImageUrl instead.
            val isBackgroundVisible = it !is CategoryItem.Carousel

            currentBinding.gradient.isVisible = isBackgroundVisible
            currentBinding.backdrop.isVisible = isBackgroundVisible

            when (it) {
                is CategoryItem.Carousel -> onSelectedCarousel(it)
                is CategoryItem.Channel -> onSelectedChannel(it)
                is CategoryItem.Poster -> onSelectedPoster(it)
            }
        }

        viewModel.livePreviewVisibilityEvent.observe(viewLifecycleOwner) { isVisible ->
            val currentBinding = binding ?: return@observe
            // A preview starting over a visible backdrop fades the backdrop out in 500 ms and then
            // hides it. A preview ending while the backdrop is gone shows it and fades it back in
            // over 300 ms. Other combinations only switch the video surface.
            if (isVisible && currentBinding.backdrop.isVisible) {
                currentBinding.backdrop.animate().alpha(0f).setDuration(500).withEndAction {
                    currentBinding.backdrop.setGone()
                }.start()
                currentBinding.videoPreview.isInvisible = !isVisible
            } else if (!isVisible && currentBinding.backdrop.isGone) {
                currentBinding.backdrop.animate().alpha(1f).setDuration(300).withStartAction {
                    // The fade-out left alpha at 0, so the view is made visible at the start and
                    // animated up to 1.
                    currentBinding.backdrop.setVisible()
                }.start()
            }
            currentBinding.videoPreview.isInvisible = !isVisible
        }
    }

    /**
     * The view model turns this into events that make InnerCatalogFragment clear pending prerender
     * steps and cancel channel autoplay countdowns.
     */
    fun stopPlannedEvents() {
        viewModel.stopPlannedEvents()
    }

    private fun setOverlayMessage(overlay: MarketingMessage?) {
        val currentBinding = binding ?: return

        // A null message keeps the previously bound data; only the visibility below turns off.
        overlay?.let {
            currentBinding.overlayMessage.bindData(overlay)
        }
        // Down hands focus back to the rows, and left is reported as handled, so focus stays on
        // the overlay.
        currentBinding.overlayMessage.onKeyDown = {
            currentBinding.contentContainer.requestFocus()
            true
        }
        currentBinding.overlayMessage.onKeyLeft = { true }
        currentBinding.overlayMessage.positiveAction = { message ->
            viewModel.onOverlayPositiveClicked(message)
        }
        currentBinding.overlayMessage.negativeAction = { message ->
            viewModel.onOverlayNegativeClicked(message)
        }
        currentBinding.overlayMessage.setVisibility(overlay != null)

        val timeout = overlay?.displayDuration

        // A running auto-hide is cancelled before a new one starts; a message without
        // displayDuration gets no timer.
        cancelOverlayMessageTimer()
        timeout?.let { setOverlayMessageTimer(it) }
    }

    /**
     * For example, 15 seconds gives a 15000 ms delay. The job runs in the fragment's
     * lifecycleScope and hides only the view, doing nothing once the view is gone.
     */
    private fun setOverlayMessageTimer(inSeconds: Long) {
        notificationAutoHideJob = lifecycleScope.launch {
            delay(inSeconds * 1000)
            binding?.overlayMessage?.setVisibility(false)
        }
    }

    private fun cancelOverlayMessageTimer() {
        notificationAutoHideJob?.cancel()
    }

    /**
     * Shared by the three selection handlers. It sets the card-info height and top margin for the
     * item kind, lets the caller bind the card, and then sets overlay visibility.
     */
    private fun onSelectedItem(
        categoryItem: CategoryItem,
        setCardInfo: (binding: FragmentCatalogBinding, showCardDescription: Boolean) -> Unit
    ) {
        val currentBinding = binding ?: return

        // Carousels never include a description, channels always do, and posters follow their
        // display mode.
        val includeDescription = when (categoryItem) {
            is CategoryItem.Carousel -> false
            is CategoryItem.Channel -> true
            is CategoryItem.Poster -> categoryItem.displayAs.isPreviewDescriptionVisible
        }

        val isCarousel = categoryItem is CategoryItem.Carousel
        val height = when {
            isCarousel -> {
                // Squeezes the card info into a single pixel to hide it.
                1
            }
            includeDescription -> resources.getDimensionPixelSize(cz.garrolix.androidtv.R.dimen.catalog_info_height)
            else -> resources.getDimensionPixelSize(cz.garrolix.androidtv.R.dimen.catalog_info_height_smaller)
        }

        // The flag passed on is the inverse: true when the description is not included, which
        // onSelectedPoster turns into a 0 line limit. For example, a poster whose mode hides the
        // preview description gets catalog_info_height_smaller and limit 0.
        setCardInfo(currentBinding, !includeDescription)

        val newMarginTop = if (isCarousel) {
            0
        } else {
            resources.getDimensionPixelSize(cz.garrolix.androidtv.R.dimen.catalog_info_margin_top)
        }
        (currentBinding.cardInfoWrapper.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Params are replaced only when the height or margin differs, so repeated selections
            // of the same kind request no new layout.
            if (it.height != height || it.topMargin != newMarginTop) {
                currentBinding.cardInfoWrapper.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.height = height
                    this.topMargin = newMarginTop
                }
            }
        }

        // The overlay is visible only when a message exists and the selected item belongs to the
        // category at position 0.
        currentBinding.overlayMessage.setVisibility(overlayMessage != null && categoryItem.categoryPosition == 0)
    }

    private fun onSelectedChannel(categoryItem: CategoryItem.Channel) {
        onSelectedItem(categoryItem) { binding, _ ->
            cardUtils.bindPlayableWithDescription(
                categoryItem.playable, binding.cardInfo, maxLines = DESCRIPTION_MAX_LINES
            )
            setBackdrop(categoryItem.playable.backdrop)
        }
    }

    /**
     * The backdrop URL may be null and is passed to setBackdrop as is.
     */
    private fun onSelectedPoster(categoryItem: CategoryItem.Poster) {
        onSelectedItem(categoryItem) { binding, shouldExtractDescription ->
            cardUtils.bindContentWithDescription(
                categoryItem.content,
                binding.cardInfo,
                if (shouldExtractDescription) 0 else DESCRIPTION_MAX_LINES
            )
            setBackdrop(categoryItem.content.backdrop?.url)
        }
    }

    private fun onSelectedCarousel(categoryItem: CategoryItem.Carousel) {
        onSelectedItem(categoryItem) { binding, _ ->
            cardUtils.bindContentHidden(binding.cardInfo)
        }
    }

    /**
     * Loads the URL into the backdrop view with no placeholder or transition; Glide failures are
     * logged.
     */
    private fun setBackdrop(backdropUrl: String?) {
        val currentBinding = binding ?: return
        val backdrop = currentBinding.backdrop ?: return
        val context = backdrop.context ?: run {
            Timber.e("Context is null.")
            return
        }
        runCatching { Glide.with(context) }
            .onSuccess { glide -> glide.load(backdropUrl).into(backdrop) }
            .onFailure { error -> Timber.e(error) }
    }

    override fun onFocusSearchFromMenu(): FrameLayout? {
        return binding?.contentContainer
    }

    /**
     * Asks the inner fragment whether a left press at the edge should open the menu; when the
     * inner fragment is not found, the answer is true.
     */
    override fun willMenuOpenOnFocusLeftEdge(): Boolean {
        return (childFragmentManager.findFragmentById(cz.garrolix.androidtv.R.id.contentContainer) as? InnerCatalogFragment)
            ?.shouldMenuOpenOnFocusLeftEdge()
            ?: true
    }

    override fun onMenuFocused() {
        showPartnerLogo(true)
    }

    override fun onScreenFocused() {
        showPartnerLogo(false)
    }

    /**
     * Any key cancels planned events; false leaves the key to normal handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        stopPlannedEvents()
        return false
    }

    /**
     * Returns an independent bitmap copy of the given drawable. It returns null for no drawable, a
     * missing or recycled bitmap, or any failure while copying or drawing.
     */
    private fun createPlaceholder(placeholder: Drawable?): Drawable? {
        if (placeholder == null) return null

        return if (placeholder is BitmapDrawable) {
            val sourceBitmap = placeholder.bitmap
            if (sourceBitmap == null || sourceBitmap.isRecycled) {
                null
            } else {
                runCatching {
                    // A bitmap may report no config, in which case ARGB_8888 is used; false makes
                    // the copy immutable.
                    val config = sourceBitmap.config ?: Bitmap.Config.ARGB_8888
                    val bitmap = sourceBitmap.copy(config, false)
                    BitmapDrawable(resources, bitmap)
                }.getOrNull()
            }
        } else {
            runCatching {
                // Drawables without an intrinsic size, such as colors reporting -1, are drawn into
                // at least a 1×1 bitmap, since createBitmap rejects sizes below 1.
                val width = placeholder.intrinsicWidth.coerceAtLeast(1)
                val height = placeholder.intrinsicHeight.coerceAtLeast(1)
                val drawableBitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(drawableBitmap)
                placeholder.setBounds(0, 0, width, height)
                placeholder.draw(canvas)
                BitmapDrawable(resources, drawableBitmap)
            }.getOrNull()
        }
    }

    /**
     * The logo shows only when the feature flag is on, the menu is focused and the partner logo
     * URL is non-empty. In every other case both logo views are hidden.
     */
    private fun showPartnerLogo(isVisible: Boolean) {
        val currentBinding = binding ?: return
        val partnerLogo = sessionData.getUserInfo()?.partner?.logo

        val shouldDisplay =
            viewModel.isPartnerLogoEnabled && isVisible && !partnerLogo.isNullOrEmpty()

        if (shouldDisplay) {
            val context = currentBinding.logo.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                runCatching { Glide.with(context) }
                    .onSuccess { glide -> glide.load(partnerLogo).fitCenter().into(currentBinding.logo) }
                    .onFailure { error -> Timber.e(error) }
            }
        }

        currentBinding.logo.isVisible = shouldDisplay
        currentBinding.backgroundLogo.isVisible = shouldDisplay
    }

    /**
     * A fragment not created through newInstance fails here with IllegalArgumentException when the
     * view model is first built.
     */
    fun requireCatalogIdArg(): String {
        return arguments?.getString(ARG_CATALOG_ID)
            ?: throw IllegalArgumentException("Argument '$ARG_CATALOG_ID' is missing.")
    }

    private fun isFeatEnabled(argId: String): Boolean {
        return arguments?.getBoolean(argId) ?: false
    }

    /**
     * Rows part of the screen. It keeps one row adapter per category id for each kind and builds
     * the ordered rows on rowsChangedEvent. It reports selections and clicks to the shared view
     * model and prerenders the rows below the selection step by step.
     */
    @AndroidEntryPoint
    class InnerCatalogFragment : Hilt_CatalogFragment_InnerCatalogFragment<CatalogAdapter>() {

        /**
         * Adds the catalog start padding and zero top padding to the base padding; a null base
         * padding stays null.
         */
        override fun getContentPadding(): LeanbackDimenPadding? =
            super.getContentPadding()?.apply {
                left = cz.garrolix.androidtv.R.dimen.catalog_padding_start
                top = cz.garrolix.androidtv.R.dimen.zero
            }

        override fun getAlignmentOffset(): Int? =
            resources.getDimensionPixelSize(cz.garrolix.androidtv.R.dimen.catalog_top_offset)

        private val parentCatalogFragment: CatalogFragment?
            get() = parentFragment as? CatalogFragment

        /**
         * Null when the parent or its view is gone, so glow callbacks from carousel adapters then
         * do nothing.
         */
        private val carouselGlow: CarouselGlowView?
            get() = parentCatalogFragment?.binding?.carouselGlow

        /**
         * Uses the parent fragment as store owner, so this is the same instance the outer fragment
         * created.
         */
        private val viewModel: CatalogViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
        )

        @Inject
        override lateinit var stringProvider: StringProvider

        @Inject
        lateinit var preferences: Preferences

        @Inject
        lateinit var carouselAdapterFactory: CarouselRowAdapter.Factory

        @Inject
        lateinit var channelAdapterProvider: Provider<ChannelRowAdapter>

        @Inject
        lateinit var actorAdapterProvider: Provider<PersonRowAdapter>

        @Inject
        lateinit var itemAdapterFactory: ItemRowAdapter.Factory

        /**
         * Reads the injected selector, so it relies on injection having run before the base class
         * calls it.
         */
        override fun createAdapter() = CatalogAdapter(catalogPresenterSelector)

        @Inject
        lateinit var catalogPresenterSelector: CatalogPresenterSelector

        /**
         * Adapters are kept by category id, so an adapter survives data updates along with its row
         * state. Each update rewrites these maps in the order of the new list.
         */
        private val channelAdapters = LinkedHashMap<String, ChannelRowAdapter>()
        /**
         * Poster and person rows share this map; the adapter kind is chosen only when an id is
         * first seen.
         */
        private val posterAdapters =
            LinkedHashMap<String, BindingLeanbackArrayAdapter<CategoryItem.Poster, *>>()
        private val carouselAdapters = LinkedHashMap<String, CarouselRowAdapter>()

        /**
         * Last selection passed to the view model; used to drop repeated callbacks and by
         * shouldMenuOpenOnFocusLeftEdge.
         */
        private var lastSelectedItem: CategoryItem? = null
        private var lastSelectedRowIndex: Int? = null

        private val prerenderDisposables = CompositeDisposable()

        private val prerenderAreaChunkPx: Int by lazy(LazyThreadSafetyMode.NONE) {
            resources.getDimensionPixelSize(cz.garrolix.androidtv.R.dimen.catalog_extra_layout_space)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Disable change animations for the adapter.
            verticalGridView.itemAnimator = null
            verticalGridView.setAnimateChildLayout(false)

            // Loading is shown by the parent's progress bar, driven by isLoadingState, so the
            // grid's own progress bar stays hidden.
            progressBarManager.hide()

            observeData()
        }

        private fun observeData() {
            // These observers only refresh adapters. Rows are rebuilt from the adapter maps when
            // rowsChangedEvent arrives, which the view model sends after setting all three lists.
            viewModel.channelCategories.observe(viewLifecycleOwner) { dataList ->
                updateChannelCategoryAdapters(dataList)
            }
            viewModel.posterCategories.observe(viewLifecycleOwner) { dataList ->
                updatePosterCategoryAdapters(dataList)
            }
            viewModel.carouselCategories.observe(viewLifecycleOwner) { dataList ->
                updateCarouselCategoryAdapters(dataList)
            }
            viewModel.rowsChangedEvent.observe(viewLifecycleOwner) { rowsOrder ->
                refreshCategories(rowsOrder)
            }
            viewModel.dataUpdateTickEvent.observe(viewLifecycleOwner) {
                channelAdapters.forEach { (_, adapter) -> adapter.refreshAllItems() }
                posterAdapters.forEach { (_, adapter) -> adapter.refreshAllItems() }
                carouselAdapters.forEach { (_, adapter) -> adapter.refreshAllItems() }
            }
            viewModel.autoplayCancelledEvent.observe(viewLifecycleOwner) {
                channelAdapters.forEach { (_, adapter) ->
                    adapter.cancelAutoplayTimer()
                }
            }
            viewModel.disposePrerenderEvent.observe(viewLifecycleOwner) {
                prerenderDisposables.clear()
            }
        }

        /**
         * For each category, the adapter for its id is reused or newly provided, and its callbacks
         * and items are set. The map is then replaced, which drops adapters of categories no
         * longer listed.
         */
        private fun updateChannelCategoryAdapters(channelCategories: List<CatalogCategory.Channel>) {
            val adapters = channelCategories.map { category ->
                val adapter = channelAdapters.getOrElse(category.contentId) {
                    channelAdapterProvider.get()
                }
                adapter.onAutoplayTimerFinished = { playable ->
                    viewModel.onAutoplayTimerFinished(playable)
                }
                adapter.onUpPressedOnTop = {
                    viewModel.focusOverlayMessageIfPossible()
                }
                adapter.update(category.items)

                category.contentId to adapter
            }
            // Clearing waits until all pairs are built, because getOrElse above reads the old
            // entries.
            channelAdapters.clear()
            channelAdapters.putAll(adapters)
        }

        /**
         * Same reuse rule as channels. A new id gets a poster adapter for the category's display
         * mode or a person adapter, depending on the category type.
         */
        private fun updatePosterCategoryAdapters(posterCategories: List<CatalogCategory.Poster>) {
            val adapters = posterCategories.map { category ->
                val adapter = posterAdapters.getOrElse(category.contentId) {
                    when (category.type) {
                        CatalogCategory.Poster.Type.POSTER -> {
                            itemAdapterFactory.create(category.displayAs)
                        }

                        CatalogCategory.Poster.Type.PERSON -> {
                            actorAdapterProvider.get()
                        }
                    }
                }
                adapter.onUpPressedOnTop = {
                    viewModel.focusOverlayMessageIfPossible()
                }
                adapter.update(category.items)

                category.contentId to adapter
            }
            posterAdapters.clear()
            posterAdapters.putAll(adapters)
        }

        /**
         * Unlike the other kinds, carousel adapters of categories that disappear are released
         * before being dropped.
         */
        private fun updateCarouselCategoryAdapters(carouselCategories: List<CatalogCategory.Carousel>) {
            val existingCategoryIds = carouselCategories.map { it.contentId }.toSet()

            // Release adapters that aren't needed anymore.
            carouselAdapters
                .filterNot { existingCategoryIds.contains(it.key) }
                .forEach { it.value.release() }

            // Prepare and update new and current adapters.
            val adapters = carouselCategories.map { category ->
                val adapter = carouselAdapters.getOrElse(category.contentId) {
                    // New carousels report item changes to the view model, which sets the
                    // background image, and they drive the parent's glow view.
                    carouselAdapterFactory.create(
                        onSelectionChanged = viewModel::onCarouselItemSelected,
                        onSetGlow = { drawable ->
                            carouselGlow?.setGlowImage(drawable)
                        },
                        onGlowVisibility = { visible ->
                            carouselGlow?.setGlowVisibility(visible)
                        },
                    )
                }
                adapter.update(category.items)
                // The whole item range is also notified as changed, so bound carousel views rebind
                // after the update.
                adapter.notifyItemRangeChanged(0, category.items.size)

                category.contentId to adapter
            }
            carouselAdapters.clear()
            carouselAdapters.putAll(adapters)
        }

        /**
         * Builds rows in metadata order. Rows whose adapter is missing are skipped, while order
         * and rowIndex keep the metadata index. For example, metadata A, B, C with no adapter for
         * B gives A with 0 and C with 2.
         */
        private fun refreshCategories(rowsOrder: List<CatalogOrderMetadata>) {
            val data = rowsOrder.mapIndexedNotNull { index, row ->
                val rowId = row.id
                when {
                    // Only CHANNEL and CAROUSEL have their own maps; every other type, PERSON
                    // included, is looked up among the poster adapters.
                    row.type == CatalogType.CHANNEL -> {
                        val adapter = channelAdapters[rowId] ?: return@mapIndexedNotNull null
                        adapter.rowIndex = index
                        ListRowImpl.ChannelsListRow(adapter = adapter, id = rowId, order = index)
                    }
                    row.type == CatalogType.CAROUSEL -> {
                        val adapter = carouselAdapters[rowId] ?: return@mapIndexedNotNull null
                        adapter.rowIndex = index
                        ListRowImpl.CarouselListRow(
                            adapter = adapter,
                            id = rowId,
                            order = index
                        )
                    }
                    else -> {
                        val adapter = posterAdapters[rowId] ?: return@mapIndexedNotNull null
                        adapter.rowIndex = index
                        when (row.type) {
                            CatalogType.PERSON -> {
                                ListRowImpl.PersonListRow(
                                    row.title,
                                    adapter = adapter,
                                    id = rowId,
                                    order = index
                                )
                            }
                            else -> {
                                ListRowImpl.PosterListRow(
                                    row.title,
                                    adapter = adapter,
                                    id = rowId,
                                    order = index,
                                    // displayAs may be missing, fall back to the default.
                                    displayAs = row.displayAs.orDefault(),
                                )
                            }
                        }
                    }
                }
            }
            (rowsAdapter as CatalogAdapter).update(data)
        }

        /**
         * Switches the channel header between its two bindings: one for a last-played entry, one
         * for a plain channel. Any other item leaves the header as it is.
         */
        private fun setupChannelHeaderTitle(
            rowViewHolder: RowPresenter.ViewHolder,
            item: Any?
        ) {
            (rowViewHolder.headerViewHolder.view as? ChannelRowHeaderView)?.run {
                if (item is CategoryItem.Channel.LastPlayed) {
                    bindBoth()
                } else if (item is CategoryItem.Channel.Item) {
                    bindFavoritesOnly()
                }
            }
        }

        /**
         * Runs on every selection change, including repeats; only a new item or row is passed to
         * the view model and starts prerendering.
         */
        override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
            return OnItemViewSelectedListener { _, item, rowViewHolder, row ->
                val isCarouselItemSelected = item is CategoryItem.Carousel
                // When focus moves away from the carousels, every carousel adapter stops its
                // auto-scroll and the pending re-enable.
                if (!isCarouselItemSelected) {
                    carouselAdapters.forEach { (_, adapter) ->
                        adapter.stopReEnableAutoScroll()
                        adapter.stopAutoScroll()
                    }
                }
                if (rowViewHolder != null && rowViewHolder.row is ListRowImpl.ChannelsListRow) {
                    setupChannelHeaderTitle(rowViewHolder, item)
                    val hasDivider = item is CategoryItem.Channel.LastPlayed
                    catalogPresenterSelector.channelListRowPresenter.setupItemDecoration(
                        rowViewHolder,
                        hasDivider
                    )
                }
                if (item is CategoryItem && row is ListRowImpl) {
                    val rowIndex = (rowsAdapter as CatalogAdapter).indexOf(row)
                    // A row not found in the adapter gives a null index and is ignored. A repeat
                    // of the same item in the same row is filtered out, so the view model does not
                    // restart the preview.
                    val itemAndRowIndexAlreadySelected =
                        lastSelectedItem == item && lastSelectedRowIndex == rowIndex
                    val newItemOrRowSelected = !itemAndRowIndexAlreadySelected
                    if (rowIndex != null && newItemOrRowSelected) {
                        // Carousel selections skip prerendering unless animations are disabled.
                        val performPrerenderRows = !isCarouselItemSelected
                                || preferences.disableAnimations
                        lastSelectedItem = item
                        lastSelectedRowIndex = rowIndex
                        viewModel.onItemSelected(item = item, rowIndex = rowIndex)

                        if (performPrerenderRows) {
                            prerenderRows(rowIndex, rowsAdapter.size())
                        }
                    }
                }
            }
        }

        /**
         * Restarts the chain: the extra space goes back to 0, then grows by one chunk every 700 ms
         * until the index passes rowsCount. For example, row 3 of 5 gives steps at 700 and 1400
         * ms, reaching one and then two chunks.
         */
        private fun prerenderRows(rowIndex: Int, rowsCount: Int) {
            prerenderDisposables.clear()
            verticalGridView?.setExtraLayoutSpace(0)
            prerenderNextRow(rowIndex, rowsCount, rowsToPlace = 1)
        }

        /**
         * Each step schedules the next only when it runs, so clearing prerenderDisposables stops
         * the whole chain.
         */
        private fun prerenderNextRow(rowIndex: Int, rowsCount: Int, rowsToPlace: Int) {
            if (rowIndex >= rowsCount) return

            // Wait before pre-rendering next row.
            Rx.delayUI({
                verticalGridView?.setExtraLayoutSpace(prerenderAreaChunkPx * rowsToPlace)
                prerenderNextRow(rowIndex + 1, rowsCount, rowsToPlace + 1)
            }, 700L, prerenderDisposables)
        }

        /**
         * With a carousel selected, a left press at the edge opens the menu only when the carousel
         * shows its first item, index 0. A missing adapter gives false; any other selection gives
         * true.
         */
        fun shouldMenuOpenOnFocusLeftEdge(): Boolean {
            val item = lastSelectedItem
            return if (item is CategoryItem.Carousel) {
                val carouselAdapter = carouselAdapters[item.categoryId]
                (carouselAdapter != null && carouselAdapter.currentItemIndex == 0)
            } else {
                true
            }
        }

        /**
         * A carousel click becomes the poster at the carousel's current index. It falls back to
         * the carousel item when its adapter is missing or no poster comes back. The row index is
         * null for rows that are not ListRowImpl.
         */
        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            return OnItemViewClickedListener { _, item, _, row ->
                if (item is CategoryItem) {
                    val clickedItem = if (item is CategoryItem.Carousel) {
                        carouselAdapters[item.categoryId]?.currentItemIndex?.let { index ->
                            item.getCarouselItemAsPoster(index)
                        } ?: item
                    } else {
                        item
                    }
                    val rowIndex = if (row is ListRowImpl) {
                        (rowsAdapter as CatalogAdapter).indexOf(row)
                    } else {
                        null
                    }
                    viewModel.onItemClicked(clickedItem, rowIndex)
                }
            }
        }

        /**
         * Forgets the selection so the next view reports its first one. It stops prerendering and
         * countdowns and releases carousels before the base class tears down the grid.
         */
        override fun onDestroyView() {
            lastSelectedItem = null
            lastSelectedRowIndex = null
            prerenderDisposables.clear()
            channelAdapters.forEach { (_, adapter) ->
                adapter.cancelAutoplayTimer()
            }
            carouselAdapters.forEach { (_, adapter) ->
                adapter.release()
            }
            super.onDestroyView()
        }
    }

    companion object {
        private const val ARG_CATALOG_ID = "arg.catalog.id"
        private const val ARG_OVERLAY_MSG = "arg.overlay_msg"
        private const val ARG_PARTNER_LOGO = "arg.partner_logo"
        private const val ARG_LAST_PLAYED_CHANNEL = "arg.last_played_channel"

        /**
         * Writes all four arguments the view model factory reads; a catalog id left out would make
         * requireCatalogIdArg throw.
         */
        fun newInstance(
            catalogId: String,
            isOverlayMessageEnabled: Boolean,
            isPartnerLogoEnabled: Boolean,
            isLastPlayedChannelEnabled: Boolean,
        ): CatalogFragment {
            return CatalogFragment().apply {
                arguments = bundleOf(
                    ARG_CATALOG_ID to catalogId,
                    ARG_OVERLAY_MSG to isOverlayMessageEnabled,
                    ARG_PARTNER_LOGO to isPartnerLogoEnabled,
                    ARG_LAST_PLAYED_CHANNEL to isLastPlayedChannelEnabled,
                )
            }
        }
    }
}

/*
 * Loads one catalog, sorts its categories into channel, poster and carousel lists plus a row
 * order, and publishes them as LiveData and one-shot events. A one-minute loop rebinds rows and,
 * at most every five minutes, reloads the auto-refreshable categories. Channel selections start
 * live previews through the media controller. Clicks become player, PIN, detail, list or category
 * screens, and overlay buttons go to the heartbeat manager and reporter. Work runs in
 * catalogScope, which is viewModelScope's context with its own SupervisorJob. onCreated starts
 * loading, refresh and preview listeners; onViewDestroyed cancels the children, while the loaded
 * flag and category order survive.
 */
package cz.garrolix.androidtv.catalog.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil
import cz.garrolix.android.app_common.util.toCollectorPlayAction
import cz.garrolix.android.collector.model.flowType.MarketingMessageAction
import cz.garrolix.android.collector.model.flowType.MarketingMessageActionValue
import cz.garrolix.android.collector.reporter.MarketingMessageActionReporter
import cz.garrolix.android.common.media.PlaybackType
import cz.garrolix.android.common.media.PlayerSurfaceType
import cz.garrolix.android.common.media.ScalableSurfaceView
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentPlayOnAppStart
import cz.garrolix.android.entities.content.ContentStreamPreview
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.context.determinePlayContext
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.messages.HeartBeatManager
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.InvalidationService
import cz.garrolix.android.utils.collector.CollectorHomeScreenPlayScreen
import cz.garrolix.android.utils.collector.CollectorPlayAction
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.component.catalog.CatalogCategory
import cz.garrolix.androidtv.component.catalog.CatalogOrderMetadata
import cz.garrolix.androidtv.component.catalog.createCatalogOrderMetadata
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.ContentCategoryScreen
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.main.screenmanager.screen.ListViewScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.LinkData
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.OpenAppScreen
import cz.garrolix.androidtv.player.PlayerFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.Duration

/**
 * 5 × 60 × 1000 = 300000 ms; updateData computes the same five minutes locally.
 */
private const val REFRESH_DATA_INTERVAL = 5 * 60 * 1000L // 5 min
/**
 * 60000 ms, the period of the loop in startUpdating.
 */
private const val REFRESH_INTERVAL = 1 * 60 * 1000L // 1 min

class CatalogViewModel @AssistedInject constructor(
    @Assisted("catalogId") val catalogId: String,
    @Assisted("isOverlayMessageEnabled") val isOverlayMessageEnabled: Boolean,
    @Assisted("isPartnerLogoEnabled") val isPartnerLogoEnabled: Boolean,
    @Assisted("isLastPlayedChannelEnabled") val isLastPlayedChannelEnabled: Boolean,
    private val marketingMessageActionReporter: MarketingMessageActionReporter,
    private val availabilityViewDataUtil: AvailabilityViewDataUtil,
    private val channelAutoplayStatus: ChannelAutoplayStatus,
    private val invalidationService: InvalidationService,
    private val contentRepository: ContentRepository,
    private val screenManagerBus: ScreenManagerBus,
    internal val mediaController: MediaController,
    private val stringProvider: StringProvider,
    private val userRepository: UserRepository,
    private val detailResolver: DetailResolver,
    internal val playbackQueue: PlaybackQueue,
    private val preferences: Preferences,
    private val timeInfo: TimeInfo,
    private val pinInfo: PinInfo,
    val heartBeatManager: HeartBeatManager
) : ViewModel() {

    private var invalidationDisposable: Disposable? = null
    /**
     * Cancelled before a new first load, so two loads cannot publish over each other.
     */
    private var firstLoadJob: Job? = null

    /**
     * Ids reloaded by updateData. It starts with continueWatching, and each live-channel category
     * found by a first load is added. Ids no longer in categoryOrder are filtered out at reload
     * time.
     */
    private val autoRefreshableCategoryIds = mutableSetOf("continueWatching")
    private var refreshJob: Job? = null
    private var livePreviewJob: Job? = null
    /**
     * Reset to false by catalog invalidation, so the next onCreated does a full first load instead
     * of an update.
     */
    private var isDataLoaded = false  // tracks when loading is successfully completed
    /**
     * Time in ms of the last load. A successful first load sets it, and updateData moves it
     * forward before each reload.
     */
    private var lastRefreshData = 0L

    private var selectedRowIndex: Int = -1

    // Live preview settings taken from the user info
    private var livePreviewSettings: ContentStreamPreview? = null

    /**
     * True while the first load runs; the error and success paths set it back to false.
     */
    val isLoadingState = MutableLiveData(false)
    /**
     * Set by carousel item selection and reset to null by any other selection.
     */
    val backgroundImageUrl = MutableLiveData<String?>(null)

    /**
     * Rebuilt on each first load; a reload only touches categories found here.
     */
    private var categoryOrder: MutableMap<String, Int> = mutableMapOf()  // categoryId => resolved position of category in rows

    /**
     * The rows fragment builds adapters from these lists, but rows appear only on
     * rowsChangedEvent, so the lists are set before that event.
     */
    val channelCategories = MutableLiveData<List<CatalogCategory.Channel>>()
    val posterCategories = MutableLiveData<List<CatalogCategory.Poster>>()
    val carouselCategories = MutableLiveData<List<CatalogCategory.Carousel>>()

    val itemSelectedEvent = SingleLiveEvent.Data<CategoryItem>()
    val autoplayCancelledEvent = SingleLiveEvent.Empty()
    val rowsChangedEvent = SingleLiveEvent.Data<List<CatalogOrderMetadata>>()
    val dataUpdateTickEvent = SingleLiveEvent.Empty()
    val focusOverlayMessageEvent = SingleLiveEvent.Empty()
    val disposePrerenderEvent = SingleLiveEvent.Empty()
    val livePreviewVisibilityEvent = SingleLiveEvent.Data<Boolean>()
    val errorEvent = SingleLiveEvent.Data<String>()

    private val catalogSupervisorJob = SupervisorJob()
    /**
     * A separate SupervisorJob lets onViewDestroyed cancel all catalog jobs without touching
     * viewModelScope's other work, and one failing child does not cancel the others.
     */
    private val catalogScope = viewModelScope + catalogSupervisorJob

    override fun onCleared() {
        invalidationDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Called per view. It attaches the preview surface, then does a full first load when nothing
     * is loaded or the catalog was invalidated, and the time-gated update otherwise. It then
     * resubscribes to invalidation, restarts the refresh loop and sets the preview listener.
     */
    fun onCreated(videoPreview: ScalableSurfaceView?) {
        videoPreview?.let { initLivePreview(it) }

        if (!isDataLoaded) {
            firstLoad()
        } else {
            updateData()
        }
        invalidationDisposable?.dispose()
        // An invalidation only clears the flag; data is reloaded on the next onCreated, not right
        // away.
        invalidationDisposable = invalidationService.catalogInvalidation.subscribe { isDataLoaded = false }
        startUpdating()
        initLivePreviewListeners()
    }

    fun onViewDestroyed() {
        // Children are cancelled one by one, because cancelling the SupervisorJob itself would
        // leave later launches in catalogScope cancelled from the start.
        for (job in catalogSupervisorJob.children) {
            job.cancel()
        }
        destroyLivePreview()
    }

    /************************************
     ********* Catalog loading **********
     ***********************************/

    private fun firstLoad() {
        firstLoadJob?.cancel()

        firstLoadJob = catalogScope.launch {
            isLoadingState.value = true

            // Autoplay of the last-played channel needs both the feature flag and the shared
            // autoplay status; only then are the play-on-start settings kept.
            val isAutoplayChannelEnabled = isLastPlayedChannelEnabled && channelAutoplayStatus.isAllowed
            var autoplaySettings: ContentPlayOnAppStart? = null

            val appInfo = userRepository.getAppApiUserInfoTv()
            // Preview settings are kept even with autoplay off. Without user info they stay null,
            // and startLivePreview does nothing.
            livePreviewSettings = appInfo?.streamPreview

            if (isAutoplayChannelEnabled) {
                autoplaySettings = appInfo?.playOnAppStart
            }

            firstLoadCatalog(autoplaySettings)
        }
    }

    private suspend fun firstLoadCatalog(lastPlayedSettings: ContentPlayOnAppStart?) {
        // On error only the loading flag is cleared. isDataLoaded stays false, so the next
        // onCreated tries a first load again.
        val result = contentRepository.getCatalogTv(catalogId)
        when (result) {
            is ContentResult.Success -> firstLoadCatalogSuccess(result.data, lastPlayedSettings)
            is ContentResult.Error -> {
                isLoadingState.value = false
            }
        }
    }

    /**
     * Decides autoplay from the first category's first item. A matching live channel with timeout
     * 0 plays at once, and a positive timeout becomes a countdown on that row. Every other case
     * turns the autoplay status off.
     */
    private fun firstLoadCatalogSuccess(catalog: Content, lastPlayedSettings: ContentPlayOnAppStart?) {
        val dropTopRows = preferences.debugCatalogDropItems
        // Indexes count after dropping. For example, with 2 rows dropped and carouselIndex 0, the
        // third original category becomes a carousel; a negative index disables the override.
        val carouselIndex = preferences.debugCarouselIndex

        // Debug options: drop top rows and force one row to be displayed as carousel
        val categories = catalog.subItems?.nodes.orEmpty().drop(dropTopRows).mapIndexed { index, category ->
            if (carouselIndex >= 0 && index == carouselIndex) {
                category.copy(displayAs = DisplayAsEnum.C)
            } else {
                category
            }
        }

        var autoplayTimeoutS: Int? = null

        val categoryId = categories.firstOrNull()?.id
        val firstItem = categories.firstOrNull()?.subItems?.nodes?.firstOrNull()

        if (categoryId != null && lastPlayedSettings != null) {
            if (isMatchingAutoplayItem(firstItem, lastPlayedSettings.contentID)) {
                val playable = firstItem?.legacyPlayable as? LivePlayable
                // A missing timeout reads as -1.0 and falls through to disabling autoplay. For
                // example, 10.0 becomes a 10 s countdown, and 0.5 gives a countdown value of 0
                // after toInt.
                val channelTimeoutS = lastPlayedSettings.timeout ?: -1.0
                if (channelAutoplayStatus.isAllowed && channelTimeoutS == 0.0 && playable != null) {
                    // firstItem is non-null here because isMatchingAutoplayItem checked it.
                    playAutoplayChannelImmediately(playable, firstItem!!, categoryId)
                    // Returning skips processFirstLoadCatalog, so no rows are published and
                    // isDataLoaded stays false.
                    return
                } else if (channelTimeoutS > 0) {
                    autoplayTimeoutS = channelTimeoutS.toInt()
                } else {
                    channelAutoplayStatus.isAllowed = false
                }
            } else {
                channelAutoplayStatus.isAllowed = false
            }
        } else {
            channelAutoplayStatus.isAllowed = false
        }

        processFirstLoadCatalog(categories, autoplayTimeoutS)
    }

    /**
     * Sorts categories by their first item. Live channels become channel rows and are marked
     * auto-refreshable, carousel display modes become carousels, and the rest become poster rows.
     * Categories without an id or items join no list and get no categoryOrder entry, but still use
     * up their index.
     */
    private fun processFirstLoadCatalog(
        categories: List<Content>,
        autoplayTimeoutS: Int?
    ) {
        val channels: MutableList<CatalogCategory.Channel> = mutableListOf()
        val carousels: MutableList<CatalogCategory.Carousel> = mutableListOf()
        val posters: MutableList<CatalogCategory.Poster> = mutableListOf()

        categoryOrder.clear()

        categories.forEachIndexed { index, categoryData ->
            val categoryId = categoryData.id ?: return@forEachIndexed
            val firstItem = categoryData.subItems?.nodes?.firstOrNull() ?: return@forEachIndexed
            // Only the first category can carry the autoplay countdown.
            val categoryTimeoutS = if (index == 0) autoplayTimeoutS else null
            val hasMoreItems = categoryData.subItems?.pageInfo?.hasNextPage ?: false

            categoryOrder[categoryId] = index

            when {
                firstItem.isLiveChannel -> {
                    autoRefreshableCategoryIds.add(categoryId)
                    channels.add(processChannelCategory(categoryData, index, categoryTimeoutS, hasMoreItems))
                }
                categoryData.displayAs?.isCarousel == true -> {
                    carousels.add(processCarouselCategory(categoryData, index))
                }
                else -> {
                    posters.add(processPosterCategory(categoryData, index, hasMoreItems))
                }
            }
        }

        isLoadingState.value = false

        // The three lists are set before rowsChangedEvent because the rows fragment looks up
        // adapters built from them.
        channelCategories.value = channels
        carouselCategories.value = carousels
        posterCategories.value = posters

        // Order metadata comes from the full list, so skipped categories find no adapter in the
        // rows fragment and get no row.
        rowsChangedEvent.call(categories.createCatalogOrderMetadata())
        isDataLoaded = true
        lastRefreshData = System.currentTimeMillis()
    }

    /**
     * Check that auto play should start for this channel.
     */
    private fun isMatchingAutoplayItem(firstItem: Content?, itemId: String?): Boolean {
        // True only for a live channel whose id equals the play-on-start id; null on either side
        // gives false.
        return firstItem != null && itemId != null && firstItem.isLiveChannel && firstItem.id == itemId
    }

    /************************************
     ********* Catalog updates **********
     ***********************************/

    /**
     * Updates/replaces data in previously loaded categories.
     */
    private fun reloadAutoRefreshableCategories(): Job = catalogScope.launch {
        // Only ids still in categoryOrder are requested; with none left, no request is made.
        val categories = autoRefreshableCategoryIds.filter { categoryOrder.keys.contains(it) }
        if (categories.isEmpty()) {
            return@launch
        }
        // Errors are ignored. The old data stays until the next attempt five minutes later,
        // because lastRefreshData moved forward before this request.
        val result = contentRepository.getCategoriesTv(categories)
        when (result) {
            is ContentResult.Success -> {
                val categoryData = result.data
                for (category in categoryData) {
                    val categoryId = category.id ?: continue
                    // Categories missing from categoryOrder are skipped, so a reload cannot add
                    // rows.
                    val categoryPosition = categoryOrder[categoryId] ?: continue
                    val hasMoreItems = category.subItems?.pageInfo?.hasNextPage ?: false

                    // A category replaces the channel category with its id when one exists, else
                    // the poster category with its id, if any. rowsChangedEvent is not sent, so
                    // the row set stays the same.
                    if (channelCategories.value?.any { it.contentId == categoryId } == true) {
                        // With no timeout, a reloaded channel row no longer has a LastPlayed
                        // entry.
                        val channelCategory = processChannelCategory(category, categoryPosition, null, hasMoreItems)
                        channelCategories.value = channelCategories.value.orEmpty().map { oldCategory ->
                            if (oldCategory.contentId == channelCategory.contentId) {
                                channelCategory
                            } else {
                                oldCategory
                            }
                        }
                    } else {
                        val posterCategory = processPosterCategory(category, categoryPosition, hasMoreItems)
                        posterCategories.value = posterCategories.value.orEmpty().map { oldCategory ->
                            if (oldCategory.contentId == posterCategory.contentId) {
                                posterCategory
                            } else {
                                oldCategory
                            }
                        }
                    }
                }
            }
            is ContentResult.Error -> Unit
        }
    }

    /**
     * Keeps only items whose playable is a LivePlayable; with a timeout, the item at source index
     * 0 becomes LastPlayed. Positions use the source index, so dropped items leave gaps.
     */
    private fun processChannelCategory(category: Content, categoryIndex: Int, timeoutS: Int?, hasMoreItems: Boolean): CatalogCategory.Channel {
        val categoryId = category.id ?: ""
        val categoryItems = category.subItems?.nodes.orEmpty().mapIndexedNotNull { itemIndex, item ->
            (item.legacyPlayable as? LivePlayable)?.let {
                if (itemIndex == 0 && timeoutS != null) {
                    CategoryItem.Channel.LastPlayed(
                        item,
                        it,
                        0,
                        categoryId,
                        categoryIndex,
                        timeoutS
                    )
                } else {
                    CategoryItem.Channel.Item(
                        item,
                        it,
                        itemIndex,
                        categoryId,
                        categoryIndex
                    )
                }
            }
        }
        // With more pages, the last item is appended again as a show-more tile, so 10 items become
        // 11. A LastPlayed last item gets no tile.
        val itemsWithShowMore = if (hasMoreItems) {
            val lastItem = categoryItems.lastOrNull()
            if (lastItem is CategoryItem.Channel.Item) {
                val lastItemCopy = lastItem.copy(asShowMoreView = true)
                categoryItems + lastItemCopy
            } else {
                categoryItems
            }
        } else {
            categoryItems
        }
        return CatalogCategory.Channel(
            categoryId,
            category.title.orEmpty(),
            itemsWithShowMore,
            categoryIndex
        )
    }

    /**
     * Builds posters in source order with the category's display mode; the category type is PERSON
     * when its first item is a person.
     */
    private fun processPosterCategory(category: Content, categoryIndex: Int, hasMoreItems: Boolean): CatalogCategory.Poster {
        val categoryId = category.id
        val categoryRecommendationId = category.recommendationMeta?.recommID
        val categoryItems = category.subItems?.nodes.orEmpty().mapIndexed { index, itemContent ->
            CategoryItem.Poster(
                itemContent,
                itemContent.legacyPlayable,
                index,
                categoryId,
                categoryIndex,
                categoryRecommendationId,
                false,
                category.displayAs.orDefault(),
                itemContent.view,
                SourcePlay.Catalog(catalogId),
                catalogId,
                null
            )
        }
        val firstItem = categoryItems.firstOrNull()
        val categoryType = if (firstItem?.content?.isPerson == true) {
            CatalogCategory.Poster.Type.PERSON
        } else {
            CatalogCategory.Poster.Type.POSTER
        }
        // Display mode A gets no show-more tile, even with more pages.
        val itemsWithShowMore = if (hasMoreItems && category.displayAs != DisplayAsEnum.A) {
            val lastItem = categoryItems.lastOrNull()
            if (lastItem != null) {
                val lastItemCopy = lastItem.copy(asShowMoreView = true)
                categoryItems + lastItemCopy
            } else {
                categoryItems
            }
        } else {
            categoryItems
        }
        return CatalogCategory.Poster(
            categoryId,
            category.title.orEmpty(),
            itemsWithShowMore,
            categoryIndex,
            categoryType,
            category.displayAs.orDefault()
        )
    }

    /**
     * A carousel is one item holding all the category's contents, so its row has a single entry.
     */
    private fun processCarouselCategory(category: Content, categoryIndex: Int): CatalogCategory.Carousel {
        val categoryId = category.id
        val categoryRecommendationId = category.recommendationMeta?.recommID
        val carouselData = listOf(
            CategoryItem.Carousel(
                category.subItems?.nodes.orEmpty(),
                categoryId,
                categoryIndex,
                categoryRecommendationId,
                SourcePlay.Catalog(catalogId),
                catalogId
            )
        )
        return CatalogCategory.Carousel(categoryId, carouselData)
    }

    /**
     * Schedules a data update and a tick event every minute in background.
     */
    private fun startUpdating() {
        // Cancelling first keeps one loop running even when onCreated runs again.
        refreshJob?.cancel()
        refreshJob = catalogScope.launch {
            while (isActive) {
                delay(REFRESH_INTERVAL)
                updateData()

                // The tick follows the start of a reload, not its end, since updateData only
                // launches it.
                dataUpdateTickEvent.call()
            }
        }
    }

    /**
     * Reloads auto-refreshable categories, at most once every 5 minutes.
     */
    private fun updateData() {
        val dataRefreshInterval = 5L * 60L * 1000L  // 5 minutes
        val currentTime = System.currentTimeMillis()

        // For example, with the last reload at 0 and ticks at minutes 1 to 5, only the tick at
        // minute 5 reloads, since 0 + 5 min <= 5 min.
        if (lastRefreshData + dataRefreshInterval <= currentTime) {
            lastRefreshData = currentTime
            reloadAutoRefreshableCategories()
        }
    }

    /*************************************
     ********* User interaction **********
     *************************************/

    fun onItemSelected(item: CategoryItem, rowIndex: Int) {
        // Any selection stops the running preview; only a channel starts a new one, after the
        // configured delay.
        stopLivePreview()
        (item as? CategoryItem.Channel)?.let {
            startLivePreview(it.playable)
        }
        if (item !is CategoryItem.Carousel) {
            // Carousels set the background through onCarouselItemSelected; every other selection
            // clears it.
            backgroundImageUrl.value = null
        }
        this.selectedRowIndex = rowIndex
        itemSelectedEvent.call(item)
    }

    fun onCarouselItemSelected(item: Content) {
        // A carousel item without a backdrop also clears the background.
        backgroundImageUrl.value = item.backgroundBackdrop?.url
    }

    /**
     * Routes a click. External apps open a store link by app id, or the detail screen by QR code.
     * Category list views open a list screen, and channels play or open show-more. Persons open
     * contextual shows, and posters open a category screen, show-more or detail.
     */
    fun onItemClicked(item: CategoryItem, categoryIndex: Int?) {
        // An external app with neither an app id nor a QR code does nothing.
        if (item.content.isExternalApp) {
            val appId = item.content.appID
            val qrCodeId = item.content.qrCode
            if (!appId.isNullOrEmpty()) {
                val link = LinkData.PlayStoreLink(appId, item.content.title, item.content.serviceID)
                screenManagerBus.changeScreenMessage.post(OpenAppScreen(link))
                return
            } else if (qrCodeId != null) {
                showDetail(item, null, DetailTargetScreen.DETAIL)
                return
            }
        } else {
            // The type is checked before the item kind, so any item with this type opens the list
            // view.
            if (item.content.type == "categoryListView") {
                showListView(item)
                return
            }

            when (item) {
                is CategoryItem.Channel -> {
                    // Only plain channel items can be show-more tiles; a LastPlayed entry plays.
                    if (item is CategoryItem.Channel.Item && item.asShowMoreView) {
                        onShowMoreClicked(item)
                        return
                    }
                    playLiveChannel(item)
                    return
                }
                is CategoryItem.Poster -> {
                    // Handle showing person screen
                    if (item.content.isPerson) {
                        if (item.asShowMoreView) {
                            onShowMoreClicked(item)
                        } else {
                            showDetail(item, null, DetailTargetScreen.CONTEXTUAL_SHOWS)
                        }
                        return
                    }
                }
                else -> Unit
            }

            val contentId = item.content.id

            // Channels have returned above, so only posters act here; a carousel item that was not
            // converted does nothing.
            if (item is CategoryItem.Poster) {
                if (item.asShowMoreView) {
                    onShowMoreClicked(item)
                } else {
                    // Category-view posters open the category screen at the clicked row index,
                    // which may be null.
                    if (item.content.view == ContentViewEnum.CATEGORY) {
                        val openCategoryMessage = ContentCategoryScreen(
                            contentId,
                            catalogId,
                            categoryIndex,
                            displayAs = item.displayAs
                        )
                        screenManagerBus.changeScreenMessage.post(openCategoryMessage)
                    } else {
                        showDetail(item, item.categoryRecommendationId, DetailTargetScreen.DETAIL)
                    }
                }

                return
            }
        }
    }

    /**
     * Checks run in order. A locked PIN wraps the player screen in a PIN screen, an access problem
     * shows its message, and an unplayable item shows the no-longer-available error. Only when
     * none applies does the player open.
     */
    private fun playChannel(item: CategoryItem.Channel, playAction: CollectorPlayAction, showId: Long? = null) {
        val playable = item.playable
        val content = item.content
        val contentId = content.id
        val accessProblem = content.availability?.accessProblem
        // Without a context from the playable, broadcast event is used.
        val playContext = playable.determinePlayContext() ?: PlayContext.BROADCAST_EVENT

        val playCollectorData = PlayCollectorData.SourcePlayCollectorData(
            source = SourcePlay.Catalog(catalogId),
            eventId = contentId,
            showId = showId,
            homeScreenPlayCollectorData = getHomeScreenCollectorData(item, playAction)
        )
        val arguments = PlayerFragment.Arguments(
            playable,
            playContext,
            playCollectorData = playCollectorData
        )

        // Show PIN screen if the channel is PIN protected and not unlocked yet.
        if (playable.isPinProtected && !pinInfo.isPinUnlocked) {
            screenManagerBus.changeScreenMessage.post(PinScreen(PlayerScreen(arguments)))
            return
        }

        // Report access problems instead of playing.
        if (accessProblem != null) {
            val accessProblemMessage = availabilityViewDataUtil.getAccessProblemMessage(accessProblem)
            // No toast appears when no message exists for the problem.
            accessProblemMessage?.let { errorEvent.call(it) }
            return
        }

        // Play only if the item can still be played.
        if (playable.canBePlayed) {
            screenManagerBus.changeScreenMessage.post(PlayerScreen(arguments))
        } else {
            errorEvent.call(stringProvider.tr(Translation.NO_LONGER_AVAILABLE))
        }
    }

    /**
     * Wraps the item as a LastPlayed entry at position 0 in category 0, without a timeout, and
     * plays it as autoplay.
     */
    private fun playAutoplayChannelImmediately(playable: LivePlayable, itemContent: Content, categoryId: String) {
        onAutoplayTimerFinished(
            CategoryItem.Channel.LastPlayed(
                itemContent,
                playable,
                0,
                categoryId,
                0
            )
        )
    }

    fun onAutoplayTimerFinished(item: CategoryItem.Channel) {
        // Disable autoplay, so that it's clear it cannot be started anymore
        channelAutoplayStatus.isAllowed = false
        playChannel(item, CollectorPlayAction.AutoPlay)
    }

    /**
     * Opens the category at the tile's position; for a show-more tile, this is the copied last
     * item's position.
     */
    private fun onShowMoreClicked(item: CategoryItem) {
        val openCategoryMessage = ContentCategoryScreen(
            id = item.categoryId,
            catalogId = catalogId,
            categoryIndexInCatalog = item.categoryPosition,
            startIndex = item.position,
            displayAs = item.resolveDisplayAs()
        )
        screenManagerBus.changeScreenMessage.post(openCategoryMessage)
    }

    private fun playLiveChannel(item: CategoryItem.Channel) {
        // The content's own play action is used when it has one; otherwise Play is used.
        val playAction = item.content
            .toCollectorPlayAction() ?: CollectorPlayAction.Play
        playChannel(item, playAction)
    }

    /**
     * Opens the detail with a source from getSourcePlaySource, plus the content's availability and
     * play action.
     */
    private fun showDetail(item: CategoryItem, recommendationId: String?, target: DetailTargetScreen) {
        val contentId = item.content.id
        val linkLogData = getSourcePlaySource(item.categoryId, recommendationId)
        val primaryButton = item.content.availability
        val mdbTitleId = item.content.showMeta?.mdbTitleID
        val homeScreenAction = item.content
            .toCollectorPlayAction()
        detailResolver.openDetail(
            contentId,
            linkLogData,
            availability = primaryButton,
            mdbTitleId = mdbTitleId,
            recommendationId = recommendationId,
            homeScreenPlay = getHomeScreenCollectorData(item, homeScreenAction),
            target = target
        )
    }

    private fun showListView(item: CategoryItem) {
        val showListMessage = ListViewScreen(
            item.content.id,
            SourcePlay.Catalog(catalogId),
            getHomeScreenCollectorData(item, item.content.toCollectorPlayAction())
        )
        screenManagerBus.changeScreenMessage.post(showListMessage)
    }

    /**
     * The rows fragment clears prerendering and cancels autoplay countdowns when these events
     * arrive.
     */
    fun stopPlannedEvents() {
        disposePrerenderEvent.call()
        autoplayCancelledEvent.call()
    }

    /**
     * Nothing is checked here; the outer fragment observes this event only when overlay messages
     * are enabled.
     */
    fun focusOverlayMessageIfPossible() {
        focusOverlayMessageEvent.call()
    }

    /*************************************
     ****** Playback info handling *******
     *************************************/

    /**
     * Resolves the play source from the recommendation and category.
     */
    private fun getSourcePlaySource(categoryId: String?, recommendationId: String?): SourcePlay {
        // A recommendation id wins over the category; only bookmarkContent maps to the bookmark
        // source.
        if (recommendationId != null) {
            return SourcePlay.Recommendation
        }

        val isBookmark = categoryId == "bookmarkContent"

        return when {
            isBookmark -> SourcePlay.Bookmark
            else -> SourcePlay.Catalog(catalogId = catalogId)
        }
    }

    /**
     * Reports the content id, catalog, category id, item position and category position, marked as
     * the catalog-strips screen.
     */
    private fun getHomeScreenCollectorData(
        categoryItem: CategoryItem,
        playAction: CollectorPlayAction?
    ): PlayCollectorData.HomeScreenPlayCollectorData {
        return PlayCollectorData.HomeScreenPlayCollectorData(
            categoryItem.content.id,
            catalogId,
            categoryItem.categoryId,
            categoryItem.position,
            categoryItem.categoryPosition,
            playAction,
            CollectorHomeScreenPlayScreen.CATALOG_STRIPS
        )
    }

    /*************************************
     ******* Overlay msg events **********
     *************************************/

    fun onOverlayNegativeClicked(id: Long?) {
        // A discard is reported only when an id is given; the active message is cleared either
        // way.
        if (id != null) {
            marketingMessageActionReporter.report(
                MarketingMessageAction(
                    messageId = id,
                    source = catalogId,
                    action = MarketingMessageActionValue.DISCARDED.id
                )
            )
        }

        heartBeatManager.clearActiveOverlayMessage()
    }

    fun onOverlayPositiveClicked(id: Long) {
        // Clears the message, then opens the notifications menu section for that id.
        heartBeatManager.clearActiveOverlayMessage()

        val selectItemMessage = MenuSection.Top.Notifications(
            id,
            SourcePlay.Catalog(catalogId)
        )
        screenManagerBus.changeMenuSectionMessage.post(selectItemMessage)
    }

    fun onOverlayTimerFinished() {
        heartBeatManager.clearActiveOverlayMessage()
    }

    /*************************************
     ********** Live Preview *************
     *************************************/

    private fun initLivePreview(surfaceView: ScalableSurfaceView) {
        // Both preview setup steps return early while a player stream is active, leaving the
        // controller's current surface and listener in place.
        if (mediaController.isPlayerStreamActive) {
            return
        }

        mediaController.setSurfaceView(surfaceView, PlayerSurfaceType.LIVE_PREVIEW)
    }

    private fun initLivePreviewListeners() {
        if (mediaController.isPlayerStreamActive) {
            return
        }

        mediaController.playerUiListener =
            object : MediaController.PlaybackListener {
                override fun onPlaybackPrepared(playback: Playback) {
                    livePreviewVisibilityEvent.call(true)

                    // A positive duration plans the stop; for example, 30 seconds gives 30000 ms.
                    // A duration of 0 or a missing one leaves the preview running until the
                    // selection changes.
                    val previewDurationMs = Duration.standardSeconds(livePreviewSettings?.duration?.toLong() ?: 0L).millis
                    if (previewDurationMs <= 0L) {
                        return
                    }
                    planStopLivePreview(previewDurationMs)
                }

                override fun onPlayerReleased() {
                    livePreviewVisibilityEvent.call(false)
                }
            }
    }

    private fun startLivePreview(playable: LivePlayable) {
        val livePreviewSettings = livePreviewSettings
        // Previews are skipped when there are no settings, when the preference is off, while
        // last-played autoplay is allowed, or while a player stream is active.
        if (livePreviewSettings == null || !preferences.enableLivePreview
            || channelAutoplayStatus.isAllowed || mediaController.isPlayerStreamActive
        ) {
            return
        }

        if (mediaController.playback?.playable?.contentId == playable.contentId) {
            // Do not restart preview when re-selecting the item.
            return
        }

        livePreviewJob?.cancel()
        livePreviewJob = catalogScope.launch {
            val checkLivePreviewDelay = livePreviewSettings.delay.toLong()
            // A negative delay counts as 0. For example, a delay of 2 waits 2000 ms before the
            // play context is set and the preview starts.
            val delayMs = Duration.standardSeconds(if (checkLivePreviewDelay > 0L) checkLivePreviewDelay else 0L).millis
            delay(delayMs)
            playbackQueue.changePlayContext(PlayContext.BROADCAST_EVENT)
            mediaController.play(playable, type = PlaybackType.PREVIEW)
        }
    }

    private fun planStopLivePreview(durationMs: Long) {
        // Reusing livePreviewJob lets the next selection's stopLivePreview cancel this pending
        // stop.
        livePreviewJob?.cancel()
        livePreviewJob = catalogScope.launch {
            delay(durationMs)
            stopLivePreview()
        }
    }

    /**
     * Stops the live preview.
     */
    internal fun stopLivePreview() {
        // Cancelling also drops a preview still waiting for its delay; the player is released only
        // when no player stream is active.
        livePreviewJob?.cancel()
        if (!mediaController.isPlayerStreamActive) {
            mediaController.releasePlayer()
        }
    }

    /**
     * Reset all preview settings.
     * Call when view is leaving screen.
     */
    private fun destroyLivePreview() {
        // Called from onViewDestroyed. It stops the preview, clears the UI listener unless a
        // player stream is active, and detaches the preview surface in every case.
        stopLivePreview()
        if (!mediaController.isPlayerStreamActive) {
            mediaController.clearUiListener()
        }
        mediaController.setSurfaceView(null, PlayerSurfaceType.LIVE_PREVIEW)
    }

    /**
     * Named assisted parameters are needed because three of them share the Boolean type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("catalogId") catalogId: String,
            @Assisted("isOverlayMessageEnabled") isOverlayMessageEnabled: Boolean,
            @Assisted("isPartnerLogoEnabled") isPartnerLogoEnabled: Boolean,
            @Assisted("isLastPlayedChannelEnabled") isLastPlayedChannelEnabled: Boolean
        ): CatalogViewModel
    }

}

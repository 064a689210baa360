/*
 * Loads one catalog by id and splits its categories into channel rows and poster rows, publishing
 * both lists plus an order list that the fragment turns into rows. The first load can start
 * autoplay of the first channel, either at once or after a countdown shown in the row. A
 * one-minute loop ticks the UI and, at most every five minutes, reloads the auto-refreshable
 * categories in place. Selection drives a delayed live preview on the shared media controller, and
 * clicks post navigation screens to the screen manager bus. categoryOrder, filled by the first
 * load, ties category ids to row positions for later reloads. onCreated runs once per view and
 * onViewDestroyed cancels that view's coroutines.
 */
package cz.garrolix.androidtv.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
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
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentPlayOnAppStart
import cz.garrolix.android.entities.content.ContentStreamPreview
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.context.determinePlayContext
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.messages.HeartBeatManager
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.InvalidationService
import cz.garrolix.android.utils.collector.CollectorHomeScreenPlayScreen
import cz.garrolix.android.utils.collector.CollectorPlayAction
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.catalog.wrapper.CategoryItem
import cz.garrolix.androidtv.component.catalog.CatalogCategory
import cz.garrolix.androidtv.component.catalog.CatalogOrderMetadata
import cz.garrolix.androidtv.component.catalog.createCatalogOrderMetadata
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.ContentCategoryScreen
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.main.screenmanager.screen.ListViewScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.main.screenmanager.screen.toLockableScreen
import cz.garrolix.androidtv.player.PlayerFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import org.joda.time.Duration

/**
 * One minute; the period of the update loop and its tick event.
 */
private const val REFRESH_INTERVAL = 60 * 1000L
/**
 * Five minutes, the minimum gap between category reloads.
 */
private const val REFRESH_DATA_INTERVAL = REFRESH_INTERVAL * 5

@Suppress("LongParameterList")
class CatalogViewModel @AssistedInject constructor(
    @Assisted("catalogId") val catalogId: String,
    @Assisted("isOverlayMessageEnabled") val isOverlayMessageEnabled: Boolean,
    @Assisted("isPartnerLogoEnabled") val isPartnerLogoEnabled: Boolean,
    @Assisted("isLastPlayedChannelEnabled") val isLastPlayedChannelEnabled: Boolean,
    private val pinInfo: PinInfo,
    private val userRepository: UserRepository,
    private val detailResolver: DetailResolver,
    private val screenManagerBus: ScreenManagerBus,
    private val contentRepository: ContentRepository,
    private val invalidationService: InvalidationService,
    private val channelAutoplayStatus: ChannelAutoplayStatus,
    private val marketingMessageActionReporter: MarketingMessageActionReporter,
    private val mediaController: MediaController,
    private val playbackQueue: PlaybackQueue,
    private val preferences: Preferences,
    val heartBeatManager: HeartBeatManager,
) : ViewModel() {
    /**
     * Job of the running first load; a new first load cancels the previous one.
     */
    private var firstLoadJob: Job? = null
    private var refreshJob: Job? = null
    private var livePreviewJob: Job? = null
    /**
     * Preview delay and duration from the user info; null until the first load fetches it, and
     * while null no live preview starts.
     */
    private var livePreviewSettings: ContentStreamPreview? = null
    private var invalidationDisposable: Disposable? = null
    /**
     * Time of the last load or reload in epoch milliseconds; 0 before the first load.
     */
    private var lastRefreshData: Long = 0
    /**
     * True after a successful first load and reset by catalog invalidation, so the next onCreated
     * reloads everything instead of only refreshing.
     */
    private var isDataLoaded = false

    /**
     * Categories reloaded by the periodic refresh; the first load adds every live channel
     * category. Only ids present in categoryOrder are requested.
     */
    private val autoRefreshableCategoryIds = mutableSetOf(
        "continueWatching",
    )

    val isLoadingState = MutableLiveData(false)
    private var selectedRowIndex: Int = -1
    /**
     * Category id to its position in the catalog, rebuilt on each first load and used by reloads
     * to keep a category's position.
     */
    private val categoryOrder: MutableMap<String, Int> = mutableMapOf()

    val channelCategories = MutableLiveData<List<CatalogCategory.Channel>>()
    val posterCategories = MutableLiveData<List<CatalogCategory.Poster>>()

    /**
     * One-shot events consumed by the fragments: selection, autoplay cancellation, new row order,
     * minute tick, overlay focus, prerender stop and preview visibility.
     */
    val itemSelectedEvent = SingleLiveEvent.Data<CategoryItem>()
    val autoplayCancelledEvent = SingleLiveEvent.Empty()
    val rowsChangedEvent = SingleLiveEvent.Data<List<CatalogOrderMetadata>>()
    val dataUpdateTickEvent = SingleLiveEvent.Empty()
    val focusOverlayMessageEvent = SingleLiveEvent.Empty()
    val disposePrerenderEvent = SingleLiveEvent.Empty()
    val livePreviewVisibilityEvent = SingleLiveEvent.Data<Boolean>()

    /**
     * Own job of the catalog so that its coroutines can be cancelled when the view is destroyed
     */
    private val catalogSupervisorJob = SupervisorJob()

    /**
     * SupervisorJob allows that the failure of one job doesn't cancel the other jobs
     */
    private val catalogScope = viewModelScope + catalogSupervisorJob

    /**
     * Only the invalidation subscription is released here; the catalog's coroutines are cancelled
     * per view in onViewDestroyed.
     */
    override fun onCleared() {
        invalidationDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Per-view start: attaches the preview surface, loads the catalog (fully the first time,
     * otherwise a possible reload), resubscribes to invalidation, restarts the update loop and
     * sets the player listener.
     */
    fun onCreated(videoPreview: ScalableSurfaceView?) {
        videoPreview?.let {
            initLivePreview(it)
        }
        // An earlier view already loaded the data, so only the five-minute refresh rule applies.
        if (!isDataLoaded) {
            firstLoad()
        } else {
            updateData()
        }
        // The old subscription is disposed so that repeated onCreated calls keep one subscriber.
        invalidationDisposable?.dispose()
        invalidationDisposable = invalidationService.getCatalogInvalidation()
            .subscribe {
                isDataLoaded = false
            }
        startUpdating()
        initLivePreviewListeners()
    }

    /**
     * Cancels only the children, not the supervisor itself, so catalogScope can launch again in
     * the next onCreated.
     */
    fun onViewDestroyed() {
        catalogSupervisorJob.children.forEach {
            it.cancel()
        }
        destroyLivePreview()
    }

    /**
     * Shows loading, reads the user's preview and autoplay settings, then loads the catalog.
     * Autoplay settings are used only when the last-played channel feature is on and autoplay is
     * still allowed.
     */
    private fun firstLoad() {
        firstLoadJob?.cancel()
        firstLoadJob = catalogScope.launch {
            isLoadingState.value = true
            val isAutoplayChannelAllowed = isLastPlayedChannelEnabled && channelAutoplayStatus.isAllowed()
            val userInfo = userRepository.getAppApiUserInfoTv()
            livePreviewSettings = userInfo?.streamPreview
            val autoplaySettings = if (isAutoplayChannelAllowed) {
                userInfo?.playOnAppStart
            } else {
                null
            }
            firstLoadCatalog(autoplaySettings)
        }
    }

    /**
     * On error only the loading state is cleared, leaving the current categories unchanged.
     */
    private suspend fun firstLoadCatalog(autoplaySettings: ContentPlayOnAppStart?) {
        val result = contentRepository.getCatalogTv(catalogId)

        when (result) {
            is ContentResult.Error -> {
                isLoadingState.value = false
            }
            is ContentResult.Success -> {
                // The catalog call's data is treated as a Content holding the categories as
                // sub-items.
                val contentItem = result.data as Content
                firstLoadCatalogSuccess(contentItem, autoplaySettings)
            }
        }
    }

    /**
     * Autoplay applies only when the first item of the first category is the live channel named in
     * the settings. A timeout of exactly 0 plays at once and skips building rows. A positive
     * timeout becomes a countdown, for example 4.7 gives 4 seconds. Anything else, including a
     * missing timeout, disables autoplay.
     */
    private suspend fun firstLoadCatalogSuccess(contentItem: Content, autoplaySettings: ContentPlayOnAppStart?) {
        val categories = contentItem.subItems?.nodes.orEmpty()
        var autoplayTimeout: Int? = null
        val firstCategory = categories.firstOrNull()
        val autoplayCategoryId = firstCategory?.id
        if (autoplayCategoryId != null && autoplaySettings != null) {
            val firstContent = firstCategory?.subItems?.nodes?.firstOrNull()
            if (isMatchingAutoplayItem(firstContent, autoplaySettings.contentID)) {
                val playable = firstContent?.legacyPlayable as? LivePlayable
                // A missing timeout becomes -1.0, which falls into the disabling branch.
                val timeoutS = autoplaySettings.timeout ?: -1.0
                val timeoutHasFinished = timeoutS == 0.0
                // Immediate playback also needs autoplay to still be allowed and the item to be a
                // live playable; when either fails, a 0 timeout still ends in the disabling
                // branch.
                if (channelAutoplayStatus.isAllowed() && timeoutHasFinished && playable != null && firstContent != null) {
                    playAutoplayChannelImmediately(playable, firstContent, autoplayCategoryId)
                    return
                } else if (timeoutS > 0) {
                    autoplayTimeout = timeoutS.toInt()
                } else {
                    channelAutoplayStatus.setAllowed(false)
                }
            } else {
                channelAutoplayStatus.setAllowed(false)
            }
        } else {
            channelAutoplayStatus.setAllowed(false)
        }

        processFirstLoadCatalog(categories, autoplayTimeout)
    }

    /**
     * Builds both category lists in one pass. Categories with no id or no items are skipped
     * without a position entry, but their index still counts as their position.
     */
    private suspend fun processFirstLoadCatalog(
        categories: List<Content>,
        autoplayTimeoutS: Int?,
    ) {
        val channelCategories = mutableListOf<CatalogCategory.Channel>()
        val posterCategories = mutableListOf<CatalogCategory.Poster>()

        categoryOrder.clear()

        for ((index, categoryData) in categories.withIndex()) {
            val categoryId = categoryData.id ?: continue
            val firstCategoryItem = categoryData.subItems?.nodes?.firstOrNull() ?: continue
            // autoplay has timeout not null only for top channel category
            val categoryAutoplayTimeout = if (index == 0) {
                autoplayTimeoutS
            } else {
                null
            }

            categoryOrder[categoryId] = index

            val hasMoreItems = categoryData.subItems?.pageInfo?.hasNextPage ?: false
            // The first item decides the kind: a live channel makes the whole category a channel
            // row, and also an auto-refreshable one.
            if (firstCategoryItem.isLiveChannel) {
                autoRefreshableCategoryIds.add(categoryId)
                channelCategories.add(
                    processChannelCategory(
                        categoryData,
                        index,
                        categoryAutoplayTimeout,
                        hasMoreItems,
                    ),
                )
            } else {
                posterCategories.add(
                    processPosterCategory(
                        categoryData,
                        index,
                        hasMoreItems,
                    ),
                )
            }
        }
        // Lists are published before the order event, so the fragment's adapters exist when it
        // builds rows from the order.
        isLoadingState.value = false
        this.channelCategories.value = channelCategories
        this.posterCategories.value = posterCategories
        rowsChangedEvent.call(createCatalogOrderMetadata(categories))
        isDataLoaded = true
        lastRefreshData = System.currentTimeMillis()
    }

    /**
     * True only for a non-null live channel whose id equals the non-null autoplay id.
     */
    private fun isMatchingAutoplayItem(firstItem: Content?, itemId: String?): Boolean {
        return firstItem != null &&
            itemId != null &&
            firstItem.isLiveChannel &&
            firstItem.id == itemId
    }

    /**
     * Reload only the auto-refreshable categories whose ids exist in the current catalog
     */
    private fun reloadAutoRefreshableCategories() = catalogScope.launch {
        // Requests only auto-refreshable ids that are in the current catalog; when none are, no
        // request is made.
        val categoryIds = autoRefreshableCategoryIds.filter { categoryOrder.keys.contains(it) }
        if (categoryIds.isEmpty()) {
            return@launch
        }

        val result = contentRepository.getCategoriesTv(categoryIds)
        when (result) {
            is ContentResult.Error -> {}
            is ContentResult.Success -> {
                // Each returned category replaces its entry in the channel list or the poster list
                // at its stored position; a category not already published is ignored by the
                // mapping.
                val categories = result.data as List<Content>
                categories.forEach { category ->
                    val categoryId = category.id ?: return@forEach
                    val categoryPosition = categoryOrder[categoryId] ?: return@forEach
                    val hasMoreItems = category.subItems?.pageInfo?.hasNextPage ?: false

                    val channels = channelCategories.value
                    // A category counts as a channel row only if it is already published as one;
                    // everything else is rebuilt as a poster category.
                    if (channels?.any { it.contentId == categoryId } == true) {
                        val channelCategory = processChannelCategory(category, categoryPosition, hasMoreItems = hasMoreItems)
                        val channels = channelCategories.value.orEmpty().map { channelCat ->
                            if (channelCat.contentId == categoryId) channelCategory else channelCat
                        }
                        channelCategories.value = channels
                    } else {
                        val posterCategory = processPosterCategory(category, categoryPosition, hasMoreItems)
                        val posters = posterCategories.value.orEmpty().map { posterCat ->
                            if (posterCat.contentId == categoryId) posterCategory else posterCat
                        }
                        posterCategories.value = posters
                    }
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default and keeps only items whose playable is a live playable. With a
     * countdown, the first item becomes a LastPlayed item; the others become regular channel items
     * with their original index as position.
     */
    private suspend fun processChannelCategory(
        category: Content,
        categoryIndex: Int,
        autoplayTimeoutS: Int? = null,
        hasMoreItems: Boolean,
    ): CatalogCategory.Channel = withContext(Dispatchers.Default) {
        val categoryId = category.id.orEmpty()
        val subItems = category.subItems?.nodes.orEmpty()
        val categoryItems = subItems.mapIndexedNotNull { index, content ->
            val playable = content.legacyPlayable as? LivePlayable

            if (playable != null) {
                // Index 0 refers to the source list, so if the first content is not a live
                // channel, no LastPlayed item is created.
                if (index == 0 && autoplayTimeoutS != null) {
                    CategoryItem.Channel.LastPlayed(
                        content = content,
                        playable = playable,
                        position = 0, // always the first item of category
                        categoryId = categoryId,
                        categoryPosition = categoryIndex,
                        timeoutS = autoplayTimeoutS,
                    )
                } else {
                    CategoryItem.Channel.Item(
                        content = content,
                        playable = playable,
                        position = index,
                        categoryId = categoryId,
                        categoryPosition = categoryIndex,
                    )
                }
            } else {
                null
            }
        }.toMutableList()

        // With more pages, a copy of the last item flagged as the show-more tile is appended, but
        // only when that last item is a regular channel. Example: three channels and hasNextPage
        // give four items, the fourth a show-more copy of position 2.
        if (hasMoreItems) {
            categoryItems.lastOrNull()?.let { item ->
                if (item is CategoryItem.Channel.Item) {
                    item.copy(asShowMoreView = true)
                } else {
                    null
                }
            }
        } else {
            null
        }?.let { viewAllItem ->
            categoryItems.add(viewAllItem)
        }

        CatalogCategory.Channel(
            contentId = categoryId,
            title = category.title.orEmpty(),
            items = categoryItems,
            position = categoryIndex,
        )
    }

    /**
     * Runs on Dispatchers.Default; every sub-item becomes a poster item carrying the catalog as
     * play source and the category's recommendation id and display variant.
     */
    private suspend fun processPosterCategory(
        category: Content,
        categoryIndex: Int,
        hasMoreItems: Boolean,
    ): CatalogCategory.Poster = withContext(Dispatchers.Default) {
        val categoryId = category.id.orEmpty()
        val categoryRecommendationId = category.recommendationMeta?.recommID
        val subItems = category.subItems?.nodes.orEmpty()
        val categoryItems = subItems.mapIndexed { index, content ->
            CategoryItem.Poster(
                content = content,
                parsedPlayable = content.legacyPlayable,
                position = index,
                categoryId = categoryId,
                categoryPosition = categoryIndex,
                categoryRecommendationId = categoryRecommendationId,
                displayAs = category.displayAs.orDefault(),
                view = content.view,
                sourcePlay = SourcePlay.Catalog(catalogId),
                catalogId = catalogId,
                isInCategoryPreview = null,
            )
        }.toMutableList()

        // A category counts as a person row when its first item is a person; an empty category is
        // a poster row.
        val type = if (categoryItems.firstOrNull()?.content?.isPerson == true) {
            CatalogCategory.Poster.Type.PERSON
        } else {
            CatalogCategory.Poster.Type.POSTER
        }

        // With more pages, the last item is duplicated as a show-more tile; an empty list adds
        // nothing.
        if (hasMoreItems) {
            categoryItems.lastOrNull()?.copy(asShowMoreView = true)
        } else {
            null
        }?.let { viewAllItem ->
            categoryItems.add(viewAllItem)
        }

        CatalogCategory.Poster(
            contentId = categoryId,
            title = category.title.orEmpty(),
            items = categoryItems,
            position = categoryIndex,
            type = type,
            displayAs = category.displayAs.orDefault(),
        )
    }

    /**
     * Restarts the loop: every minute it may reload categories and always emits the tick that
     * rebinds row items; the loop ends with its scope's cancellation.
     */
    private fun startUpdating() {
        refreshJob?.cancel()
        refreshJob = catalogScope.launch {
            while (isActive) {
                // refresh every minute
                delay(REFRESH_INTERVAL)
                updateData()
                dataUpdateTickEvent.call()
            }
        }
    }

    /**
     * Reloads only when five minutes have passed since the last load. Example: lastRefreshData
     * 1,000,000 allows a reload from 1,300,000 on, and that time becomes the new mark.
     */
    private fun updateData() {
        val currentTime = System.currentTimeMillis()
        val minutesAgo = lastRefreshData + REFRESH_DATA_INTERVAL // refresh every 5 minutes

        if (minutesAgo <= currentTime) {
            lastRefreshData = currentTime
            reloadAutoRefreshableCategories()
        }
    }

    /**
     * Any running preview stops; only channels start a new one. The row index is stored and the
     * selection is passed on to the outer fragment.
     */
    fun onItemSelected(item: CategoryItem, rowIndex: Int) {
        stopLivePreview()
        if (item is CategoryItem.Channel) {
            startLivePreview(item.playable)
        }

        selectedRowIndex = rowIndex
        itemSelectedEvent.call(item)
    }

    /**
     * Routes a click: list-view content opens a list screen; channels open the category (show-more
     * tile) or play; persons open contextual shows; other posters open the category (show-more
     * tile), a category screen for category-view items with an id, or the detail.
     */
    fun onItemClicked(item: CategoryItem, categoryIndex: Int?) {
        if (item.content.type == "categoryListView") {
            showListView(item)
        } else if (item is CategoryItem.Channel) {
            if (item is CategoryItem.Channel.Item &&
                item.asShowMoreView
            ) {
                onShowMoreClicked(item)
            } else {
                playLiveChannel(item)
            }
        } else if (item is CategoryItem.Poster && item.content.isPerson) {
            if (item.asShowMoreView) {
                onShowMoreClicked(item)
            } else {
                showDetail(item, null, DetailTargetScreen.CONTEXTUAL_SHOWS)
            }
        } else if (item is CategoryItem.Poster) {
            val contentId = item.content.id
            if (item.asShowMoreView) {
                onShowMoreClicked(item)
            } else if (item.content.view == ContentViewEnum.CATEGORY && contentId != null) {
                // Show more data for item with view = category
                screenManagerBus.changeScreenMessage.post(
                    ContentCategoryScreen(
                        contentId = contentId,
                        catalogId = catalogId,
                        categoryPosition = categoryIndex,
                    ),
                )
            } else {
                showDetail(item, item.categoryRecommendationId, DetailTargetScreen.DETAIL)
            }
        }
    }

    /**
     * Opens the player for a playable item. An item that cannot be played opens its detail
     * instead, and a playable without a play context does nothing. The screen goes through
     * toLockableScreen with the PIN info.
     */
    private fun play(
        playable: Playable,
        item: CategoryItem,
        playAction: CollectorPlayAction,
        showId: Long? = null,
    ) {
        if (!playable.canBePlayed) {
            showDetail(item, null, DetailTargetScreen.DETAIL)
            return
        }
        val playContext = playable.determinePlayContext() ?: return
        val homeScreenCollectorData = getHomeScreenCollectorData(item, playAction)
        val screen = PlayerScreen(
            PlayerFragment.Arguments(
                playable = playable,
                playContext = playContext,
                sourcePlayCollectorData = PlayCollectorData.SourcePlayCollectorData(
                    sourcePlay = SourcePlay.Catalog(catalogId),
                    contentId = item.content.id ?: playable.id,
                    showId = showId,
                    homeScreenPlayCollectorData = homeScreenCollectorData,
                ),
            ),
        ).toLockableScreen(playable, pinInfo)
        screenManagerBus.changeScreenMessage.post(screen)
    }

    /**
     * Builds a last-played item for the first category's first channel and plays it like a
     * finished countdown.
     */
    private fun playAutoplayChannelImmediately(
        playable: LivePlayable,
        itemContent: Content,
        categoryId: String,
    ) {
        onAutoplayTimerFinished(
            CategoryItem.Channel.LastPlayed(
                content = itemContent,
                playable = playable,
                position = 0,
                categoryId = categoryId,
                categoryPosition = 0,
            ),
        )
    }

    /**
     * Autoplay happens once: it is disabled before playback starts.
     */
    fun onAutoplayTimerFinished(item: CategoryItem.Channel) {
        channelAutoplayStatus.setAllowed(false)
        play(item.playable, item, CollectorPlayAction.AutoPlay)
    }

    /**
     * Opens the whole category with focus on the clicked tile's position, which for a show-more
     * tile is the last real item's position.
     */
    private fun onShowMoreClicked(item: CategoryItem) {
        screenManagerBus.changeScreenMessage.post(
            ContentCategoryScreen(
                contentId = item.categoryId,
                catalogId = catalogId,
                categoryPosition = item.categoryPosition,
                defaultFocusPosition = item.position,
            ),
        )
    }

    /**
     * The collector action comes from the content, with plain Play when none is derived.
     */
    private fun playLiveChannel(item: CategoryItem.Channel) {
        val playable = item.playable
        val channelPlayAction = item.content.toCollectorPlayAction()

        play(
            playable = playable,
            item = item,
            playAction = channelPlayAction ?: CollectorPlayAction.Play,
        )
    }

    /**
     * The play source is Recommendation when a recommendation id is passed, Bookmark for the
     * bookmark category, and otherwise this catalog.
     */
    private fun showDetail(
        item: CategoryItem,
        recommendationId: String?,
        targetDetailScreen: DetailTargetScreen,
    ) {
        val sourcePlay = getSourcePlaySource(item.categoryId, recommendationId)
        detailResolver.openDetail(
            contentId = item.content.id,
            source = sourcePlay,
            availability = item.content.availability,
            mdbId = item.content.showMeta?.mdbTitleID,
            recommendationId = recommendationId,
            collectorData = getHomeScreenCollectorData(
                categoryItem = item,
                playAction = item.content.toCollectorPlayAction(),
            ),
            targetDetailScreen = targetDetailScreen,
        )
    }

    /**
     * requireId expects the content to have an id.
     */
    private fun showListView(item: CategoryItem) {
        screenManagerBus.changeScreenMessage.post(
            ListViewScreen(
                item.content.requireId(),
                SourcePlay.Catalog(catalogId),
                getHomeScreenCollectorData(item, item.content.toCollectorPlayAction()),
            ),
        )
    }

    /**
     * Fired on key presses, pause and overlay focus; the inner fragment clears prerender steps and
     * cancels autoplay countdowns.
     */
    fun stopPlannedEvents() {
        disposePrerenderEvent.call()
        autoplayCancelledEvent.call()
    }

    /**
     * Always emits; the outer fragment observes it only when the overlay feature is on.
     */
    fun focusOverlayMessageIfPossible() {
        focusOverlayMessageEvent.call()
    }

    private fun getSourcePlaySource(categoryId: String?, recommendationId: String?): SourcePlay {
        return if (recommendationId != null) {
            SourcePlay.Recommendation
        } else if (categoryId == "bookmarkContent") {
            SourcePlay.Bookmark
        } else {
            SourcePlay.Catalog(catalogId = catalogId)
        }
    }

    /**
     * Collector data locating the item by catalog, category, item position and category position
     * on the catalog strips screen.
     */
    private fun getHomeScreenCollectorData(
        categoryItem: CategoryItem,
        playAction: CollectorPlayAction?,
    ) = PlayCollectorData.HomeScreenPlayCollectorData(
        contentID = categoryItem.content.id,
        stripID = catalogId,
        categoryId = categoryItem.categoryId,
        itemPosition = categoryItem.position,
        stripPosition = categoryItem.categoryPosition,
        playAction = playAction,
        screen = CollectorHomeScreenPlayScreen.CATALOG_STRIPS,
    )

    /**
     * Marketing overlay message
     */
    fun onOverlayNegativeClicked(marketingMessageId: Long?) {
        // The discard is reported only when the message has an id; the active message is cleared
        // either way.
        if (marketingMessageId != null) {
            marketingMessageActionReporter.report(
                MarketingMessageAction(
                    marketingMessageId = marketingMessageId,
                    stripId = catalogId,
                    action = MarketingMessageActionValue.DISCARDED.id,
                ),
            )
        }
        heartBeatManager.clearActiveOverlayMessage()
    }

    /**
     * Clears the message and switches the menu to notifications, marking this message as read.
     */
    fun onOverlayPositiveClicked(marketingMessageId: Long) {
        heartBeatManager.clearActiveOverlayMessage()
        screenManagerBus.changeMenuSectionMessage.post(
            MenuSection.Top.Notifications(
                markAsReadNotificationId = marketingMessageId,
                sourcePlay = SourcePlay.Catalog(catalogId = catalogId),
            ),
        )
    }

    /**
     * Called by the fragment's auto-hide timer.
     */
    fun onOverlayTimerFinished() {
        heartBeatManager.clearActiveOverlayMessage()
    }

    /**
     * Live preview in the item view
     */
    private fun initLivePreview(surfaceView: ScalableSurfaceView) {
        // While the full player stream is active, the surface is left to it.
        if (mediaController.isPlayerStreamActive()) return

        mediaController.setSurfaceView(surfaceView, PlayerSurfaceType.LIVE_PREVIEW)
    }

    /**
     * Registered only when the full player stream is not active. Prepared playback shows the
     * preview and schedules its stop after the configured number of seconds; a missing or zero
     * duration leaves it running. Release hides it.
     */
    private fun initLivePreviewListeners() {
        if (mediaController.isPlayerStreamActive()) return

        mediaController.setPlayerUiListener(object : MediaController.PlaybackListener {
            override fun onPlaybackPrepared(playback: Playback) {
                livePreviewVisibilityEvent.call(true)

                // Set timer to stop player with player done
                val timeoutMs = Duration.standardSeconds(livePreviewSettings?.duration?.toLong() ?: 0).millis
                if (timeoutMs > 0) {
                    planStopLivePreview(timeoutMs)
                }
            }

            override fun onPlayerReleased() {
                livePreviewVisibilityEvent.call(false)
            }
        })
    }

    /**
     * Starts a preview only when settings exist, the user enabled previews, autoplay is no longer
     * allowed, the full player is not streaming, and the channel is not already playing; it starts
     * after the configured delay.
     */
    private fun startLivePreview(playable: LivePlayable) {
        val previewUserSettings = livePreviewSettings
        if (previewUserSettings != null &&
            preferences.getEnableLivePreview() &&
            !channelAutoplayStatus.isAllowed() &&
            !mediaController.isPlayerStreamActive()
        ) {
            val currentlyPlayedContentId = mediaController.getPlayback()?.playable?.contentId
            // Reselecting the channel that is already previewing keeps its playback without
            // restarting.
            if (currentlyPlayedContentId != playable.contentId) {
                livePreviewJob?.cancel()
                livePreviewJob = catalogScope.launch {
                    // Delay live preview start
                    val delayS = previewUserSettings.delay.takeIf { it > 0 } ?: 0
                    // A delay of zero or below starts at once; for example, 3 seconds waits
                    // 3000ms.
                    val delayMs = Duration.standardSeconds(delayS.toLong()).millis
                    delay(delayMs)

                    playbackQueue.changePlayContext(PlayContext.BROADCAST_EVENT)
                    mediaController.play(
                        playable = playable,
                        playbackType = PlaybackType.PREVIEW,
                    )
                }
            }
        }
    }

    /**
     * Shares livePreviewJob with the start job, so a new selection or stop cancels the pending
     * timed stop too.
     */
    private fun planStopLivePreview(durationMs: Long) {
        livePreviewJob?.cancel()
        livePreviewJob = catalogScope.launch {
            delay(durationMs)
            stopLivePreview()
        }
    }

    /**
     * Cancels a pending start or timed stop; the player is released only when it is not serving
     * the full player stream.
     */
    private fun stopLivePreview() {
        livePreviewJob?.cancel()
        if (!mediaController.isPlayerStreamActive()) {
            mediaController.releasePlayer()
        }
    }

    /**
     * Besides stopping, removes this view model's listener when the full player is not streaming
     * and always detaches the preview surface.
     */
    private fun destroyLivePreview() {
        stopLivePreview()
        if (!mediaController.isPlayerStreamActive()) {
            mediaController.clearUiListener()
        }
        mediaController.setSurfaceView(null, PlayerSurfaceType.LIVE_PREVIEW)
    }

    /**
     * Supplies the four runtime arguments; the remaining dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("catalogId") catalogId: String,
            @Assisted("isOverlayMessageEnabled") isOverlayMessageEnabled: Boolean,
            @Assisted("isPartnerLogoEnabled") isPartnerLogoEnabled: Boolean,
            @Assisted("isLastPlayedChannelEnabled") isLastPlayedChannelEnabled: Boolean,
        ): CatalogViewModel
    }
}

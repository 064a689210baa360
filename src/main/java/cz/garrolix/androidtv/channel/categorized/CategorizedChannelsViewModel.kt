/*
 * Drives a TV screen that shows either channel categories with their live channels, or one catalog
 * category's items as posters. initLoad stores the ContentType, and loadData starts a coroutine
 * that fetches from the content and channel repositories. The results go into filters (the
 * category list) and selectedFilterState (the chosen category with its channels or posters), which
 * the view observes along with one-shot events. Focus, scroll, grid/list toggle and key handlers
 * update plain state fields that shouldFocusTopButtons, onChannelUpDownPressed and onFocusChanged
 * read back. Clicking a channel posts a player or PIN screen, and clicking a poster opens its
 * detail; a repeating coroutine fires refreshChannelsEvent while channels are shown.
 */
package cz.garrolix.androidtv.channel.categorized

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.app_common.util.toCollectorPlayAction
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.util.PinBus
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.utils.collector.CollectorHomeScreenPlayScreen
import cz.garrolix.android.utils.collector.CollectorPlayAction
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.channel.categorized.wrapper.ContentFilter
import cz.garrolix.androidtv.channel.utils.getPositionAfterChannelUpDownPressed
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.util.KeyCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * Delay between refreshChannelsEvent emissions in setChannelEpgRefresh, in milliseconds: 60000 ms
 * is one minute.
 */
private const val REFRESH_INTERVAL = 60000L

/**
 * Number of items in whichever list the variant holds; onChannelUpDownPressed passes it as
 * itemsCount.
 */
val CategorizedChannelsViewModel.FilteredContent.size: Int
     get() = when (this) {
         is CategorizedChannelsViewModel.FilteredContent.Channels -> channels.size
         is CategorizedChannelsViewModel.FilteredContent.ContentList -> contentList.size
     }

/**
 * Null when the selection holds posters rather than channels, which makes shouldFocusTopButtons
 * return false.
 */
val CategorizedChannelsViewModel.SelectedFilter.channels: List<LivePlayable>?
    get() = (content as? CategorizedChannelsViewModel.FilteredContent.Channels)?.channels

/**
 * Null when the selection holds channels rather than posters.
 */
val CategorizedChannelsViewModel.SelectedFilter.contentList: List<CategoryItem.Poster>?
    get() = (content as? CategorizedChannelsViewModel.FilteredContent.ContentList)?.contentList

/**
 * Built through Factory; startIndex is the position emitted once through itemPositionEvent on the
 * first load.
 */
class CategorizedChannelsViewModel @AssistedInject constructor(
    @Assisted("startIndex") val startIndex: Int,
    private val channelRepository: ChannelRepository,
    private val contentRepository: ContentRepository,
    private val playableFactory: PlayableFactory,
    private val pinInfo: PinInfo,
    private val screenManagerBus: ScreenManagerBus,
    private val pinBus: PinBus,
    private val mediaController: MediaController,
    private val preferences: Preferences,
    private val detailResolver: DetailResolver,
    private val mainRxBus: MainRxBus
) : BaseViewModel() {

    /**
     * Stays null until initLoad sets it; before then loadData returns at once and
     * getLayoutColumnsCount uses the channel list type.
     */
    private var contentType: ContentType? = null

    val simpleDisplayAs: DisplayAsEnum?
        get() = contentType?.simpleDisplayAs

    /**
     * True when the loaded catalog category has one of three channel types; it decides whether
     * loadCategoryData builds channels or posters.
     */
    private var isChannelCategory = false

    private val _filters = MutableLiveData<List<ContentFilter>>()
    val filters: LiveData<List<ContentFilter>> = _filters
    /**
     * Category id to its channels, filled by loadChannelsData and cleared by loadCategoryData;
     * refreshCategoryState gets an empty list for an id that is missing.
     */
    private val categoryToChannels: MutableMap<String, List<LivePlayable>> = mutableMapOf()
    /**
     * Category id that createChannelCategory marks as defaultFocus; ContentType.Channels can
     * override it, and loadChannelsData resets it to "channels:tv" when no loaded category has
     * that id.
     */
    private var defaultCategoryIdState = "channels:tv"
    /**
     * Kept so that loadData can cancel the previous load and only one load runs at a time.
     */
    private var initLoadJob: Job? = null
    /**
     * Set once a load completes; after that initLoad only calls onResume, and later channel
     * reloads skip the empty-list step in refreshCategoryState.
     */
    private var initLoadedState = false
    /**
     * Last focused channel: set on selection, replaced by onResume when a broadcast is playing,
     * and cleared when the list type changes.
     */
    var selectedPlayableState: LivePlayable? = null
        private set
    var selectedPosterItemState: CategoryItem.Poster? = null
        private set
    /**
     * Starts true, so shouldFocusTopButtons returns false until onFocusSearchFromMenu clears it.
     */
    private var isMenuFocusedState = true
    private var refreshJob: Job? = null
    /**
     * Set when the channel order changes; the next initLoad then resets initLoadedState and
     * reloads everything.
     */
    private var refreshItems = false
    /**
     * Id of the focused container; onChannelUpDownPressed moves the position only when this is the
     * channels container.
     */
    var focusedContainerIdState: Int? = R.id.categoriesContainerWrapper
    val showTopFadeCategoriesState = MutableLiveData(false)
    val showTopFadeChannelsState = MutableLiveData(false)
    /**
     * Copied from CategoryItems when loading; used as the category position in posters and play
     * data, with 0 when null.
     */
    private var categoryIndexInCatalog: Int? = null

    /**
     * Backdrop URL behind the screen; None hides the backdrop.
     */
    private val _backdropState = MutableLiveData<Optional<String>>(Optional.None())
    val backdropState: LiveData<Optional<String>> = _backdropState

    /**
     * index is the category's position in filters, or 0 when the category is not found there.
     */
    data class SelectedFilter(
        val index: Int,
        val category: ContentFilter,
        val content: FilteredContent
    )

    /**
     * Content of the selected category: live channels in channel mode, or posters for a catalog
     * category of another type.
     */
    sealed class FilteredContent {
        data class Channels(
            val channels: List<LivePlayable>
        ) : FilteredContent()

        data class ContentList(
            val contentList: List<CategoryItem.Poster>
        ) : FilteredContent()
    }

    private val _selectedFilterState = MutableLiveData<Optional<SelectedFilter>>(Optional.None())
    val selectedFilterState: LiveData<Optional<SelectedFilter>> = _selectedFilterState

    /**
     * The starting value comes from getDefaultActiveChannelType, so it follows the stored
     * preference and the full-version flag.
     */
    private val _activeChannelTypeState =
        MutableLiveData(getDefaultActiveChannelType())
    val activeChannelTypeState: LiveData<ChannelListType> = _activeChannelTypeState

    /**
     * Position the view should move to: startIndex on the first load, then each result of a
     * channel up/down press.
     */
    var itemPositionEvent =
        SingleLiveEvent.Data<Int>()

    /**
     * Fired every REFRESH_INTERVAL while the loop from setChannelEpgRefresh runs.
     */
    var refreshChannelsEvent = SingleLiveEvent.Empty()

    /**
     * Carries the id of the container that should take focus.
     */
    var focusSectionEvent =
        SingleLiveEvent.Data<Int>()

    val errorEvent = SingleLiveEvent.Data<String>()

    override fun onCleared() {
        onDestroyView()
        super.onCleared()
    }

    fun initLoad(contentType: ContentType) {
        // Stored before anything else, because loadData and the other handlers read it.
        this.contentType = contentType
        (contentType as? ContentType.Channels)?.let {
            it.defaultCategoryId?.let { defaultCategoryId -> defaultCategoryIdState = defaultCategoryId }
        }

        // A channel order change since the last call forces a full reload even when data is
        // already loaded.
        if (refreshItems) {
            initLoadedState = false
            refreshItems = false
        }

        // Already loaded: only sync the selection with playback. Otherwise emit the start
        // position, then load.
        if (initLoadedState) {
            onResume()
        } else {
            initItemPosition()
            initLoadHandlePinLock()
        }
        // Each call adds one more subscription to the channel order bus.
        disposables.add(
            mainRxBus.channelOrderUpdated.subscribe {
                refreshItems = true
            }
        )

    }

    /**
     * Only broadcast playback changes the selection, turning its channel into a live playable;
     * other playables leave the selection as it is.
     */
    fun onResume() {
        val currentPlayable = mediaController.playback?.playable

        if (currentPlayable is BroadcastPlayable) {
            selectedPlayableState = playableFactory.createLivePlayable(currentPlayable.channel)
        }
    }

    private fun initItemPosition() {
        itemPositionEvent.call(startIndex)
    }

    private fun initLoadHandlePinLock() {
        // Loads now, and again each time a PIN unlock event arrives.
        loadData()
        disposables.add(pinBus.pinUnlockedEvent.subscribe { loadData() })
    }

    /**
     * True only when focus is outside the menu, the channels container has focus, the key is Up
     * and the selected channel is in the first row. Example: a 5-column grid with the channel at
     * index 3 gives 3 < 5, so true; at index 7 it gives false. In list mode (1 column) only index
     * 0 qualifies.
     */
    fun shouldFocusTopButtons(keyCode: Int): Boolean {
        return if (isMenuFocusedState) {
            false
        } else {
            when (focusedContainerIdState) {
                R.id.categoryChannelsContainerWrapper -> {
                    if (!KeyCode.from(keyCode).isUp) return false
                    val columnCount = getLayoutColumnsCount() ?: return false
                    val channel = selectedPlayableState ?: return false
                    val selectedFilter = _selectedFilterState.value?.getOrNull() ?: return false
                    val channelList = selectedFilter.channels ?: return false
                    val index = channelList.indexOf(channel)
                    return index < columnCount
                }
                else -> false
            }
        }
    }

    /**
     * Restarts the refresh timer every time, but rebuilds the selection only when the category id
     * differs from the current one.
     */
    fun onSelectedCategory(selectedCategory: ContentFilter) {
        setChannelEpgRefresh()
        if (selectedCategory.id != _selectedFilterState.value?.getOrNull()?.category?.id) {
            refreshCategoryState(selectedCategory)
        }
    }

    fun onClickedCategory() {
        focusSectionEvent.call(R.id.categoryChannelsContainerWrapper)
    }

    fun onChannelItemSelected(playable: LivePlayable) {
        selectedPlayableState = playable
    }

    /**
     * The lock check comes first, so a locked channel goes to the PIN screen even if it can be
     * played. An unplayable channel shows its lockedMessage, or nothing when that is null.
     */
    fun onChannelItemClicked(playable: LivePlayable) {
        when {
            playable.channel.isLocked(pinInfo) -> {
                showPinDialog(playable)
            }
            playable.canBePlayed -> {
                playChannel(playable)
            }
            else -> {
                playable.channel.lockedMessage?.let { errorEvent.call(it) }
            }
        }
    }

    fun onInitSetupZoneShadow() {
        // Keeps the current category marked as last selected.
        refreshCategories(false)
    }

    fun onMenuFocused() {
        isMenuFocusedState = true
    }

    fun onFocusSearchFromMenu() {
        // Leaving the menu clears every last-selected mark on the categories.
        isMenuFocusedState = false
        refreshCategories(true)
    }

    fun onFocusedContainerChanged(shouldResetLastSelectedCategory: Boolean) {
        refreshCategories(shouldResetLastSelectedCategory)
    }

    /**
     * Does nothing when the type is unchanged. Otherwise it clears the selected channel, stores
     * the grid choice, publishes the type and restarts the refresh timer.
     */
    fun onActiveChannelTypeChanged(channelListType: ChannelListType) {
        if (_activeChannelTypeState.value != channelListType) {
            selectedPlayableState = null
            setPrefGridPreference(channelListType)
            _activeChannelTypeState.value = channelListType
            setChannelEpgRefresh()
        }
    }

    /**
     * Only channel mode changes the backdrop. The selected program's backdrop shows for the list
     * toggle, or for the channels container in list mode. The grid toggle, the categories and the
     * grid channel view hide it, and any other id leaves it unchanged.
     */
    fun onFocusChanged(@IdRes focusedContainerId: Int?) {
        focusedContainerIdState = focusedContainerId
        when (contentType) {
            is ContentType.Channels -> {
                when (focusedContainerId) {
                    R.id.gridViewToggle, R.id.categoriesContainerWrapper -> {
                        _backdropState.value = Optional.None()
                    }
                    R.id.listViewToggle -> {
                        _backdropState.value = selectedPlayableState?.program?.backdrop.toOptional()
                    }
                    R.id.categoryChannelsContainerWrapper -> {
                        when (_activeChannelTypeState.value) {
                            ChannelListType.LIST -> {
                                _backdropState.value = selectedPlayableState?.program?.backdrop.toOptional()
                            }
                            else -> {
                                _backdropState.value = Optional.None()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    fun onCategoryScrollChanged(shouldShowTopGradient: Boolean) {
        showTopFadeCategoriesState.value = shouldShowTopGradient
    }

    fun onChannelScrollChanged(shouldShowTopGradient: Boolean) {
        showTopFadeChannelsState.value = shouldShowTopGradient
    }

    /**
     * Rebuilds filters with the same ids and titles, marking as last selected only the selected
     * id, or none when reset. Does nothing before filters are loaded.
     */
    private fun refreshCategories(shouldResetSelectedCategoryId: Boolean = false) {
        val selectedId = if (shouldResetSelectedCategoryId) {
            null
        } else {
            _selectedFilterState.value?.getOrNull()?.category?.id
        }
        val mappedCategory = mapChannelCategories(_filters.value, selectedId) ?: return
        _filters.value = mappedCategory
    }

    /**
     * Cancels any running load first. The catalog index is recorded before the category load
     * because the posters read it.
     */
    private fun loadData() {
        initLoadJob?.cancel()
        val contentType = contentType ?: return
        initLoadJob = viewModelScope.launch {
            when (contentType) {
                is ContentType.Channels -> loadChannelsData()
                is ContentType.CategoryItems -> {
                    categoryIndexInCatalog = contentType.categoryIndexInCatalog
                    loadCategoryData(contentType.categoryId, contentType.catalogId, contentType.displayAs)
                }
            }
        }
    }

    /**
     * A failed result returns and leaves all state untouched. On success the backdrop comes from
     * the category, and a single "all" filter titled with the category name is both listed and
     * selected.
     */
    private suspend fun loadCategoryData(categoryId: String, catalogId: String, displayAs: DisplayAsEnum?) {
        val result = contentRepository.getCategoryTv(categoryId)
        if (result !is ContentResult.Success) return

        val category = result.data
        _backdropState.value = category.getBackdropUrl().toOptional()

        val items = category.subItems?.nodes ?: emptyList()

        isChannelCategory = listOf(
            "favoriteChannels",
            "channels",
            "channelGroup"
        ).contains(category.type)
        val categoryName = category.title
        val categories = listOf(
            createChannelCategory(
                categoryId = "all",
                categoryName = categoryName ?: "",
                selectedCategoryId = "all"
            )
        )

        // Cleared so that channel lists from an earlier channel load cannot be found by
        // refreshCategoryState.
        categoryToChannels.clear()

        _filters.value = categories
        val filteredContent = if (isChannelCategory) {
            FilteredContent.Channels(
                channels = contentChannelsToLivePlayables(_contentChannels = items)
            )
        } else {
            FilteredContent.ContentList(
                contentList = contentItemsToPosterItems(
                    contentItems = items,
                    categoryId = "all",
                    catalogId = catalogId,
                    catalogCategoryId = categoryId,
                    displayAs = displayAs
                )
            )
        }

        // The only filter sits at index 0, so the selection is always that filter.
        _selectedFilterState.value = SelectedFilter(
            index = 0,
            category = categories.first(),
            content = filteredContent
        ).toOptional()
        initLoadedState = true

        // The refresh timer runs only for channel categories, not for poster lists.
        if (isChannelCategory) {
            setChannelEpgRefresh()
        }
    }

    /**
     * Maps each content id to its legacy id and keeps only those that match a known channel and
     * yield a playable, in content order. Returns an empty list when the channel list is
     * unavailable.
     */
    private suspend fun contentChannelsToLivePlayables(_contentChannels: List<Content>): List<LivePlayable> {
        val allChannels = channelRepository.getChannelsOnlySuspendSafe() ?: return emptyList()
        val channelsById = allChannels.associateBy { channel -> channel.id }

        return _contentChannels
            .mapNotNull { channelsById[contentRepository.getLegacyId(it.id)] }
            .mapNotNull { playableFactory.createLivePlayable(it) }
    }

    /**
     * position is the item's index in the list, and categoryPosition is categoryIndexInCatalog or
     * 0. Every poster gets the same ids and catalog source.
     */
    private fun contentItemsToPosterItems(
        contentItems: List<Content>,
        categoryId: String,
        catalogId: String,
        catalogCategoryId: String,
        displayAs: DisplayAsEnum?
    ) : List<CategoryItem.Poster> {
        return contentItems.mapIndexed { index, content ->
            CategoryItem.Poster(
                content = content,
                playable = null,
                position = index,
                categoryId = categoryId,
                categoryPosition = categoryIndexInCatalog ?: 0,
                categoryRecommendationId = null,
                displayAs = displayAs.orDefault(),
                view = content.view,
                source = SourcePlay.Catalog(catalogId = catalogId),
                catalogId = catalogId,
                catalogCategoryId = catalogCategoryId
            )
        }
    }

    /**
     * Stops if the categories request fails; a failed TV or radio request only leaves that list
     * empty. It then builds the filters, groups channels per category, stores both and refreshes
     * the selection.
     */
    private suspend fun loadChannelsData() {
        val contentCategoriesResult = contentRepository.getChannelListCategories()

        if (contentCategoriesResult !is ContentResult.Success) {
            return
        }

        val _contentChannelCategories = contentCategoriesResult.data.subItems?.nodes ?: emptyList()
        // Channel lists are loaded on the IO dispatcher; a failed request yields an empty list
        val _allTvChannels = withContext(Dispatchers.IO) {
            try {
                channelRepository.getTvChannels().await()
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
        val _allRadioChannels = withContext(Dispatchers.IO) {
            try {
                channelRepository.getRadioChannels().await()
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

        // Falls back when the requested default category is not among the loaded ones, so that a
        // default focus mark can still land on "channels:tv".
        if (_contentChannelCategories.none { it.id == defaultCategoryIdState }) {
            defaultCategoryIdState = "channels:tv"
        }

        // Keeps the current selection across reloads so the same category stays marked and shown.
        val selectedCategory = _selectedFilterState.value?.getOrNull()?.category

        val filters = mapContentCategories(_contentChannelCategories, selectedCategory?.id) ?: emptyList()
        val channelsByCategory = groupChannelsByCategory(
            categories = _contentChannelCategories,
            tvChannels = _allTvChannels,
            radioChannels = _allRadioChannels)

        categoryToChannels.clear()
        categoryToChannels.putAll(channelsByCategory)
        _filters.value = filters
        // On the first load no category is selected yet, so refreshCategoryState returns without a
        // selection. On reloads the existing selection is refreshed without the empty-list step.
        refreshCategoryState(selectedCategory, !initLoadedState)

        initLoadedState = true
    }

    /**
     * A null item does nothing. The index falls back to 0 when the id is not in filters or filters
     * is null. With resetChannelsFocus, observers first receive the category with an empty channel
     * list, then the real list.
     */
    private fun refreshCategoryState(item: ContentFilter?, resetChannelsFocus: Boolean = true) {
        item ?: return

        val selectedFilterIndex = _filters.value?.indexOfFirst { it.id == item.id }
            ?.let { ind -> if (ind >= 0) ind else 0 }
            ?: 0

        val channels = categoryToChannels[item.id] ?: emptyList()
        if (resetChannelsFocus) {
            _selectedFilterState.value = SelectedFilter(
                index = selectedFilterIndex,
                category = item,
                content = FilteredContent.Channels(emptyList())
            ).toOptional()
        }
        _selectedFilterState.value = SelectedFilter(
            index = selectedFilterIndex,
            category = item,
            content = FilteredContent.Channels(channels)
        ).toOptional()
    }

    /**
     * Runs on the Default dispatcher. When a TV and a radio channel share an id, the radio one
     * wins because associateBy keeps the last entry. Nodes that resolve to no channel or no
     * playable are dropped, and a duplicate category id keeps the last list.
     */
    private suspend fun groupChannelsByCategory(
        categories: List<Content>,
        tvChannels: List<Channel>,
        radioChannels: List<Channel>
    ): Map<String, List<LivePlayable>> {
        return withContext(Dispatchers.Default) {
            val channelsById = (tvChannels + radioChannels).associateBy { it.id }
            categories.associate { category ->
                val categoryChannels = category.subItems?.nodes.orEmpty().mapNotNull { node ->
                    channelsById[contentRepository.getLegacyId(node.id)]?.let { playableFactory.createLivePlayable(it) }
                }
                category.id to categoryChannels
            }
        }
    }

    private fun playChannel(playable: LivePlayable) {
        val playerScreen = getPlayerScreen(playable)
        screenManagerBus.changeScreenMessage.post(playerScreen)
    }

    /**
     * The PIN screen wraps the player screen for the same channel.
     */
    private fun showPinDialog(playable: LivePlayable) {
        val playerScreen = getPlayerScreen(playable)
        screenManagerBus.changeScreenMessage.post(PinScreen(playerScreen))
    }

    /**
     * Only one loop runs at a time, because the previous job is cancelled first. The first event
     * comes after a full interval, not at once, and the loop ends with the view model scope.
     */
    private fun setChannelEpgRefresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Refresh the channels' EPG once a minute
            while (isActive) {
                delay(REFRESH_INTERVAL)
                refreshChannelsEvent.call()
            }
        }
    }

    /**
     * Player arguments for a broadcast started from the channel list, with the channel id in the
     * play collector data.
     */
    private fun getPlayerScreen(playable: LivePlayable) =
        PlayerScreen(
            PlayerFragment.Arguments(
                playable = playable,
                playContext = PlayContext.BROADCAST_EVENT,
                playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                    SourcePlay.ChannelList,
                    playable.id
                )
            )
        )

    private fun setPrefGridPreference(channelListType: ChannelListType) {
        // Stores true for GRID and false for LIST; getDefaultActiveChannelType reads it back.
        preferences.prefGrid = channelListType == ChannelListType.GRID
    }

    /**
     * Without the full version the type is always GRID, whatever the stored preference says.
     */
    private fun getDefaultActiveChannelType(): ChannelListType {
        return if (!isFullVersionEnabled()) {
            ChannelListType.GRID
        } else {
            if (this.preferences.prefGrid) {
                ChannelListType.GRID
            } else {
                ChannelListType.LIST
            }
        }
    }

    /**
     * Switches to the "channels:tv" category when it is present. It always returns false.
     */
    fun onNumericDialogInvoked(): Boolean {
        val category = _filters.value?.filter { it.id == "channels:tv" }
            ?.firstOrNull()
        category?.let { onSelectedCategory(it) }
        return false
    }

    /**
     * Returns true on every path. The current position is the selected channel or poster's index,
     * with -1 (not found) turned into null before computing the new position. An event fires only
     * for a non-null result.
     */
    fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        if (focusedContainerIdState == null || focusedContainerIdState != R.id.categoryChannelsContainerWrapper) {
            return true
        }

        val channels = _selectedFilterState.value?.getOrNull()?.content ?: return true
        val columnCount = getLayoutColumnsCount() ?: return true
        val channelPosition: Int? = when (channels) {
            is FilteredContent.Channels -> channels.channels.indexOfFirst { it.id == selectedPlayableState?.id }
            is FilteredContent.ContentList -> channels.contentList.indexOfFirst { it.content.id == selectedPosterItemState?.content?.id }
        }.takeIf { it >= 0 }
        val newPosition = getPositionAfterChannelUpDownPressed(
            columns = columnCount,
            currentPosition = channelPosition,
            itemsCount = channels.size,
            upDirection = isUp,
            isPosterScreen = contentType is ContentType.CategoryItems
        )
        newPosition?.let {
            itemPositionEvent.call(it)
        }
        return true
    }

    fun isFullVersionEnabled() = preferences.showListOptionChannelList

    /**
     * Posters use 4 columns for B0 and 7 otherwise. Channels use 1 for LIST and 5 for GRID, and
     * null when the type is unset, which stops the callers.
     */
    private fun getLayoutColumnsCount(): Int? {
        val contentType = contentType
        if (contentType is ContentType.CategoryItems) {
            return if (contentType.simpleDisplayAs == DisplayAsEnum.B0) 4 else 7
        }
        return when (_activeChannelTypeState.value) {
            ChannelListType.LIST -> 1
            ChannelListType.GRID -> 5
            null -> null
        }
    }

    /**
     * Categories without a title are dropped; a null input gives null.
     */
    private fun mapContentCategories(
        categories: List<Content>?,
        selectedCategoryId: String?
    ): List<ContentFilter>? {
        return categories?.mapNotNull { category ->
            createChannelCategory(
                categoryId = category.id,
                categoryName = category.title ?: return@mapNotNull null,
                selectedCategoryId = selectedCategoryId
            )
        }
    }

    /**
     * Copies existing filters and recomputes only the last-selected and default-focus flags; a
     * null input gives null.
     */
    private fun mapChannelCategories(
        categories: List<ContentFilter>?,
        selectedCategoryId: String?
    ): List<ContentFilter>? {
        return categories?.map {
            createChannelCategory(
                categoryId = it.id,
                categoryName = it.title,
                selectedCategoryId = selectedCategoryId
            )
        }
    }

    /**
     * isLastSelected is true only for a matching selected id, so a null selectedCategoryId marks
     * nothing. defaultFocus follows defaultCategoryIdState.
     */
    private fun createChannelCategory(
        categoryId: String,
        categoryName: String,
        selectedCategoryId: String?
    ) = ContentFilter(
        id = categoryId,
        title = categoryName,
        isLastSelected = categoryId == selectedCategoryId,
        defaultFocus = this.defaultCategoryIdState == categoryId
    )

    fun onPosterItemSelected(posterItem: CategoryItem.Poster) {
        selectedPosterItemState = posterItem
    }

    /**
     * Opens nothing when the poster has no catalog category id. Otherwise the play data may still
     * be null when the catalog id or position is missing.
     */
    fun onPosterItemClicked(posterItem: CategoryItem.Poster, position: Int?) {
        val catalogCategoryId = posterItem.catalogCategoryId ?: return
        val homeScreenPlayData = getHomeScreenPlayData(
            eventId = posterItem.content.id,
            catalogId = posterItem.catalogId,
            categoryId = catalogCategoryId,
            eventPosition = position,
            playAction = posterItem.content.toCollectorPlayAction()
        )
        detailResolver.openDetail(
            contentId = posterItem.content.id,
            source = posterItem.source,
            availability = posterItem.content.availability,
            homeScreenPlay = homeScreenPlayData
        )
    }

    /**
     * Returns null unless both catalogId and eventPosition are given. The content's own play
     * action wins; otherwise "continueWatching" gives ContinuePlaying and any other category gives
     * Play.
     */
    private fun getHomeScreenPlayData(
        eventId: String,
        catalogId: String?,
        categoryId: String,
        eventPosition: Int?,
        playAction: CollectorPlayAction?
    ): PlayCollectorData.HomeScreenPlayCollectorData? {
        return if (catalogId != null && eventPosition != null) {
            PlayCollectorData.HomeScreenPlayCollectorData(
                eventId = eventId,
                catalogId = catalogId,
                categoryId = categoryId,
                eventPosition = eventPosition,
                categoryPosition = categoryIndexInCatalog ?: 0,
                playAction = playAction ?: if (categoryId == "continueWatching") {
                    CollectorPlayAction.ContinuePlaying
                } else {
                    CollectorPlayAction.Play
                },
                screen = CollectorHomeScreenPlayScreen.CATEGORY_GRID
            )
        } else {
            null
        }
    }

    /**
     * Parcelable mode of the screen: the channel list with an optional default category, or one
     * catalog category. simpleDisplayAs is null for channels.
     */
    sealed class ContentType : Parcelable {

        val simpleDisplayAs: DisplayAsEnum?
            get() = when (this) {
                is CategoryItems -> displayAs?.simpleDisplayAs
                is Channels -> null
            }

        @Parcelize
        data class Channels(
            val defaultCategoryId: String?
        ) : ContentType()

        @Parcelize
        data class CategoryItems(
            val categoryId: String,
            val catalogId: String,
            val categoryIndexInCatalog: Int?,
            val displayAs: DisplayAsEnum?
        ) : ContentType()
    }

    /**
     * Dagger assisted factory: startIndex is passed in by the caller, and the other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("startIndex") startIndex: Int): CategorizedChannelsViewModel
    }

}

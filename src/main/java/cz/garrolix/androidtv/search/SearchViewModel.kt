/*
 * Drives the TV search screen. Key presses build the query in searchInput, and executeSearch
 * debounces it before it starts a content search and a suggestion request in searchScope.
 * Responses are split into one channel row and several poster rows, which are exposed as LiveData
 * alongside one-shot events for row order, errors and voice input. categoryIds, searchRequestJobs
 * and initDataLoaded are shared between the request coroutines and the UI-facing methods. initLoad
 * is the entry point: it either reruns the remembered query or shows recommended content and
 * empty-query suggestions.
 */
package cz.garrolix.androidtv.search

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil
import cz.garrolix.android.collector.model.flowType.SuggestionClick
import cz.garrolix.android.collector.reporter.LogCollector
import cz.garrolix.android.common.extensions.combineLatestLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.SearchSuggestions
import cz.garrolix.android.entities.content.SearchSuggestionsFlagType
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.SearchAdditionalKeyboards
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.preferences.KeyboardLang
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.component.catalog.CatalogCategory
import cz.garrolix.androidtv.component.catalog.CatalogOrderMetadata
import cz.garrolix.androidtv.component.catalog.createCatalogOrderMetadata
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.search.wrappers.KeyboardKey
import cz.garrolix.androidtv.search.wrappers.SuggestionWrapper

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * searchLastStateManager holds the last query, the keyboard language list, the active keyboard
 * language and the search session id. This class reads and writes all of them, and the property is
 * public so other callers can reach the same state.
 */
class SearchViewModel @Inject constructor(
    private val availabilityViewDataUtil: AvailabilityViewDataUtil,
    private val contentRepository: ContentRepository,
    private val screenManagerBus: ScreenManagerBus,
    private val userRepository: UserRepository,
    private val detailResolver: DetailResolver,
    private val stringProvider: StringProvider,
    private val pinInfo: PinInfo,
    val searchLastStateManager: SearchLastStateManager
) : BaseViewModel() {

    /**
     * Seeded with the remembered query, so the screen reopens showing the previous text and
     * initLoad takes its non-empty branch.
     */
    val searchInput = MutableLiveData(searchLastStateManager.lastSearchedQuery)
    val suggestions = MutableLiveData<List<SuggestionWrapper>>()

    /**
     * Ids of the categories in the latest successful searchTv response, in response order.
     * searchQuery sets it before building items, so positions match that response.
     * getSearchInitCategory never updates it.
     */
    private var categoryIds: List<String> = emptyList()
    val channelsCategory = MutableLiveData<List<CategoryItem.Channel>>()
    val posterCategories = MutableLiveData<List<CatalogCategory.Poster>>()
    /**
     * True only when there are no channels and every poster row has no items. An empty poster list
     * also counts as empty, because all on an empty list is true.
     */
    val isCategoriesEmpty = combineLatestLiveData(channelsCategory, posterCategories).map {
        it.first.isEmpty() && it.second.all { category -> category.items.isEmpty() }
    }

    /**
     * Starts with the main layout for whatever language is already active. initKeyboard may
     * replace it once the customization loads.
     */
    val keys = MutableLiveData(getActiveKeyboard(true))
    val voiceSearchState = MutableLiveData(VoiceSearchStatus.DEFAULT)
    val startTypingInfoMessageState = MutableLiveData(true)
    val emptyState = MutableLiveData(false)
    val initVoiceSearchEvent = SingleLiveEvent.Empty()
    val rowsChangedEvent = SingleLiveEvent.Data<List<CatalogOrderMetadata>>()
    val errorEvent = SingleLiveEvent.Data<String>()

    /**
     * Set only after a successful search or recommended-content load and never reset, so later
     * initLoad calls skip loading.
     */
    private var initDataLoaded = false
    private var searchDebounceJob: Job? = null
    private val searchRequestJobs = mutableListOf<Job>()

    /**
     * A child of viewModelScope's job, so every search coroutine ends when the ViewModel is
     * cleared. As a supervisor, one failing request does not cancel its siblings, and cancelSearch
     * can cancel the children while keeping the scope usable.
     */
    private val searchSupervisorJob: CompletableJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    private val searchScope = CoroutineScope(viewModelScope.coroutineContext + searchSupervisorJob)

    /**
     * Time of the last successful suggestion response, used to measure how long the user took
     * before clicking a suggestion.
     */
    private var timeToActionTimestamp: Long? = null

    /**
     * The session id check runs on every call, before the early return. The keyboard customization
     * is only fetched on the empty-query path.
     */
    fun initLoad() {
        searchLastStateManager.checkSearchSessionIdValidity()
        if (initDataLoaded) return
        val search = searchInput.value.orEmpty()
        if (search.isEmpty()) {
            initKeyboard()
            onEmptyQuery()
            searchSuggestions("")
        } else {
            // Goes through the debounce, so restored results appear about 300 ms later.
            executeSearch(searchLastStateManager.lastSearchedQuery)
        }
    }

    /**
     * Cancels every child: the debounce job, the running requests and a pending initKeyboard. The
     * cancelled jobs stay in searchRequestJobs until the next executeSearch clears the list.
     */
    fun cancelSearch() {
        searchSupervisorJob.children.forEach { it.cancel() }
    }

    /**
     * If the customization comes back null, the keyboard language setup and keys are left
     * unchanged.
     */
    private fun initKeyboard() {
        searchScope.launch {
            userRepository.getAppApiCustomizationTv()?.let {
                searchLastStateManager.initKeyboard(it)
                keys.value = getActiveKeyboard(true)
            }
        }
    }

    /**
     * The main layout depends on the active additional language. Russian gives Cyrillic keys,
     * Latvian gives Latvian keys, and any other language or the main language gives the default
     * keys. hasDictionary is true when any additional keyboard language is configured and is
     * passed to each factory. The extended layout ignores the language.
     */
    private fun getActiveKeyboard(isMainKeyboard: Boolean): List<KeyboardKey> {
        return if (isMainKeyboard) {
            val keys = mutableListOf<KeyboardKey>()
            val hasDictionary = searchLastStateManager.getKeyboardLangs().isNotEmpty()
            when (val language = searchLastStateManager.activeKeyboardLang) {
                is KeyboardLang.AdditionalKeyboard -> {
                    if (language.lang == SearchAdditionalKeyboards.RUSSIAN.lang) {
                        keys.addAll(KeyboardKey.createCyrillicKeys(hasDictionary))
                    } else if (language.lang == SearchAdditionalKeyboards.LATVIAN.lang) {
                        keys.addAll(KeyboardKey.createLatvianKeys(hasDictionary))
                    } else {
                        keys.addAll(KeyboardKey.createDefaultKeys(hasDictionary))
                    }
                }
                else -> keys.addAll(KeyboardKey.createDefaultKeys(hasDictionary))
            }

            return keys
        } else {
            KeyboardKey.createExtendedKeys()
        }
    }

    /**
     * Control keys (language switch, layout switch, clear history, voice init) return early
     * without touching the query. Text keys compute the new input, store it as the last query,
     * publish it and start a debounced search.
     */
    fun onKeyboardItemClicked(keyboardKey: KeyboardKey) {
        val currentInput = searchInput.value.orEmpty()
        val input = when (keyboardKey) {
            is KeyboardKey.VoiceSearchResult -> keyboardKey.voiceQuery
            is KeyboardKey.LangSwitchKeyboard -> {
                onLangSwitchKeyboardClicked()
                return
            }
            is KeyboardKey.SwitchToExtendedKeyboard -> {
                keys.value = getActiveKeyboard(false)
                return
            }
            is KeyboardKey.SwitchToDefaultKeyboard -> {
                keys.value = getActiveKeyboard(true)
                return
            }
            is KeyboardKey.ClearSearchHistory -> {
                onClearSearchHistoryClicked()
                return
            }
            is KeyboardKey.VoiceSearchInit -> {
                initVoiceSearchEvent.call()
                return
            }
            is KeyboardKey.Enter -> keyboardKey.text
            is KeyboardKey.Space -> "${searchInput.value.orEmpty()} "
            is KeyboardKey.RemoveLastCharacter -> {
                // On an empty input this stays empty and still triggers a search, which goes down
                // the empty-query path.
                searchInput.value.orEmpty().dropLast(1)
            }
            is KeyboardKey.Letter -> {
                // Only the first character keeps the key's case, and later letters are lowercased.
                // For example, "" + "H" gives "H", then "E" gives "He".
                val newChar = if (currentInput.isEmpty()) keyboardKey.text else keyboardKey.text.lowercase()
                currentInput + newChar
            }
            is KeyboardKey.DeleteAll -> ""
        }
        searchLastStateManager.lastSearchedQuery = input
        searchInput.value = input
        // A suggestion id is sent only when the input came from an Enter key.
        executeSearch(input, (keyboardKey as? KeyboardKey.Enter)?.suggestionId)
    }

    /**
     * Cycles main → first additional → next additional → … → last → main. With languages [ru, lv],
     * the order is main → ru → lv → main. If the active language is not in the list, it returns
     * before the keys are refreshed.
     */
    private fun onLangSwitchKeyboardClicked() {
        val activeKeyboardLangCode = (searchLastStateManager.activeKeyboardLang as? KeyboardLang.AdditionalKeyboard)?.lang
        if (activeKeyboardLangCode != null) {
            val activeKeyboardIndex = searchLastStateManager.getKeyboardLangs().indexOf(activeKeyboardLangCode)

            if (activeKeyboardIndex == -1) return

            val nextKeyboardIndex = activeKeyboardIndex + 1
            if (nextKeyboardIndex >= searchLastStateManager.getKeyboardLangs().size) {
                searchLastStateManager.setMainDefaultKeyboardActive()
            } else {
                searchLastStateManager.setAdditionalKeyboardAtIndexActive(nextKeyboardIndex)
            }
        } else {
            searchLastStateManager.setFirstAdditionalKeyboardActive()
        }
        keys.value = getActiveKeyboard(true)
    }

    /**
     * Runs inside the callback given to LogCollector.clearSearch. It removes history entries from
     * the shown suggestions and keeps the rest in their order.
     */
    private fun onClearSearchHistoryClicked() {
        LogCollector.clearSearch {
            val rawSuggestions = this.suggestions.value.orEmpty()

            this.suggestions.value = rawSuggestions.filter { it.isHistory == false }
        }
    }

    private fun executeSearch(newQuery: String, suggestionId: String? = null) {
        // Debounce: every keystroke cancels the pending job, so a search runs only after 300 ms
        // without further input. The requests started by searchContent and searchSuggestions run
        // as their own coroutines in searchScope; a later keystroke cancels them as well.
        searchDebounceJob?.cancel()
        // Cancelling the in-flight requests before debouncing keeps a slower response for an older
        // query from overwriting newer results.
        searchRequestJobs.forEach { it.cancel() }
        searchRequestJobs.clear()
        searchDebounceJob = searchScope.launch {
            delay(300)

            // Both calls launch their own coroutines and return at once, so the debounce job
            // finishes right after starting them.
            searchContent(newQuery, suggestionId)
            searchSuggestions(newQuery)
        }
    }

    /**
     * An empty query never reaches searchTv; it shows the recommended-content row instead.
     */
    private fun searchContent(query: String, suggestionId: String? = null) {
        if (query.isEmpty()) {
            onEmptyQuery()
        } else {
            searchQuery(query, suggestionId, searchLastStateManager.getSearchSessionId())
        }
    }

    /**
     * Also called with "" from initLoad. On error, the previously shown suggestions remain and the
     * click timer is not restarted.
     */
    private fun searchSuggestions(query: String) {
        searchRequestJobs += searchScope.launch {
            when (val result = contentRepository.suggestions(query)) {
                is ContentResult.Success -> {
                    suggestions.value = processSuggestionsData(result.data)

                    restartTimeToActionTimer()
                }
                is ContentResult.Error -> {
                    // ignore the error
                }
            }
        }
    }

    /**
     * Entries without text are dropped, but position keeps the index in the original list. For
     * example, [A, no text, B] gives A at 0 and B at 2. A null list gives an empty result, and
     * every wrapper carries the response-level suggestionId.
     */
    private suspend fun processSuggestionsData(suggestions: SearchSuggestions): List<SuggestionWrapper> {
        return withContext(Dispatchers.Default) {
            suggestions.list?.mapIndexedNotNull { index, it ->
                val title = it.text ?: return@mapIndexedNotNull null
                val isHistory = it.flag?.type == SearchSuggestionsFlagType.HISTORY

                return@mapIndexedNotNull SuggestionWrapper(
                    title,
                    isHistory,
                    suggestionId = suggestions.suggestionId,
                    position = index,
                )
            } ?: emptyList()
        }
    }

    /**
     * A category whose first node is a live channel counts as a channel category. Only the first
     * such category becomes the channel row, and the others are neither shown as channels nor
     * turned into posters. All remaining categories become poster rows.
     */
    private fun searchQuery(query: String, suggestionId: String? = null, searchId: String? = null) {
        searchRequestJobs += searchScope.launch {
            when (val result = contentRepository.searchTv(query, suggestionId, searchId)) {
                is ContentResult.Success -> {
                    val categories = result.data.categories.orEmpty()

                    val (posters, channels) = withContext(Dispatchers.Default) {
                        categoryIds = categories.map { it.id }

                        val (channelCategories, posterCategories) = categories.partition {
                            it.subItems?.nodes?.firstOrNull()?.isLiveChannel == true
                        }

                        val posters = getRecommendationItems(*posterCategories.toTypedArray())
                        val channels = getChannelItems(channelCategories.firstOrNull())

                        posters to channels
                    }

                    // Values are assigned after withContext returns, so LiveData is set back on
                    // the scope's own dispatcher.
                    initDataLoaded = true

                    posterCategories.value = posters
                    channelsCategory.value = channels

                    startTypingInfoMessageState.value = false
                    emptyState.value = false
                    // The row-order metadata covers every category in response order, including
                    // channel categories.
                    rowsChangedEvent.call(categories.createCatalogOrderMetadata())
                    // The session id from the response is stored and sent with the next searchTv
                    // call.
                    searchLastStateManager.setSearchSessionId(result.data.searchId)
                }
                is ContentResult.Error -> {
                    // On error, both rows are cleared and the empty state is shown. initDataLoaded
                    // stays false, so a later initLoad loads again.
                    startTypingInfoMessageState.value = false
                    emptyState.value = true
                    posterCategories.value = emptyList()
                    channelsCategory.value = emptyList()
                    rowsChangedEvent.call(emptyList())
                }
            }
        }
    }

    /**
     * Channels are cleared immediately, while the poster rows are only replaced when the
     * recommended content arrives.
     */
    private fun onEmptyQuery() {
        channelsCategory.value = emptyList()
        getSearchInitCategory()
    }

    private fun getSearchInitCategory() {
        // These flags are set synchronously before the request, so the start-typing message
        // appears even if the request fails.
        emptyState.value = false
        startTypingInfoMessageState.value = true

        searchRequestJobs += searchScope.launch {
            when (val result = contentRepository.getSearchInitCategory("recommendedContent")) {
                is ContentResult.Success -> {
                    val category = result.data.content
                    val posters = withContext(Dispatchers.Default) {
                        getRecommendationItems(category)
                    }

                    initDataLoaded = true

                    posterCategories.value = posters
                    rowsChangedEvent.call(listOf(category).createCatalogOrderMetadata())
                }
                is ContentResult.Error -> {
                    posterCategories.value = emptyList()
                    rowsChangedEvent.call(emptyList())
                }
            }
        }
    }

    @VisibleForTesting
    internal fun getChannelItems(category: Content?): List<CategoryItem.Channel> {
        val categoryId = category?.id ?: ""
        val categoryPosition = getCategoryPosition(categoryId)

        val subItems = category?.subItems?.nodes.orEmpty()
        return subItems.mapIndexedNotNull { index, item ->
            return@mapIndexedNotNull item.legacyPlayable?.let {
                CategoryItem.Channel.Item(item, it as LivePlayable, index, categoryId, categoryPosition ?: 0)
            }
        }
    }

    @VisibleForTesting
    internal fun getRecommendationItems(vararg categories: Content): List<CatalogCategory.Poster> {
        return categories.mapNotNull {
            val parentId = it.id
            val categoryRecommendId = it.recommendationMeta?.recommID

            val categoryPosition = getCategoryPosition(parentId)

            val content = it.subItems?.nodes.orEmpty()
            val items = content.mapIndexed { index, item ->
                CategoryItem.Poster(
                    content = item,
                    playable = item.legacyPlayable,
                    position = index,
                    categoryId = parentId.orEmpty(),
                    categoryPosition = categoryPosition ?: 0,
                    categoryRecommendationId = categoryRecommendId,
                    displayAs = DisplayAsEnum.default(),
                    view = item.view,
                    source = SourcePlay.Search,
                    catalogId = null,
                    catalogCategoryId = null,
                )
            }

            val type = if (items.firstOrNull()?.content?.isPerson == true) {
                CatalogCategory.Poster.Type.PERSON
            } else {
                CatalogCategory.Poster.Type.POSTER
            }

            return@mapNotNull if (items.isNotEmpty()) {
                CatalogCategory.Poster(
                    contentId = it.id.orEmpty(),
                    rowTitle = it.title.orEmpty(),
                    items = items,
                    index = -1,
                    type = type,
                    displayAs = DisplayAsEnum.default(),
                )
            } else {
                null
            }
        }
    }

    /**
     * Channels go to playback. Person posters open the contextual-shows target and other posters
     * open the detail. Other CategoryItem kinds are ignored.
     */
    fun onItemClicked(item: CategoryItem) {
        if (item is CategoryItem.Channel) {
            playLiveChannel(item)
        } else if (item is CategoryItem.Poster) {
            if (item.content.isPerson) {
                showDetail(item, DetailTargetScreen.CONTEXTUAL_SHOWS)
            } else {
                showDetail(item, DetailTargetScreen.DETAIL)
            }
        }
    }

    /**
     * Checks run in a fixed order: the channel lock first, then the access problem, then
     * playability. A locked channel therefore always asks for the PIN, with the player screen
     * wrapped so it can open after the PIN is entered.
     */
    private fun playLiveChannel(categoryItem: CategoryItem.Channel) {
        val availability = categoryItem.content.availability
        val accessProblem = availability?.accessProblem
        val playable = categoryItem.playable

        val screen = PlayerScreen(
            PlayerFragment.Arguments(
                playable = playable,
                playContext = PlayContext.BROADCAST_EVENT,
                playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                    source = SourcePlay.Search,
                    eventId = categoryItem.content.id,
                )
            )
        )

        if (playable.channel.isLocked(pinInfo)) {
            screenManagerBus.changeScreenMessage.post(PinScreen(screen))
        } else if (accessProblem != null) {
            val accessProblemMessage = availabilityViewDataUtil.getAccessProblemMessage(accessProblem)

            // If no message is available for the access problem, nothing is shown.
            accessProblemMessage?.let { errorEvent.call(it) }
        } else if (playable.canBePlayed) {
            screenManagerBus.changeScreenMessage.post(screen)
        } else {
            // Reached only when the channel is unlocked, has no access problem and cannot be
            // played.
            errorEvent.call(stringProvider.tr(Translation.NO_LONGER_AVAILABLE))
        }
    }

    private fun showDetail(item: CategoryItem, target: DetailTargetScreen) {
        val categoryRecommendationId = item.categoryRecommendationId
        val isRecommendationItem = categoryRecommendationId != null
        // An item counts as a recommendation exactly when it carries a category recommendation id.
        val sourcePlay = if (isRecommendationItem) SourcePlay.Recommendation else SourcePlay.Search
        val mdbId = item.content.showMeta?.mdbTitleID

        detailResolver.openDetail(
            contentId = item.content.id,
            availability = item.content.availability,
            mdbTitleId = mdbId,
            recommendationId = categoryRecommendationId,
            source = sourcePlay,
            target = target
        )
    }

    /**
     * With categoryIds [a, b, c], "b" gives 1 and "x" gives null; callers then fall back to 0.
     */
    private fun getCategoryPosition(id: String?): Int? {
        val index = categoryIds.indexOfFirst { it == id }
        return index.takeIf { it >= 0 } // null when the category id is not found, otherwise its index
    }

    private fun restartTimeToActionTimer() {
        timeToActionTimestamp = System.currentTimeMillis()
    }

    private fun getTimeToActionDifference(): Long {
        val currentTimestamp = System.currentTimeMillis()
        // Before any suggestion response, the timestamp counts as 0, so the difference equals the
        // current epoch milliseconds.
        val difference = currentTimestamp - (timeToActionTimestamp ?: 0L)

        return difference
    }

    /**
     * A missing suggestion id is sent as an empty string and a missing position as -1. The
     * time-to-action is measured from the latest suggestion response, not from when this
     * suggestion was shown.
     */
    fun sendSuggestionOnClickEvent(suggestion: SuggestionWrapper) {
        LogCollector.sendSuggestionClick(
            SuggestionClick(
                searchId = suggestion.suggestionId.orEmpty(),
                search = suggestion.title,
                position = suggestion.position ?: -1,
                timeToAction = getTimeToActionDifference(),
            )
        ) {
            Timber.d("Suggestion click send.")
        }
    }
}

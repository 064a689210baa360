/*
 * Drives a TV list screen. load fetches a list view by id and publishes its background, title,
 * image, filter buttons and the items of the selected filter as LiveData, then restarts a loop
 * that refreshes item progress every 60 seconds. Filter buttons and items are linked by filter ids
 * and by one SelectedFilterContainer: selecting a button swaps the shown items, and selecting an
 * item selects its button. One-shot events tell the view what to select, refresh or focus. A PVR
 * invalidation forces a reload, while an error or a left key press posts a go-back message.
 */
package cz.garrolix.androidtv.list_view

import android.view.KeyEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.app_common.util.FilterItems
import cz.garrolix.android.app_common.util.ListViewMapper
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.list_view.FilterButton
import cz.garrolix.android.entities.list_view.ListViewData
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.service.InvalidationService
import cz.garrolix.android.utils.collector.CollectorHomeScreenPlayScreen
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.detail.wrapper.BackButton
import cz.garrolix.androidtv.detail.wrapper.FilterLabel
import cz.garrolix.androidtv.detail.wrapper.ListItem
import cz.garrolix.androidtv.detail.wrapper.SelectedFilterContainer
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.util.StandardKeyCode

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ListViewViewModel @AssistedInject constructor(
    @Assisted("id") val id: String,
    @Assisted("sourcePlay") val sourcePlay: SourcePlay,
    @Assisted("homeScreenPlay") val homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData,
    private val contentRepository: ContentRepository,
    private val screenManagerBus: ScreenManagerBus,
    private val detailResolver: DetailResolver,
    private val listViewMapper: ListViewMapper,
    private val timeInfo: TimeInfo,
    invalidationService: InvalidationService,
) : ViewModel() {
    /**
     * The last mapped items, kept so updateItems and onButtonSelected can refilter or refresh them
     * without a new request; null until the first successful load.
     */
    private var items: FilterItems? = null
    /**
     * Once true, a load without reload only refocuses the items. An error resets it so the next
     * load fetches again.
     */
    private var loaded = false
    /**
     * Cancelled before a new loop starts, so reloads never run two refresh loops at once.
     */
    private var updateItemsJob: Job? = null

    /**
     * Shared by the back button and every filter label. A left key press goes back and is
     * consumed; other keys and key releases pass through.
     */
    private val goBackKeyListener: (KeyEvent, StandardKeyCode) -> Boolean =  { event, keyCode ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode.isLeft) {
            goBack()
            true
        } else {
            false
        }
    }

    /**
     * This same instance is handed to every FilterLabel, so the buttons and this view model read
     * one selected filter id.
     */
    private val selectedFilterState = SelectedFilterContainer()

    val background = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()

    val filters = MutableLiveData<List<RectangleButton>>()
    val itemsOfFilter = MutableLiveData<List<ListItem>>()

    /**
     * Event payloads are indexes into the lists last published to filters or itemsOfFilter.
     */
    val selectButtonEvent = SingleLiveEvent.Data<Int>()
    val updateButtonEvent = SingleLiveEvent.Data<Int>()
    val selectItemEvent = SingleLiveEvent.Data<Int>()
    val focusItemsEvent = SingleLiveEvent.Empty()
    val errorEvent = SingleLiveEvent.Data<String>()

    private val disposables = CompositeDisposable()

    init {
        // Fetches again even if already loaded; the subscription is cleared in onCleared.
        disposables.add(invalidationService.pvrInvalidation.subscribe {
            load(reload = true)
        })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Passes the old value of loaded as reload, so the default item is selected only on the first
     * successful load. For example, the first call passes false and later reloads pass true, which
     * keeps the user's item.
     */
    fun load(reload: Boolean = false) = viewModelScope.launch {
        if (reload.not() && loaded) {
            focusItemsIfNotEmpty()
            return@launch
        }

        when (val listViewRes = contentRepository.getListView(isMobile = false, id = id)) {
            is ContentResult.Success -> {
                onListViewSuccessResponse(listViewRes.data, reload = loaded)
                loaded = true

                setUpdateInterval()
            }

            is ContentResult.Error -> {
                loaded = false
                // The error message is shown and then the screen is left, whether or not data was
                // loaded before.
                errorEvent.call(listViewRes.errorData.getErrorMessage())
                goBack()
            }
        }
    }

    private fun setUpdateInterval() {
        updateItemsJob?.cancel()
        updateItemsJob = viewModelScope.launch {
            while (isActive) {
                // The loop waits before it updates, so the first refresh comes 60 seconds after a
                // load. It ends when the job is cancelled or viewModelScope is cleared.
                delay(60.seconds)
                updateItems()
            }
        }
    }

    private suspend fun onListViewSuccessResponse(listViewData: ListViewData, reload: Boolean) {
        background.value = listViewData.backgroundBackdrop?.url
        imageUrl.value = listViewData.backdrop?.url
        title.value = listViewData.title

        val hasOverlap = listViewData.filters?.overlap == true

        // A default filter is chosen only when none is selected yet, so a reload keeps the user's
        // choice.
        if (hasOverlap && selectedFilterState.filterId == null) {
            selectedFilterState.filterId = listViewData.getAnyDefaultFilter()
        }

        val filtersData = listViewData.filters?.list.orEmpty()
        val buttonsData = createButtons(filtersData)
        val items = listViewMapper.createItems(listViewData.subItems.nodes, filters = filtersData, isGroupFilter = hasOverlap)
        this.items = items
        // Only the items of the selected filter are shown, and the full mapped set stays in
        // this.items.
        val itemsData = items.getListItems(selectedFilterState.filterId).toListItem()

        itemsOfFilter.value = itemsData
        filters.value = buttonsData

        // Focus moves to the items before the default filter and item selections are sent.
        focusItemsIfNotEmpty()

        selectDefaultGroupFilter(selectedFilterState, buttonsData)
        selectDefaultItem(reload, listViewData, itemsData)
    }

    /**
     * The back button always takes index 0, so each filter button's position is its filter's index
     * plus one.
     */
    private fun createButtons(filters: List<FilterButton>?): List<RectangleButton> {
        val backButton = BackButton(Translation.BACK, { goBack() }, goBackKeyListener)

        if (filters == null) return listOf(backButton)

        val filterButtons = filters.map {
            FilterLabel(it.id, it.title, { focusItemsIfNotEmpty() }, goBackKeyListener, selectedFilterState)
        }

        return listOf(backButton) + filterButtons
    }

    private fun updateItems() {
        items?.let { filterItems ->
            val items = when (filterItems) {
                is FilterItems.Linear -> filterItems.copy(
                    items = filterItems.items.map {
                        // Only progress is recomputed, using the current time. The list's
                        // structure stays as mapped, and the shown list is rebuilt for the current
                        // filter.
                        it.copy(progress = it.content.getMetaRangeProgress(timeInfo.now))
                    }
                )
                is FilterItems.Grouped -> filterItems.copy(
                    groups = filterItems.groups.map { group ->
                        group.copy(
                            items = group.items.map {
                                it.copy(progress = it.content.getMetaRangeProgress(timeInfo.now))
                            }
                        )
                    }
                )
            }
            this.items = items
            itemsOfFilter.value = items.getListItems(selectedFilterState.filterId).toListItem()
        }
    }

    /**
     * Only a FilterLabel changes the selected filter; the back button leaves it as it is. When
     * focused, the items are swapped to that filter and the first item with that filter id is
     * selected.
     */
    fun onButtonSelected(button: RectangleButton, isFocused: Boolean) {
        val previousSelectedFilter = selectedFilterState.filterId

        if (button is FilterLabel) {
            selectedFilterState.filterId = button.id
        }

        if (isFocused) {
            val listItems = items?.getListItems(selectedFilterState.filterId).orEmpty().toListItem()
            itemsOfFilter.value = listItems

            val selectedItemIndex = listItems.indexOfFirst { button.id == it.filterId }
            if (selectedItemIndex >= 0) {
                selectItemEvent.call(selectedItemIndex)
            }
        } else if (previousSelectedFilter != selectedFilterState.filterId) {
            // Both the previously selected and the newly selected filter buttons are refreshed, so
            // the old one loses its selected look and the new one gains it. The same filter again
            // refreshes nothing: a refreshed selected button is selected anew, which would call this again.
            getFilterPosition(previousSelectedFilter)?.let { updateButtonEvent.call(it) }
            getFilterPosition(button.id)?.let { updateButtonEvent.call(it) }
        }
    }

    /**
     * Returns null when no button has that id or no buttons are published yet.
     */
    private fun getFilterPosition(filterId: String?) =
        filters.value?.indexOfFirst { it.id == filterId }?.takeIf { it >= 0 }

    /**
     * Keeps the button row in step with the list: moving onto an item selects its filter's button.
     */
    fun onItemSelected(item: ListItem) {
        getFilterPosition(item.filterId)?.let { selectButtonEvent.call(it) }
    }

    fun onItemClicked(item: ListItem, eventPosition: Int) {
        // The per-screen collector data gets this item, its position and the category list screen
        // before the detail opens.
        val data = homeScreenPlay.copy(
            eventId = item.id,
            eventPosition = eventPosition,
            screen = CollectorHomeScreenPlayScreen.CATEGORY_LIST_VIEW,
        )

        detailResolver.openDetail(
            contentId = item.id,
            source = sourcePlay,
            homeScreenPlay = data,
        )
    }

    private fun selectDefaultItem(reload: Boolean, listViewData: ListViewData, listItems: List<ListItem>) {
        val defaultItem = listViewData.filters?.defaultItemID

        // An id missing from the shown items selects nothing.
        if (reload.not() && defaultItem != null) {
            val selectedItem = listItems.indexOfFirst { it.id == defaultItem }
            if (selectedItem >= 0) {
                selectItemEvent.call(selectedItem)
            }
        }
    }

    private fun selectDefaultGroupFilter(selectedFilter: SelectedFilterContainer, buttonsData: List<RectangleButton>) {
        // With no selected filter, no button is selected. An id without a button is skipped as
        // well.
        selectedFilter.filterId?.let { defaultFilterId ->
            val selectedFilterButton = buttonsData.indexOfFirst { it.id == defaultFilterId }
            if (selectedFilterButton >= 0) {
                selectButtonEvent.call(selectedFilterButton)
            }
        }
    }

    private fun focusItemsIfNotEmpty() {
        // Avoids moving focus into an empty list, including before any items are published.
        if (!itemsOfFilter.value.isNullOrEmpty()) {
            focusItemsEvent.call()
        }
    }

    private fun goBack() {
        screenManagerBus.goBackMessage.post()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("id") id: String,
            @Assisted("sourcePlay") sourcePlay: SourcePlay,
            @Assisted("homeScreenPlay") homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData,
        ): ListViewViewModel
    }
}

/*
 * Backs the recordings screen: it loads the recordings and the channel map together, turns them
 * into list items, and publishes the subset picked by the selected filter button through LiveData
 * and one-shot events. Data flows from load() or the repository's change stream into buildData,
 * then generateLabelButtons, then filterPvrItems, and ends in items. allItems holds the unfiltered
 * list, and selectedFilterContainer holds the current filter; every button shares that container.
 * init() sets up the subscriptions and the initial buttons.
 */
package cz.garrolix.androidtv.pvr

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.util.PinBus
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.pvr.Pvr
import cz.garrolix.android.entities.pvr.PvrItem
import cz.garrolix.android.entities.pvr.PvrSummary
import cz.garrolix.android.entities.series.TitleType
import cz.garrolix.android.repository.PvrRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidtv.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PvrViewModel @Inject constructor(
        private val channelRepository: ChannelRepository,
        private val playableFactory: PlayableFactory,
        private val pvrRepository: PvrRepository,
        private val pinBus: PinBus
) :BaseViewModel() {

    val items = MutableLiveData<List<PvrItem>>() //result that depends on selected filter button
    val summary = MutableLiveData<PvrSummary>()
    val buttons = MutableLiveData<List<PvrButton>>()
    val backdrop = MutableLiveData<String>()

    val filterChangedEvent = SingleLiveEvent.Data<PvrFilter>()
    /**
     * Nullable because it can forward button.filter. onSelectedButtonChanged emits the old filter
     * and then the new one, so the view can redraw both affected buttons.
     */
    val updateButtonByFilterEvent = SingleLiveEvent.Data<PvrFilter?>()
    val goToDetailEvent = SingleLiveEvent.Data<PvrItem>()
    val errorEvent = SingleLiveEvent.Data<Throwable>()
    val pinLockChangedEvent = SingleLiveEvent.Empty()

    /**
     * The unfiltered result of the latest buildData, replaced wholesale each time. Filtering and
     * the LastChance button decision both read it.
     */
    private val allItems = mutableListOf<PvrItem>()
    /**
     * One instance is passed to every PvrButton, so the buttons see the current selection without
     * being rebuilt.
     */
    private val selectedFilterContainer = SelectedFilterContainer()

    fun init() {
        disposables.addAll(
                pinBus.pinUnlockedEvent.subscribe { pinLockChangedEvent.call() },
                pvrRepository.pvrChangedMessage.subscribe { onPvrRefreshed(it) }
        )
        // No summary exists yet, so the buttons have null durations. allItems is still empty, so
        // LastChance is left out.
        generateLabelButtons()
    }

    fun load() {
        // zip emits only after both singles succeed. If either one fails, errorEvent fires and no
        // data is built.
        Rx.subscribeSingle(Single.zip(pvrRepository.getPvr(), channelRepository.getIdToChannelMap(),
                BiFunction<Pvr, Map<String, Channel>, Pair<Pvr, Map<String, Channel>>> { pvr, idToChannelMap ->
                    Pair(pvr, idToChannelMap)
                }),
                onSuccess = { (pvr, idToChannelMap) ->
                    buildData(pvr, idToChannelMap)
                },
                onError = { errorEvent.call(it) },
                disposable = disposables
        )
    }


    private fun onPvrRefreshed(pvr: Pvr) {
        // The repository pushes a fresh Pvr here, so only the channel map has to be fetched again.
        Rx.subscribeSingle(channelRepository.getIdToChannelMap(),
                onSuccess = { idToChannelMap -> buildData(pvr, idToChannelMap) },
                onError = { errorEvent.call(it) },
                disposable = disposables)
    }

    private fun buildData(pvr: Pvr, idToChannelMap: Map<String, Channel>) {
        summary.value = pvr.summary
        allItems.clear()
        // Items whose channel cannot be resolved are dropped. For example, a Record with no
        // program has a null key, the lookup gives null, and mapNotNull removes it.
        allItems.addAll(
                pvr.items
                        .mapNotNull {
                            when (it) {
                                is Record -> {
                                    idToChannelMap[it.program?.channelId]?.let { channel ->
                                        PvrItem.OfMovie(playableFactory.createPvrPlayable(channel, it)) //filter based on isProlongable is in filterPvrItems
                                    }
                                }
                                is SeriesInfo -> {
                                    idToChannelMap[it.channel]?.let { channel ->
                                        PvrItem.OfSeries(channel, it) //filter based on isProlongable is in filterPvrItems
                                    }
                                }
                                else -> null
                            }
                        }
        )

        // This must run after allItems is refilled, because the LastChance button depends on the
        // new items.
        generateLabelButtons(pvr.summary)
        filterPvrItems()
    }

    /**
     * With a null filter the stored selection is applied again, as after a refresh.
     * filterChangedEvent fires only when a non-null filter differs from the stored one.
     */
    private fun filterPvrItems(filter: PvrFilter? = null) {
        val filterChanged = filter != null && selectedFilterContainer.filter != filter
        filter?.let { selectedFilterContainer.filter = it }

        if (filter != null && filterChanged) {
            filterChangedEvent.call(filter)
        }

        val filtered = when (selectedFilterContainer.filter) {
            PvrFilter.ALL -> allItems
            PvrFilter.MOVIES -> allItems.filter { it is PvrItem.OfMovie }
            PvrFilter.SERIES -> allItems.filter { it is PvrItem.OfSeries && it.series.type == TitleType.SERIES }
            PvrFilter.TV_SHOWS -> allItems.filter { it is PvrItem.OfSeries && it.series.type == TitleType.TV_SHOW }
            // This uses the same rule as isProlongable, so episodes are never included.
            PvrFilter.LAST_CHANCE -> allItems.filter {
                when (it) {
                    is PvrItem.OfMovie -> it.playable.recordInfo.isProlongable
                    is PvrItem.OfSeries -> it.series.isProlongable
                    is PvrItem.OfEpisode -> false
                }
            }
        }
        // Only an empty result clears the backdrop. Otherwise it keeps its last value until
        // onSelectedPvrItemChanged sets it.
        if (filtered.isNullOrEmpty()) {
            backdrop.value = null
        }
        items.value = filtered
    }

    private fun isProlongable(pvrItem: PvrItem): Boolean =
            when (pvrItem) {
                is PvrItem.OfMovie -> {
                    pvrItem.playable.recordInfo.isProlongable
                }
                is PvrItem.OfSeries -> {
                    pvrItem.series.isProlongable
                }
                is PvrItem.OfEpisode -> false
            }

    private fun generateLabelButtons(pvrSummary: PvrSummary? = null) {
        val duration = pvrSummary?.recordedDurationDetail

        // LastChance is added when any unfiltered item is prolongable, whatever filter is active.
        // For example, with MOVIES selected and only one prolongable series, the button still
        // appears.
        buttons.value = listOf(
                PvrButton.All(selectedFilterContainer),
                PvrButton.MoviesOnly(selectedFilterContainer, duration?.single),
                PvrButton.SeriesOnly(selectedFilterContainer, duration?.series),
                PvrButton.TvShowsOnly(selectedFilterContainer, duration?.tvShow)
        ).let { list ->
            if (allItems.any { isProlongable(it) }) { //all items!!!
                list + PvrButton.LastChance(selectedFilterContainer)
            } else {
                list
            }
        }
    }

    //---- click listeners ----------------------------------------------------------------

    fun onPvrItemClicked(pvrItem: PvrItem) = goToDetailEvent.call(pvrItem)

    fun onSelectedButtonChanged(button: PvrButton, fromUser: Boolean) {
        if (selectedFilterContainer.filter != button.filter) {
            // The old filter is captured before filterPvrItems overwrites the stored one. Without
            // this, the event below would report the new filter twice.
            val lastPvrFilter = selectedFilterContainer.filter

            filterPvrItems(button.filter)
            button.filter?.let { selectedFilterContainer.filter = it }
            // When the change comes from code rather than the user, the view is told to refresh
            // the button that was selected before and the one selected now.
            if (!fromUser) {
                updateButtonByFilterEvent.call(lastPvrFilter)
                updateButtonByFilterEvent.call(button.filter)
            }
        }
    }

    fun onSelectedPvrItemChanged(pvrItem: PvrItem, fromUser: Boolean) {
        // The backdrop follows the highlighted item, whatever the reason it changed.
        backdrop.value = pvrItem.backdrop
        if (fromUser) {
            // A user move re-emits the active filter so the view refreshes that button.
            updateButtonByFilterEvent.call(selectedFilterContainer.filter)
        }
    }
}

/*
 * Drives the episodes panel of a series detail screen. loadBase fetches the series' episodes once
 * and keeps the series content and its season nodes. reloadData then rebuilds two lists on a
 * background dispatcher: the button column (a back button, an optional recorded-only toggle and
 * one filter label per season) and a flat list of episodes. Season selection, episode focus,
 * clicks and short actions emit single-shot events that the view observes to focus, scroll, go
 * back or show a message. One SelectedFilterContainer is passed to every FilterLabel, so the
 * labels and this view model share the current season.
 */
package cz.garrolix.androidtv.detail.episode

import android.view.KeyEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil
import cz.garrolix.android.app_common.util.toCollectorPlayAction
import cz.garrolix.android.common.extensions.printHoursMinutesOrNull
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentActionArgument
import cz.garrolix.android.entities.content.ContentActionNew
import cz.garrolix.android.entities.content.ContentDoAction
import cz.garrolix.android.entities.content.arguments
import cz.garrolix.android.entities.content.content
import cz.garrolix.android.entities.content.id
import cz.garrolix.android.entities.content.title
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.context.determinePlayContext
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.utils.collector.CollectorPlayAction
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.updatePlayAction
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.detail.wrapper.BackButton
import cz.garrolix.androidtv.detail.wrapper.ContentShortActionButton
import cz.garrolix.androidtv.detail.wrapper.FilterLabel
import cz.garrolix.androidtv.detail.wrapper.ListItem
import cz.garrolix.androidtv.detail.wrapper.SelectedFilterContainer
import cz.garrolix.androidtv.detail.wrapper.ShowRecordedOnlyButton
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.util.StandardKeyCode

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.Duration

class EpisodesInfoViewModel @Inject constructor(
    private val availabilityViewDataUtil: AvailabilityViewDataUtil,
    private val contentRepository: ContentRepository,
    private val screenManagerBus: ScreenManagerBus,
    private val stringProvider: StringProvider,
    private val timeInfo: TimeInfo,
    private val pinInfo: PinInfo
) : BaseViewModel() {

    /**
     * Set only after a successful fetch, so a failed load can be retried.
     * processActionSendResponse clears it to force a full reload.
     */
    private var initBaseLoaded = false
    /**
     * The series passed to loadBase. Its subItems nodes decide which season labels appear and in
     * what order.
     */
    private var contentInfoData: Content? = null
    /**
     * Season nodes from the getEpisodes response, each carrying its episodes. They are matched to
     * contentInfoData's seasons by id.
     */
    private var seasonsData: List<Content>? = null
    /**
     * When true, the recorded-only toggle is left out of the button column.
     */
    private var prioritizePvr = false
    private var playCollectorData: PlayCollectorData? = null

    /**
     * When true, processEpisodes drops every episode without recordingMeta.
     */
    internal var recordedOnlyCheckedState = false

    /**
     * Consumes only key-down of a left key and emits goBackEvent. Every other key passes on. It is
     * shared by the back button, the toggle and every season label, so pressing left anywhere in
     * the button column leaves the panel.
     */
    private val goBackKeyListener: ((KeyEvent, StandardKeyCode) -> Boolean) = { event, keyCode ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode.isLeft()) {
            goBackEvent.call()
            true
        } else {
            false
        }
    }

    /**
     * Starts with only the back button until data loads. It must be declared after
     * goBackKeyListener, because property initializers run in order and the listener is passed
     * into BackButton here.
     */
    val buttons = MutableLiveData<List<RectangleButton>>(createDefaultButtonsList())

    val episodes = MutableLiveData<List<ListItem>>()

    /**
     * The same instance goes into every FilterLabel, so writing filterId here changes which label
     * counts as selected.
     */
    private val selectedFilterState = SelectedFilterContainer()

    /**
     * selectSeasonEvent and seasonUpdateEvent carry indexes into buttons. focusEpisodeEvent
     * carries indexes into episodes.
     */
    val selectSeasonEvent = SingleLiveEvent.Data<Int>()
    val focusEpisodeEvent = SingleLiveEvent.Data<Int>()
    val seasonUpdateEvent = SingleLiveEvent.Data<Int>()
    val focusEpisodesContainerEvent = SingleLiveEvent.Empty()
    val goBackEvent = SingleLiveEvent.Empty()
    val errorEvent = SingleLiveEvent.Data<String>()

    /**
     * Loads the series' episodes once. Any later call returns early until initBaseLoaded is
     * cleared.
     */
    fun loadBase(content: Content?, prioritizePvr: Boolean, playCollectorData: PlayCollectorData?) {
        val seriesId = content?.id
        // A missing id clears the list even if data was already loaded, because this check comes
        // before the initBaseLoaded guard.
        if (seriesId == null) {
            episodes.value = emptyList()
            return
        }

        if (initBaseLoaded) {
            return
        }

        // Stored before the request, so they are kept even if the request fails.
        this.prioritizePvr = prioritizePvr
        this.playCollectorData = playCollectorData

        viewModelScope.launch {
            when(val result = contentRepository.getEpisodes(seriesId)) {
                is ContentResult.Success -> {
                    contentInfoData = content
                    seasonsData = result.data.subItems?.nodes

                    // Emitted before the lists are rebuilt, so the view gets the focus request
                    // while it still shows the old content.
                    focusEpisodesContainerEvent.call()

                    // Set before reloadData so that the data fields are final by the time the
                    // lists are built.
                    initBaseLoaded = true
                    reloadData()
                }
                is ContentResult.Error -> {
                    errorEvent.call(result.errorData.getErrorMessage())
                }
            }
        }
    }

    /**
     * Buttons are assigned before episodes. Both assignments run on the scope's dispatcher after
     * the background work in the helpers.
     */
    private suspend fun reloadData() {
        buttons.value = processButtons()
        episodes.value = processEpisodes()
    }

    private suspend fun processButtons(): List<RectangleButton> {
        return withContext(Dispatchers.Default) {
            val processedButtons = createDefaultButtonsList().toMutableList()

            // If either source of seasons is missing, only the default back button is returned.
            val seasons = contentInfoData?.subItems?.nodes ?: return@withContext processedButtons
            val seasonsItems = seasonsData ?: return@withContext processedButtons

            if (!prioritizePvr) {
                val showRecordedOnlyButton = ShowRecordedOnlyButton(
                    recordedOnlyCheckedState,
                    { changeRecordedOnlyState() },
                    goBackKeyListener
                )
                processedButtons.add(showRecordedOnlyButton)
            }


            for (season in seasons) {

                // Null when the season is absent from seasonsData or has no nodes. The label then
                // gets no count.
                val seasonEpisodesCount = seasonsItems.firstOrNull { it.id == season.id }?.subItems?.nodes?.size

                val filterLabel =
                    FilterLabel(
                        season.id,
                        season.showMeta?.shortTitle ?: "",
                        { focusEpisodesContainerEvent.call() },
                        goBackKeyListener,
                        selectedFilterState,
                        seasonEpisodesCount
                    )

                processedButtons.add(filterLabel)
            }

            return@withContext processedButtons
        }
    }

    /**
     * Episodes come in season order, then node order. A season without nodes is skipped by
     * continue.
     */
    private suspend fun processEpisodes(): List<ListItem> {
        val seasons = seasonsData ?: return emptyList()
        return withContext(Dispatchers.Default) {
            val processedEpisodes = mutableListOf<ListItem>()

            for (season in seasons) {
                for (episode in season.subItems?.nodes ?: continue) {

                    if (recordedOnlyCheckedState && episode.recordingMeta == null) {
                        continue
                    }

                    val listItem = createEpisodeItem(episode, season.id)
                    processedEpisodes.add(listItem)
                }
            }

            processedEpisodes
        }
    }

    /**
     * Mutates the episode in place. showMeta.seasonId becomes the legacy season id as a Long, or
     * null if that id is not numeric.
     */
    internal fun createEpisodeItem(episode: Content, seasonId: String): ListItem {
        // season element
        episode.showMeta?.seasonId = contentRepository.getLegacyEventId(Content(seasonId)).toLongOrNull()


        // duration
        val duration = episode.showMeta?.duration?.let {
            // The duration is held in seconds, for example 2700 becomes 2,700,000 ms, which is 45
            // minutes.
            Duration(TimeUnit.SECONDS.toMillis(it.toLong()))
        }
        // A zero or missing duration shows no duration text.
        val durationString = if (duration != null && duration != Duration.ZERO) {
            duration.printHoursMinutesOrNull(stringProvider)
        } else {
            null
        }

        // episode number
        val episodeNumberString = episode.showMeta?.formatSeasonEpisodeNumber(stringProvider)

        // start time
        val warningText = episode.metaStartDateTime?.toString("d. M. HH:mm")

        var toolboxRecButton: ContentShortActionButton? = null
        var toolboxStorageButton: ContentShortActionButton? = null

        // Only Send actions are considered. If several map to the same button, the last one wins.
        for (contentActionNew in episode.getNewShortActions().filterIsInstance<ContentActionNew.Send>()) {
            // The action targets its own content when it has one, otherwise the episode itself.
            val recordId = contentActionNew.content?.id ?: episode.id

            when (contentActionNew.type) {
                ContentActionNew.Send.Type.RECORD_EPISODE,
                ContentActionNew.Send.Type.DELETE_RECORDING -> {
                    toolboxRecButton = createShortActionButton(recordId, contentActionNew)
                }
                ContentActionNew.Send.Type.PROLONG -> {
                    toolboxStorageButton = createShortActionButton(recordId, contentActionNew)
                }
                else -> {
                    // empty
                }
            }
        }

        return ListItem(
            seasonId,
            episode.id,
            episode.recordingMeta != null,
            warningText,
            duration = durationString,
            seasonEpisodeNumber = episodeNumberString,
            content = episode,
            pvrButton = toolboxRecButton,
            prolongButton = toolboxStorageButton
        )
    }

    /**
     * Rebuilding both lists also recreates the toggle with its new checked state.
     */
    private fun changeRecordedOnlyState() {
        recordedOnlyCheckedState = !recordedOnlyCheckedState
        viewModelScope.launch {
            reloadData()
        }
    }

    /**
     * Returns early when the season is already selected.
     */
    fun onSeasonSelected(seasonId: String, isFocused: Boolean) {
        val previousFilterId: String? = selectedFilterState.filterId
        if (previousFilterId == seasonId) {
            return
        }

        selectedFilterState.filterId = seasonId

        // When the label is focused, the list jumps to the first episode of that season. Otherwise
        // both the old and the new label positions are sent so each one redraws.
        if (isFocused) {
            episodes.value?.indexOfFirst { it.filterId == seasonId }?.takeIf { it >= 0 }?.let {
                focusEpisodeEvent.call(it)
            }
        } else {
            getSeasonPosition(previousFilterId)?.let {
                seasonUpdateEvent.call(it)
            }

            getSeasonPosition(seasonId)?.let {
                seasonUpdateEvent.call(it)
            }
        }

        // On the very first selection, focus moves to the episode whose mdbTitleID matches the
        // series content's.
        if (previousFilterId == null) {
            val episodePosition = episodes.value?.indexOfFirst {
                it.content.showMeta?.mdbTitleID == contentInfoData?.showMeta?.mdbTitleID
            }?.takeIf { it >= 0 }

            episodePosition?.let {
                focusEpisodeEvent.call(it)
            }
        }
    }

    /**
     * Keeps the season filter in sync as focus moves through the episode list.
     */
    fun onEpisodeSelected(item: ListItem) {
        // select season button in filter
        getSeasonPosition(item.filterId)?.let {
            selectSeasonEvent.call(it)
        }
    }

    /**
     * Checks run in order: PIN lock, access problem, future start, playability, then the fallback
     * message. The first one that applies decides the outcome.
     */
    fun onEpisodeClicked(item: ListItem) {
        val playable = contentRepository.createPlayable(item.content, 0)
        val playableAvailability = item.content.availability
        val accessProblem = playableAvailability?.accessProblem
        val playContext = playable.determinePlayContext() ?: PlayContext.BROADCAST_EVENT
        val metaStartDateTime = item.content.metaStartDateTime

        // The PIN screen wraps the player screen, so the player opens after the PIN is entered.
        if (playable.isPinProtected && !pinInfo.isPinUnlocked) {
            val playerArguments = PlayerFragment.Arguments(playable, playContext, playCollectorData = playCollectorData)
            screenManagerBus.changeScreenMessage.post(PinScreen(PlayerScreen(playerArguments)))

        } else if (accessProblem != null) {
            // play not allowed -> show warning toast if necessary
            val text = availabilityViewDataUtil.getAccessProblemMessage(accessProblem)

            // When no message is defined for the problem, the click does nothing.
            if (text != null) {
                errorEvent.call(text)
            }

        } else if (metaStartDateTime != null && playableAvailability != null && playableAvailability.canBePlayedInFuture(timeInfo)) {
            // program starts later -> show toast with remaining time

            val text = availabilityViewDataUtil.getRemainingTimeMessage(metaStartDateTime)
            errorEvent.call(text)

        } else if (playable.canBePlayed) {
            // can be played -> start player
            playCollectorData?.let { collectorData ->
                val playAction = item.content.toCollectorPlayAction()
                // Falls back to Play when the content maps to no specific collector action.
                collectorData.updatePlayAction(playAction ?: CollectorPlayAction.Play)
            }
            val playerArguments = PlayerFragment.Arguments(playable, playContext, playCollectorData = playCollectorData)
            screenManagerBus.changeScreenMessage.post(PlayerScreen(playerArguments))

        } else {
            // can not be played -> show no longer available toast
            errorEvent.call(stringProvider.tr(Translation.NO_LONGER_AVAILABLE))
        }
    }

    /**
     * Sends the action to the repository. Success goes to processActionSendResponse, and failure
     * shows the error message.
     */
    private fun resolveActionSend(
        contentId: String,
        action: String,
        arguments: List<ContentActionArgument>
    ) {
        viewModelScope.launch {
            when (val result = contentRepository.doAction(contentId, action, arguments)) {
                is ContentResult.Success -> {
                    processActionSendResponse(result.data)
                }
                is ContentResult.Error -> {
                    errorEvent.call(result.errorData.getErrorMessage())
                }
            }
        }
    }

    /**
     * A Message is shown through errorEvent. A successful Blank reloads the whole panel. Any other
     * action, or one that fails to map, is ignored.
     */
    private fun processActionSendResponse(response: ContentDoAction) {
        val actionNew = response.action.toContentActionNew() ?: return

        if (actionNew is ContentActionNew.Message) {
            errorEvent.call(actionNew.text)
        } else if (actionNew is ContentActionNew.Blank && response.success) {
            // Without this reset, loadBase would return at its guard and nothing would reload.
            initBaseLoaded = false
            loadBase(contentInfoData, prioritizePvr, playCollectorData)
        }
    }

    /**
     * Binds the target id and the action's id and arguments into the button's click handler.
     */
    private fun createShortActionButton(
        contentId: String,
        contentAction: ContentActionNew.Send,
    ): ContentShortActionButton {
        return ContentShortActionButton(contentAction.title, {
            resolveActionSend(contentId, contentAction.id, contentAction.arguments)
        })
    }

    private fun createDefaultButtonsList(): List<RectangleButton> =
        listOf(
            BackButton(
                Translation.BACK_TO_DETAIL,
                { goBackEvent.call() },
                goBackKeyListener
            )
        )

    /**
     * Returns the season label's index in buttons, or null. With the back button and the toggle,
     * the first season sits at 2. With prioritizePvr it sits at 1.
     */
    private fun getSeasonPosition(seasonId: String?) =
        seasonId?.let {
            buttons.value?.indexOfFirst { button ->
                button is FilterLabel && button.id == seasonId
            }?.takeIf { it >= 0 }
        }
}

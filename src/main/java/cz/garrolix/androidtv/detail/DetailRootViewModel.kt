/*
 * Drives a TV detail screen for one content id. It loads the content from the repository,
 * publishes it and its action buttons as LiveData, and turns button clicks and left/right key
 * presses into one-shot events or screen-manager messages. `init` must run before `load`, which
 * either jumps to similar shows or fetches the detail; later loads and refresh ticks only rebuild
 * the buttons. Send actions call the repository, freeze the pressed button until the reply, and on
 * success reload the detail. Play actions resolve a playable, record the play action into the
 * shared collector data and emit a player screen.
 */
package cz.garrolix.androidtv.detail

import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.ActionValue
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentActionGroup
import cz.garrolix.android.entities.content.ContentActionNew
import cz.garrolix.android.entities.content.ContentActionNew.Info
import cz.garrolix.android.entities.content.ContentActionNew.Info.Type.EPISODES
import cz.garrolix.android.entities.content.ContentActionNew.Info.Type.INFO
import cz.garrolix.android.entities.content.ContentDoAction
import cz.garrolix.android.entities.content.arguments
import cz.garrolix.android.entities.content.evaluateTitle
import cz.garrolix.android.entities.content.content
import cz.garrolix.android.entities.content.group
import cz.garrolix.android.entities.content.id
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.context.determinePlayContext
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.utils.collector.CollectorPlayAction
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.updatePlayAction
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.detail.DetailScreen.Episodes
import cz.garrolix.androidtv.detail.DetailScreen.MoreInfo
import cz.garrolix.androidtv.detail.DetailScreen.SimilarShows
import cz.garrolix.androidtv.detail.wrapper.ContentActionButton
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.LinkData
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.OpenAppScreen
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.util.StandardKeyCode
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.ceil
import kotlinx.coroutines.launch

class DetailRootViewModel @Inject constructor(
        private val contentRepository: ContentRepository,
        private val screenManagerBus: ScreenManagerBus,
        private val stringProvider: StringProvider,
        @Named("disableAnimations") private val disableAnimations: Boolean,
        private val timeInfo: TimeInfo
) : BaseViewModel() {

    /**
     * The same instance is updated with the chosen play action before each play and then handed to
     * the player arguments.
     */
    var playCollectorData: PlayCollectorData? = null
        private set

    var prioritizePvr: Boolean = false
        private set
    private var initBaseLoaded = false
    private var targetScreen: DetailTargetScreen? = null
    /**
     * Any assignment, even of the current value, clears `initBaseLoaded`, so the next `load`
     * fetches the base detail again instead of only rebuilding buttons.
     */
    private var id = ""
        set(value) {
            field = value
            initBaseLoaded = false
        }

    var detailContentState = MutableLiveData<Content>()

    /**
     * Starts as an empty list so observers get a value before the first load finishes.
     */
    val buttonsState = MutableLiveData<List<ContentActionButton>>(emptyList())
    val externalAppQrCodeState = MutableLiveData<String?>(null)

    val changeScreenEvent = SingleLiveEvent.Data<Screen<*>>()
    val navigateEvent = SingleLiveEvent.Data<DetailScreen>()
    val goBackEvent = SingleLiveEvent.Empty()
    val errorEvent = SingleLiveEvent.Data<DetailErrorWrapper>()
    val freezeButtonEvent = SingleLiveEvent.Data<Int>()
    val unfreezeButtonsEvent = SingleLiveEvent.Empty()

    /**
     * Only the first call with a non-empty id takes effect; later calls return early and keep the
     * first id, target screen and collector data.
     */
    fun init(id: String, prioritizePvr: Boolean, playCollectorData: PlayCollectorData?, targetScreen: DetailTargetScreen?) {
        if (this.id != "") return
        this.id = id
        this.prioritizePvr = prioritizePvr
        this.playCollectorData = playCollectorData
        this.targetScreen = targetScreen
    }

    /**
     * Does nothing until content has loaded; otherwise it rebuilds buttons from the cached
     * content, then replaces them with freshly fetched actions.
     */
    suspend fun onRefreshTick() {
        detailContentState.value?.let {
            setButtonsState(it)
        }
    }

    /**
     * For the contextual-shows target no detail is fetched here; the screen goes straight to
     * similar shows while the base is not marked loaded. Otherwise the first call fetches the
     * detail, and later calls only rebuild buttons from the cached content's own actions, with no
     * network call.
     */
    fun load() {
        if (targetScreen == DetailTargetScreen.CONTEXTUAL_SHOWS) {
            if (!initBaseLoaded) {
                navigateEvent.call(DetailScreen.SimilarShows(id, true))
            }
        } else {
            if (!initBaseLoaded) {
                loadDetailBase()
            } else {
                detailContentState.value?.let {
                    refreshButtons(it.getNewActions(), it)
                }
            }
        }
    }

    private fun loadDetailBase() = viewModelScope.launch {
        loadingState.value = true
        // The QR code is cleared before the request so a code from an earlier content is not shown
        // while loading.
        externalAppQrCodeState.value = null
        when (val result = contentRepository.getDetail(id)) {
            is ContentResult.Success -> {
                loadingState.value = false
                result.data.let { detailContent ->
                    val qrCodeUrl = detailContent.qrCode?.url
                    // The QR url is exposed only for external-app content; a url on other content
                    // is ignored.
                    externalAppQrCodeState.value = if (detailContent.isExternalApp && qrCodeUrl != null) qrCodeUrl else null
                    detailContentState.value = detailContent
                    // `initLoad` is true so the extra actions request is skipped, because the
                    // content was just fetched.
                    setButtonsState(detailContent, true)
                    // This is set only after the buttons are built, so the first build sees
                    // `initBaseLoaded` false and makes animatable buttons, unless animations are
                    // disabled.
                    initBaseLoaded = true
                }
            }
            is ContentResult.Error -> {
                loadingState.value = false
                externalAppQrCodeState.value = null
                errorEvent.call(DetailErrorWrapper(result.errorData.getErrorMessage(), true))
            }
        }
    }

    /**
     * Shows buttons from the content's embedded actions at once. On non-initial calls it then
     * replaces them with actions from `getDetailActions`; on error the first list stays.
     */
    private suspend fun setButtonsState(detailContent: Content, initLoad: Boolean = false) {
        refreshButtons(detailContent.getNewActions(), detailContent)
        if (!initLoad) {
            when (val result = contentRepository.getDetailActions(id)) {
                is ContentResult.Success -> {
                    refreshButtons(result.data.getNewActions(), detailContent)
                }
                is ContentResult.Error -> Unit
            }
        }
    }

    private fun refreshButtons(newActions: List<ContentActionNew>, detailContent: Content) {
        buttonsState.value = createButtons(newActions, detailContent)
    }

    private fun createButtons(contentActions: List<ContentActionNew>, detailContent: Content): List<ContentActionButton> {
        // External-app content with a QR url gets a single back button, whatever actions it
        // carries.
        if (detailContent.isExternalApp && detailContent.qrCode?.url != null) {
            return listOf(ContentActionButton(
                    id = "back",
                    name = tr(stringProvider, Translation.BACK),
                    onClick = { goBackEvent.call() }
            ))
        }
        // Keeps the order of the actions and drops any whose group is outside
        // `ALLOWED_BUTTON_GROUPS`.
        return contentActions
                .filter { it.group in ALLOWED_BUTTON_GROUPS }
                .map { contentAction ->
                    createButton(contentAction, detailContent, detailContent.id)
                }

    }

    /**
     * Only a Play action whose raw action reports play as enabled on TV gets the play icon; every
     * other case gets none.
     */
    private fun getButtonIcon(action: ContentActionNew): Int? {
        return if (!action.rawAction.isPlayButtonEnabledTv()) {
            null
        } else {
            if (action is ContentActionNew.Play) {
                R.drawable.ic_detail_button_play
            } else {
                null
            }
        }
    }

    private fun createButton(contentAction: ContentActionNew, detailContent: Content, detailId: String): ContentActionButton {
        // Remaining-time placeholders in the title are filled by `generateRemainingTimeText`.
        val title = contentAction.evaluateTitle(timeInfo) { generateRemainingTimeText(it) }
        val enabled = when (contentAction) {
            is ContentActionNew.Blank -> false
            is ContentActionNew.Play -> {
                contentAction.rawAction.isPlayButtonEnabledTv()
            }
            else -> {
                true
            }
        }
        val targetScreen = contentAction.toDetailScreen()
        // The button id joins the action id and its title, so the same action with a changed title
        // gets a new id. `freezeButton` looks buttons up by this combined id.
        val id = contentAction.id + title

        // Only a CONTINUE play button shows a progress bar, taken from the content's relative
        // position.
        val positionRelative = when {
            contentAction is ContentActionNew.Play
                    && (contentAction.type == ContentActionNew.Play.Type.CONTINUE) -> {
                detailContent.positionRelative
            }
            else -> {
                null
            }
        }

        // Actions without their own content act on the detail's id.
        val contentId = contentAction.content?.id ?: detailId

        return ContentActionButton(
                id = id,
                name = title,
                icon = getButtonIcon(contentAction),
                onClick = getButtonOnClick(contentAction, id, contentId, detailContent),
                onKeyPressed = getButtonOnKeyListener(targetScreen),
                isEnabled = enabled,
                progress = positionRelative,
                isAnimatable = !disableAnimations && !initBaseLoaded
        )
    }

    /**
     * Info actions are dispatched by their id string, not by their type, so an Info action with
     * any other id does nothing on click. Send actions freeze their button before the request
     * starts.
     */
    private fun getButtonOnClick(contentAction: ContentActionNew, actionId: String, detailId: String, detailContent: Content): ((RectangleButton) -> Unit)? = {
        when (contentAction) {
            is ContentActionNew.Blank -> { }
            is ContentActionNew.Content.ShowContent -> {
                navigateEvent.call(DetailScreen.SimilarShows(contentAction.content.id))
            }
            is ContentActionNew.Content.ShowOnlyRecorded -> {}
            is ContentActionNew.Deeplink -> {
                screenManagerBus.changeScreenMessage.post(
                        OpenAppScreen(
                                LinkData.DeepLink(
                                        url = contentAction.uri,
                                        appId = contentAction.appId,
                                        appName = contentAction.appName,
                                        contentId = detailContent.id,
                                        contentTitle = detailContent.title,
                                        serviceId = contentAction.serviceId
                                )
                        )
                )
            }
            is ContentActionNew.Info -> {
                when (contentAction.id) {
                    "info" -> navigateEvent.call(DetailScreen.MoreInfo)
                    "episodes" -> navigateEvent.call(DetailScreen.Episodes)
                }
            }
            is ContentActionNew.Message -> {
                errorEvent.call(DetailErrorWrapper(contentAction.text))
            }
            is ContentActionNew.Notify -> {

            }
            is ContentActionNew.Play -> {
                resolveActionPlay(contentAction)
            }
            is ContentActionNew.Send -> {
                freezeButton(actionId)
                resolveActionSend(detailId, contentAction)
            }
        }
    }

    /**
     * The buttons are unfrozen on both success and error, before the response is processed or the
     * error is shown.
     */
    private fun resolveActionSend(detailId: String, action: ContentActionNew.Send) {
        viewModelScope.launch {
            when (val result = contentRepository.doAction(detailId, action.id, action.arguments)) {
                is ContentResult.Success -> {
                    unfreezeButtonsEvent.call()
                    processActionSendResponse(result.data, action.id)
                }
                is ContentResult.Error -> {
                    unfreezeButtonsEvent.call()
                    errorEvent.call(DetailErrorWrapper(result.errorData.getErrorMessage()))
                }
            }
        }
    }

    /**
     * Resolves the playable in a fixed order: first the action's own content, fetched by id; then
     * a new live playable for LIVE actions once content is loaded; then the cached content's
     * playable. If none applies, nothing is played.
     */
    private fun resolveActionPlay(playAction: ContentActionNew.Play) {
        // either get broadcast event id or live playable (or null)
        val actionContentId = playAction.content?.id
        val playable = detailContentState.value?.legacyPlayable

        if (playable != null && playAction.type != ContentActionNew.Play.Type.CONTINUE) {
            // Mutates the cached playable so that every play except CONTINUE starts from zero,
            // rather than from a stored position.
            playable.startPositionMs = 0
        }

        when {
            actionContentId != null -> {
                resolvePlayContentArg(actionContentId, playAction.id)
            }
            (playAction.type == ContentActionNew.Play.Type.LIVE && detailContentState.value != null) -> {
                contentRepository.createLegacyLivePlayable(detailContentState.value!!).also {
                    val actionPlayContext = it.determinePlayContext()

                    // A playable whose play context cannot be determined is played as a broadcast
                    // event.
                    play(it, actionPlayContext ?: PlayContext.BROADCAST_EVENT, playAction.id)
                }
            }
            else -> {
                playable?.let { legacyPlayable ->
                    val actionPlayContext = legacyPlayable.determinePlayContext()

                    play(legacyPlayable, actionPlayContext ?: PlayContext.BROADCAST_EVENT, playAction.id)
                }
            }
        }
    }

    /**
     * Fetches the action's own content. If that content has no playable, the click ends silently;
     * a failed request shows an error.
     */
    private fun resolvePlayContentArg(id: String, actionValue: String) {
        viewModelScope.launch {
            when (val result = contentRepository.getDetail(id)) {
                is ContentResult.Success -> {
                    val playable = result.data.legacyPlayable ?: return@launch
                    val actionPlayContext = playable.determinePlayContext()

                    play(playable, actionPlayContext ?: PlayContext.BROADCAST_EVENT, actionValue)
                }
                is ContentResult.Error -> {
                    errorEvent.call(DetailErrorWrapper(result.errorData.getErrorMessage()))
                }
            }
        }
    }

    private fun play(playable: Playable, playContext: PlayContext, actionValue: String?) {
        // Action values map to collector play actions, and a null action value records a null
        // action.
        val collectorPlayAction = actionValue?.let { actionValueToCollectorPlayAction(it) }
        playCollectorData?.let {
            it.updatePlayAction(collectorPlayAction)
        }
        changeScreenEvent.call(PlayerScreen(PlayerFragment.Arguments(playable, playContext, playCollectorData = playCollectorData)))
    }

    //region doAction
    private fun processActionSendResponse(response: ContentDoAction, originalActionId: String) {
        // If the response action cannot be converted, neither the message nor the success handling
        // runs. A Message is shown through the error event even when the response reports success.
        response.action.toContentActionNew()?.let { action ->
            if (action is ContentActionNew.Message) {
                errorEvent.call(DetailErrorWrapper(action.text))
            }
            if (response.success) {
                onActionSuccess(response, originalActionId)
            }
        }
    }

    private fun onActionSuccess(response: ContentDoAction, action: String) {
        when (action) {
            // After deleting recordings, the first invalidated key starting with "channelEvent"
            // becomes the new id and the detail reloads for it. With no such key, the screen posts
            // a go-back message.
            ActionValue.DeleteRecording.id, ActionValue.DeleteRecordings.id -> {
                response.invalidated
                        .firstOrNull { it.startsWith("channelEvent") }
                        ?.let {
                            id = it
                            load()
                        }
                        ?: run {
                            screenManagerBus.goBackMessage.post()
                        }
            }
            else -> {
                // Reassigning the same id clears `initBaseLoaded`, so `load` fetches the whole
                // detail again rather than only rebuilding buttons.
                id = this.id
                load()
            }
        }
    }
    //endregion

    private fun getButtonOnKeyListener(targetScreen: DetailScreen? = null) = { event: KeyEvent, keyCode: StandardKeyCode ->
        when {
            event.action == KeyEvent.ACTION_DOWN && keyCode.isLeft -> {
                goBackEvent.call()
                true
            }
            event.action == KeyEvent.ACTION_DOWN && keyCode.isRight -> {
                targetScreen?.let { navigateEvent.call(it) }
                true
            }
            else -> false
        }
    }

    private fun freezeButton(actionId: String) {
        // If no current button has the given id, no freeze event is sent.
        val buttonIndex = buttonsState.value?.indexOfFirst { it.id == actionId } ?: -1
        if (buttonIndex >= 0) {
            freezeButtonEvent.call(buttonIndex)
        }
    }

    /**
     * Rounds up to the unit shown. Zero gives "<" before the one-minute text, 45 gives 45 minutes,
     * 61 gives ceil(61/60.0) = 2 hours, and 1500 gives ceil(1500/1440.0) = 2 days.
     */
    private fun generateRemainingTimeText(minutes: Int): String {
        return when {
            minutes == 0 -> "< ${stringProvider.translate(Translation.MINUTES_PLURAL, 1)}"
            minutes in 1..59 -> stringProvider.translate(Translation.MINUTES_PLURAL, minutes)
            minutes in 60..1439 -> stringProvider.translate(Translation.HOURS_PLURAL, ceil(minutes / 60.0).toInt())
            else -> stringProvider.translate(Translation.DAYS_PLURAL, ceil(minutes / 1440.0).toInt())
        }
    }

    /**
     * Any action value not listed below is recorded as a plain Play.
     */
    private fun actionValueToCollectorPlayAction(actionValue: String) = when {
        actionValue == ActionValue.PlayLive.id -> CollectorPlayAction.PlayLive
        actionValue == ActionValue.PlayFromBeginning.id -> CollectorPlayAction.PlayFromBeginning
        actionValue == ActionValue.ContinuePlaying.id -> CollectorPlayAction.ContinuePlaying
        actionValue == ActionValue.PlayFirstEpisode.id -> CollectorPlayAction.PlayFirstEpisode
        actionValue == ActionValue.ContinuePlayingSeries.id -> CollectorPlayAction.ContinuePlayingSeries
        actionValue == ActionValue.Notify.id -> CollectorPlayAction.Notify
        else -> CollectorPlayAction.Play
    }
}

/**
 * Only actions in these groups become buttons on the detail screen.
 */
val ALLOWED_BUTTON_GROUPS = listOf(
    ContentActionGroup.PRIMARY,
    ContentActionGroup.DETAIL,
    ContentActionGroup.MANAGE,
    ContentActionGroup.RELEVANT
)

/**
 * Gives the screen that a right key press on this action's button opens. An Info action with no
 * type, or any action that is not Info or ShowContent, has none.
 */
fun ContentActionNew.toDetailScreen(): DetailScreen? {
    return when (this) {
        is Info -> type?.let {
            when (it) {
                INFO -> MoreInfo
                EPISODES -> Episodes
            }
        }
        is ContentActionNew.Content.ShowContent -> SimilarShows(content.id)
        else -> null
    }
}

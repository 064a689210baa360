/*
 * Backs the TV settings screen: the fragment reports every click through onItemClicked, which
 * records the action, feeds the debug-mode click counter, sends the item through each category
 * handler and then reloads the category list. Picker and input items take two passes. The first
 * call, with no value, opens a dialog, and the dialog's confirm callback calls onItemClicked again
 * with the chosen value, which is then compared and stored in Preferences. Screen changes and
 * activity swaps are posted on ScreenManagerBus, and one-shot texts go out through
 * SingleLiveEvent. Settings that need a fresh process end in restart().
 */
package cz.garrolix.androidtv.settings

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.MiscUtils
import cz.garrolix.android.common.util.getAsNotEmpty
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.TimeShiftRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.request.ApiSession
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ReplaceActivityData
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.ContentCategoryScreen
import cz.garrolix.androidtv.main.screenmanager.screen.debug.DebugPersonigoInfoScreen
import cz.garrolix.androidtv.main.screenmanager.screen.debug.DebugSimpleBenchmarkScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.DeletePairingScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.InputDialogScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.OptionDialogScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.ResetSettingsScreen
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.settings.data.SettingsProvider
import cz.garrolix.androidtv.settings.data.ids.SettingsActionId
import cz.garrolix.androidtv.settings.data.wrappers.SettingsActionItem
import cz.garrolix.androidtv.settings.data.wrappers.SettingsCategory
import cz.garrolix.androidtv.util.ConsecutiveClickHelper
import cz.garrolix.androidtv.util.DebugModeUtil
import cz.garrolix.androidtv.util.RestartUtil
import cz.garrolix.androidtv.util.SentryUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds settings screen data and processes settings actions
 */
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val screenManagerBus: ScreenManagerBus,
    private val settingsProvider: SettingsProvider,
    private val preferences: Preferences,
    private val restartUtil: RestartUtil,
    private val accountRepository: AccountRepository,
    private val miscRepository: MiscRepository,
    private val stringProvider: StringProvider,
    private val channelRepository: ChannelRepository,
    private val timeShiftRepository: TimeShiftRepository,
    private val subtitleConfigurationManager: SubtitleConfigurationManager,
    private val apiSession: ApiSession,
    private val mediaController: MediaController,
    private val debugModeUtil: DebugModeUtil,
    private val debugModeClickHelper: ConsecutiveClickHelper,
    private val mainRxBus: MainRxBus,
    private val api: Api,
    private val timeUtil: TimeUtil,
) : BaseViewModel() {
    /**
     * Category list shown by the screen; it is replaced as a whole by the coroutine started in
     * refreshData, after each click as well.
     */
    val settingsCategories = MutableLiveData<List<SettingsCategory>>()
    /**
     * Read as the default argument of refreshData, so the list is rebuilt around the category
     * currently held here; nothing in this class writes it.
     */
    val selectedCategoryState = MutableLiveData<SettingsCategory?>()
    /**
     * Set to the clicked action on every onItemClicked call, the dialog's second pass included,
     * and reset to null only by lastActionFinished.
     */
    var lastActionState: SettingsActionId? = null
        private set
    /**
     * Starts as true and is not changed by this class.
     */
    val isDetailFocusableState = MutableLiveData<Boolean>(true)
    /**
     * Starts as false and is not changed by this class.
     */
    val showTopListFadeOutState = MutableLiveData<Boolean>(false)

    /**
     * One-shot text for debug actions, the debug-mode click countdown and the translated error
     * when a language change fails.
     */
    val messageEvent = SingleLiveEvent.Data<String>()
    val focusDetailEvent = SingleLiveEvent.Empty()

    /**
     * Carries only the message type; the four DEBUG_SHOW_*_MESSAGE actions each post their own
     * type.
     */
    val showDebugMessage = SingleLiveEvent.Data<SimpleMessage.Type>()

    /**
     * Held so that a new refreshData call can cancel a load still in flight, which keeps an older
     * result from replacing a newer one.
     */
    private var initDataJob: Job? = null
    /**
     * Held so that a second language choice cancels the pending session-language request before
     * starting its own.
     */
    private var changeLanguageJob: Job? = null

    /**
     * Reloads the settings categories for the given category
     *
     * @param lastSelectedCategory Category passed to the settings provider, the currently selected one by default
     */
    fun refreshData(lastSelectedCategory: SettingsCategory? = selectedCategoryState.value) {
        // Cancelling first means that, when clicks come quickly, only the last launched load can
        // still assign settingsCategories.
        initDataJob?.cancel()
        initDataJob = viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the LiveData value is set directly
            // rather than posted.
            settingsCategories.value = settingsProvider.getSettingsCategories(lastSelectedCategory)
        }
    }

    /**
     * All the fragment actions (clicks) are processed here
     *
     * @param item Settings action item
     * @param newValue Value chosen in a picker or input dialog, or null when the dialog should be opened
     */
    fun onItemClicked(item: SettingsActionItem, newValue: Any? = null) {
        // Recorded before the action runs, so the value is already in place even when the handler
        // opens a dialog or restarts the app.
        lastActionState = item.action
        // Runs for every click, not only APP_VERSION; other actions reach the click helper with
        // false.
        handleDebugModeActivation(item.action)
        onAction(item, newValue)
        // Called after the handlers, so the parameters pass on preferences already updated by this
        // click.
        SentryUtil.setParams(preferences)
        // Also runs on the first pass of picker and input items, when only a dialog was opened and
        // nothing was stored.
        refreshData()
    }

    /**
     * Picks one of four fixed strings at random; being a set literal of distinct strings, it holds
     * exactly four entries.
     */
    fun generateMessage(): String {
        return setOf(
            "Lorem ipsum.",
            "Nullam sit amet magna in magna gravida vehicula. Morbi scelerisque luctus velit. Temporibus autem quibusdam et aut officiis debitis aut rerum necessitatibus saepe eveniet ut et voluptates repudiandae sint et molestiae non recusandae. Praesent dapibus. Nullam dapibus fermentum ipsum. Integer vulputate sem a nibh rutrum consequat. Curabitur bibendum justo non orci. Nulla non arcu lacinia neque faucibus fringilla. Mauris elementum mauris vitae tortor. Duis aute irure dolor in reprehenderit in voluptate velit e.",
            "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Curabitur ligula sapien, pulvinar a vestibusa.",
            "Quis autem vel eum iure reprehenderit qui in ea."
        ).random()
    }

    /**
     * Each handler switches on item.action and does nothing in its else branch, so a given action
     * does something only in the handler whose when lists it.
     */
    private fun onAction(item: SettingsActionItem, newValue: Any?) {
        onAccountAction(item)
        onApplicationAction(item, newValue)
        onVideoAudioAction(item, newValue)
        onSubtitlesAction(item, newValue)
        onSortChannelsAction(item)
        onDebugAction(item, newValue)
    }

    private fun onAccountAction(item: SettingsActionItem) {
        when (item.action) {
            // Unpairing only opens the confirmation screen; this class changes nothing else here.
            SettingsActionId.UNPAIR -> openScreen(DeletePairingScreen())
            else -> {
                // Nothing to do here.
            }
        }
    }

    private fun onApplicationAction(item: SettingsActionItem, newValue: Any?) {
        when (item.action) {
            SettingsActionId.USE_PROVIDER_TIME -> {
                // The flag is flipped first because getUsedTimeZoneOrDefault on the next line is
                // read after it, and the time zone it returns is applied to TimeUtil before the
                // restart.
                preferences.isProviderTimeEnabled = !preferences.isProviderTimeEnabled
                timeUtil.setUsedTimeZone(miscRepository.getUsedTimeZoneOrDefault())
                restart()
            }
            SettingsActionId.LIVE_PREVIEW -> preferences.enableLivePreview = !preferences.enableLivePreview
            SettingsActionId.SHOW_LIST_OPTION_CHANNEL_LIST -> preferences.showListOptionChannelList =
                !preferences.showListOptionChannelList
            SettingsActionId.SHOW_UNAVAILABLE_CHANNELS -> {
                // Toggling visibility also marks the EPG for a full purge, and the restart follows
                // so that the purge and the new channel set take effect together.
                preferences.showUnavailableChannels = !preferences.showUnavailableChannels
                preferences.epgNeedsFullPurge = true
                restart()
            }
            SettingsActionId.RESET_TO_DEFAULT -> openScreen(ResetSettingsScreen())
            SettingsActionId.LANGUAGE -> {
                // The preference is written before the server call in changeLanguage, so it stays
                // changed even if that call fails or reports no change.
                onPickerAction(item, preferences.appLang, newValue) {
                    preferences.appLang = it
                    changeLanguage(it)
                }
            }
            SettingsActionId.DISABLE_ANIMATIONS -> preferences.disableAnimations = !preferences.disableAnimations
            else -> {
                // Nothing to do here.
            }
        }
    }

    private fun onVideoAudioAction(item: SettingsActionItem, newValue: Any?) {
        when (item.action) {
            // A new format drops the API token and both channel and time-shift caches, but unlike
            // quality it does not restart the app.
            SettingsActionId.VIDEO_FORMAT -> onPickerAction(item, preferences.videoFormat, newValue) {
                preferences.videoFormat = it
                apiSession.invalidateToken()
                channelRepository.clearCache()
                timeShiftRepository.clearCache()
            }
            SettingsActionId.VIDEO_QUALITY -> onPickerAction(item,
                preferences.tvStreamQuality, newValue){
                // The channel cache is cleared before restart, so the new quality is used when
                // channels are next loaded.
                preferences.tvStreamQuality = it
                channelRepository.clearCache()
                restart()
            }
            SettingsActionId.AUDIO_LANG_1, SettingsActionId.AUDIO_LANG_2, SettingsActionId.AUDIO_LANG_3 -> {
                // Chooses the stored language for the clicked slot, so onPickerAction can skip a
                // pick equal to the current value; the else branch cannot match inside this case.
                val oldValue = when (item.action) {
                    SettingsActionId.AUDIO_LANG_1 -> preferences.audioLang1
                    SettingsActionId.AUDIO_LANG_2 -> preferences.audioLang2
                    SettingsActionId.AUDIO_LANG_3 -> preferences.audioLang3
                    else -> return
                }
                onPickerAction(item, oldValue, newValue) {
                    when (item.action) {
                        // Choosing the unset option arrives here as an empty string; slot 1 stores
                        // it directly, while slots 2 and 3 pass it through getAsNotEmpty first.
                        SettingsActionId.AUDIO_LANG_1 -> preferences.audioLang1 = it
                        SettingsActionId.AUDIO_LANG_2 -> preferences.audioLang2 = it.getAsNotEmpty()
                        SettingsActionId.AUDIO_LANG_3 -> preferences.audioLang3 = it.getAsNotEmpty()
                        else -> return@onPickerAction
                    }
                    // After any slot changes, per-channel audio choices are cleared, the player is
                    // released and the default track is selected again, in that order.
                    preferences.clearLocalChannelAudioTracks()
                    mediaController.releasePlayer()
                    mediaController.selectDefaultAudioTrack()
                }
            }
            SettingsActionId.ADAPTIVE_BITRATE -> {
                preferences.adaptiveBitrateEnabled = !preferences.adaptiveBitrateEnabled
                restart()
            }
            SettingsActionId.AUTOSTOP_PLAYBACK -> {
                // Stored as a string straight from the picker, with no restart or other side
                // effect.
                onPickerAction(item, preferences.autostopPlaybackHoursString, newValue) {
                    preferences.autostopPlaybackHoursString = it
                }
            }
            SettingsActionId.LOW_LATENCY -> {
                preferences.lowLatencyEnabled = !preferences.lowLatencyEnabled
                restart()
            }
            else -> {
                // Nothing to do here.
            }
        }
    }

    private fun onSubtitlesAction(item: SettingsActionItem, newValue: Any?) {
        when (item.action) {
            // Each of the four subtitle pickers stores its value and then calls update on the
            // configuration manager, so the change is applied without a restart.
            SettingsActionId.TEXT_SIZE -> onPickerAction(item,
                preferences.subtitlesTextSize, newValue){
                preferences.subtitlesTextSize = it
                subtitleConfigurationManager.update()
            }
            SettingsActionId.TEXT_COLOR -> onPickerAction(item,
                preferences.subtitlesColor, newValue){
                preferences.subtitlesColor = it
                subtitleConfigurationManager.update()
            }
            SettingsActionId.BACKGROUND_COLOR -> onPickerAction(item,
                preferences.subtitlesBackgroundColor, newValue){
                preferences.subtitlesBackgroundColor = it
                subtitleConfigurationManager.update()
            }
            SettingsActionId.SUBTITLE_POSITION -> onPickerAction(item,
                preferences.subtitlesPosition, newValue){
                preferences.subtitlesPosition = it
                subtitleConfigurationManager.update()
            }
            else -> {
                // Nothing to do here.
            }
        }
    }

    private fun onSortChannelsAction(item: SettingsActionItem) {
        when (item.action) {
            // Sorting happens in a separate activity; the channel type travels as an intent extra
            // built in openChannelSortScreen.
            SettingsActionId.SORT_TV_CHANNELS -> openChannelSortScreen(Channel.ChannelType.TV)
            SettingsActionId.SORT_RADIO_CHANNELS -> openChannelSortScreen(Channel.ChannelType.RADIO)
            else -> {
                // Nothing to do here.
            }
        }
    }

    private fun onDebugAction(item: SettingsActionItem, newValue: Any?) {
        when (item.action) {
            // Most debug entries are plain boolean toggles; the rest open dialogs or screens,
            // touch the session, or arm API failures.
            SettingsActionId.DEBUG_ENABLE_DEBUG_LOGS -> preferences.debugLogs = !preferences.debugLogs
            SettingsActionId.DEBUG_EXPERIMENTAL_CHANNEL_LIST -> preferences.experimentalChannelListEnabled = !preferences.experimentalChannelListEnabled
            SettingsActionId.DEBUG_PLAYER_LOGGING -> preferences.debugPlayerLogging = !preferences.debugPlayerLogging
            SettingsActionId.DEBUG_DISPLAY_STREAM_INFO -> preferences.debugDisplayVideoInfo = !preferences.debugDisplayVideoInfo
            SettingsActionId.DEBUG_DISABLE_CONTINUE_WATCHING_AUTOPLAY -> preferences.disableContinueWatchingAutoplay = !preferences.disableContinueWatchingAutoplay
            SettingsActionId.DEBUG_DISABLE_UI_PLAYER_AUTOHIDE -> preferences.disablePlayerUiAutohide = !preferences.disablePlayerUiAutohide
            SettingsActionId.DEBUG_INVALIDATE_SESSION -> {
                // The message text says a restart is needed; unlike the two immediate variants
                // below, nothing here restarts the app.
                accountRepository.invalidateSession()
                messageEvent.call("Session invalidated. Restart app for the changes to have an effect.")
            }
            SettingsActionId.DEBUG_CLEAR_SESSION -> {
                accountRepository.clearSession()
                messageEvent.call("Session removed from account. Restart app to remove it from memory as well.")
            }
            SettingsActionId.DEBUG_INVALIDATE_SESSION_IMMEDIATELY -> {
                accountRepository.invalidateSessionImmediately()
                messageEvent.call("Session invalidated.")
            }
            SettingsActionId.DEBUG_CLEAR_SESSION_IMMEDIATELY -> {
                accountRepository.clearSessionImmediately()
                messageEvent.call("Session removed from account and memory.")
            }
            SettingsActionId.DEBUG_RUN_MULTIPLE_REQUESTS -> {
                // The merged requests are subscribed asynchronously, so "Done." is posted right
                // after they start, not after they finish.
                runMultipleRequests()
                messageEvent.call("Done.")
            }
            SettingsActionId.DEBUG_HIGHLIGHT_NON_SKIPPABLE_ADS -> preferences.highlightNonSkippableAds = !preferences.highlightNonSkippableAds
            SettingsActionId.DEBUG_CUSTOM_ADS_DEFINITION -> {
                onInputAction(item, preferences.customAdDefinition, newValue) {
                    preferences.customAdDefinition = it
                }
            }
            SettingsActionId.DEBUG_CUSTOM_NON_SKIPPABLE_AD_COUNT -> {
                onInputAction(item, preferences.customNonSkippableAdCount, newValue) {
                    // A null value, from empty input, clears the stored count; any other text is
                    // parsed with toInt.
                    preferences.customNonSkippableAdCount = it?.toInt()
                }
            }
            SettingsActionId.DEBUG_CUSTOM_SKIPPABLE_AD_COUNT -> {
                onInputAction(item, preferences.customSkippableAdCount, newValue) {
                    preferences.customSkippableAdCount = it?.toInt()
                }
            }
            SettingsActionId.DEBUG_ALWAYS_DISPLAY_EPG_HINTS -> preferences.debugAlwaysDisplayEpgHints = !preferences.debugAlwaysDisplayEpgHints
            SettingsActionId.DEBUG_AUTOSTOP_PLAYBACK_10 -> preferences.debugAutostopPlayback = !preferences.debugAutostopPlayback
            SettingsActionId.DEBUG_SEND_COLLECTOR_IMMEDIATELY -> preferences.debugCollectorSendImmediately = !preferences.debugCollectorSendImmediately
            SettingsActionId.DEBUG_COLLECTOR_URL -> {
                onInputAction(item, preferences.debugCollectorHttpsUrl, newValue) {
                    // Empty input arrives as null and is stored as an empty string, not as null.
                    preferences.debugCollectorHttpsUrl = it.orEmpty()
                }
            }
            SettingsActionId.DEBUG_COLLECTOR_REPORT_PERIOD -> {
                onPickerAction(item, preferences.debugCollectorReportPeriodS, newValue) {
                    // Picker values always arrive as strings, so they are converted to Int before
                    // storing.
                    preferences.debugCollectorReportPeriodS = it.toInt()
                }
            }
            SettingsActionId.DEBUG_COLLECTOR_PLAYBACK_TIMEOUT -> {
                onPickerAction(item, preferences.debugCollectorPlaybackTimeoutPeriodS, newValue) {
                    preferences.debugCollectorPlaybackTimeoutPeriodS = it.toInt()
                }
            }
            SettingsActionId.DEBUG_FREE_SEEK_DURATION -> {
                onInputAction(item, preferences.freeSeekDurationSeconds, newValue) {
                    preferences.freeSeekDurationSeconds = it?.toInt()
                }
            }
            SettingsActionId.DEBUG_UPDATE_CHECK_INTERVAL -> {
                onInputAction(item, preferences.appUpdateCheckIntervalMinutes, newValue) {
                    preferences.appUpdateCheckIntervalMinutes = it?.toInt()
                }
            }
            SettingsActionId.DEBUG_PROXY_IP -> {
                onInputAction(item, preferences.proxyHost, newValue) {
                    preferences.proxyHost = it
                }
            }
            SettingsActionId.DEBUG_PROXY_PORT -> {
                onInputAction(item, preferences.proxyPort, newValue) {
                    preferences.proxyPort = it?.toInt()
                }
            }
            SettingsActionId.DEBUG_DISPLAY_PERSONIGO_IDS -> preferences.displayPersonigoIds = !preferences.displayPersonigoIds
            SettingsActionId.DEBUG_PERSONIGO_INFO -> openScreen(DebugPersonigoInfoScreen())
            SettingsActionId.DEBUG_MENU_ANIM_DURATION -> {
                onInputAction(item, preferences.debugMenuAnimationDurationMs, newValue) {
                    preferences.debugMenuAnimationDurationMs = it?.toInt()
                }
            }
            SettingsActionId.DEBUG_FORCE_LCN_BEHAVIOR -> {
                preferences.debugLcn = !preferences.debugLcn
            }
            SettingsActionId.DEBUG_SHOW_SUCCESS_MESSAGE -> showDebugMessage.call(SimpleMessage.Type.SUCCESS)
            SettingsActionId.DEBUG_SHOW_ERROR_MESSAGE -> showDebugMessage.call(SimpleMessage.Type.ERROR)
            SettingsActionId.DEBUG_SHOW_HINT_MESSAGE -> showDebugMessage.call(SimpleMessage.Type.HINT)
            SettingsActionId.DEBUG_SHOW_INFO_MESSAGE -> showDebugMessage.call(SimpleMessage.Type.INFO)
            SettingsActionId.DEBUG_SIMPLE_BENCHMARK -> openScreen(DebugSimpleBenchmarkScreen())
            SettingsActionId.DEBUG_ALERT_ID -> {
                onInputAction(item, preferences.alertId, newValue) {
                    // toLongOrNull turns both empty and non-numeric input into null, which clears
                    // the stored id.
                    preferences.alertId = it?.toLongOrNull()
                }
            }
            SettingsActionId.DEBUG_PLAYLIST_CACHE_TTL -> {
                onInputAction(item, preferences.debugPlaylistCacheTtlSeconds, newValue) {
                    preferences.debugPlaylistCacheTtlSeconds = it?.toIntOrNull()
                }
            }
            SettingsActionId.DEBUG_CATALOG_DROP_ITEMS -> {
                onInputAction(item, preferences.debugCatalogDropItems, newValue) {
                    // Empty input stores 0 rather than null.
                    preferences.debugCatalogDropItems = it?.toInt() ?: 0
                }
            }
            SettingsActionId.DEBUG_CAROUSEL_INDEX -> {
                onInputAction(item, preferences.debugCarouselIndex, newValue) {
                    // Empty input stores -1 rather than null.
                    preferences.debugCarouselIndex = it?.toInt() ?: -1
                }
            }
            SettingsActionId.DEBUG_CATALOG_COMPOSE -> preferences.debugCatalogCompose = !preferences.debugCatalogCompose
            // Both category screens are opened with fixed arguments: a category key, an empty
            // string and 0.
            SettingsActionId.DEBUG_CATEGORY_SCREEN -> openScreen(ContentCategoryScreen("recommendedContent", "", 0))
            SettingsActionId.DEBUG_CATEGORY_CHANNELS_SCREEN -> openScreen(ContentCategoryScreen("favoriteChannels", "", 0))
            SettingsActionId.DEBUG_SET_INACTIVE_ACCOUNT -> {
                // The app restarts only when the repository returns true.
                if (accountRepository.markAccountTypeInactiveAndClearToken()) {
                    restart()
                }
            }
            SettingsActionId.DEBUG_RETURN_BAD_LOGIN_ON_NEXT_DEVICE_LOGIN -> {
                // Only arms the failure inside Api; the following message tells the user which
                // call will be affected.
                api.debugReturnBadLoginOnNextDeviceLogin()
                messageEvent.call("Next device-login API call will fail with \"bad login\".")
            }
            SettingsActionId.DEBUG_RETURN_HTTP_500_ON_NEXT_DEVICE_LOGIN -> {
                api.debugDisableRetriesOnceAndReturnHttp500OnNextDeviceLogin()
                messageEvent.call("Next device-login API call will fail with HTTP 500.")
            }
            else -> {
                // Nothing to do here.
            }
        }
    }

    /**
     * Applies a picker choice in three cases. With newValue null, or not a String, it opens
     * OptionDialogScreen. If newValue is "picker_option_unset", the callback gets "". If it equals
     * oldValue, nothing happens. Otherwise the callback gets the value. Example: current "720p",
     * pick "720p", so it returns early and nothing is written.
     */
    private fun onPickerAction(
        item: SettingsActionItem,
        oldValue: Any?,
        newValue: Any?,
        onValueChanged: (String) -> Unit,
    ) {
        (newValue as? String)?.let {
            // The unset sentinel is matched before the equality check, so choosing it calls the
            // callback with "" even when the stored value is already empty.
            when (newValue) {
                "picker_option_unset" -> onValueChanged("")
                // Compared with equals against the raw stored value, so a stored value that is not
                // a String is never equal to the picked string.
                oldValue -> return
                else -> onValueChanged(newValue)
            }
        } ?: openScreen(OptionDialogScreen(item.title, getPickerOptions(item),
            getDialogConfirmAction(item)))
    }

    private fun onInputAction(
        item: SettingsActionItem,
        oldValue: Any?,
        newValue: Any?,
        onValueChanged: (String?) -> Unit,
    ) {
        (newValue as? String)?.let {
            // Empty input is treated as no value
            val value = it.takeIf { input -> input.isNotEmpty() }
            // The comparison goes through oldValue?.toString(). A stored Int 30 with input "30" is
            // equal, so nothing is written. Empty input when nothing is stored is null against
            // null, which also returns early.
            when (value) {
                // Returning here skips onValueChanged entirely, so an unchanged value causes no
                // write.
                oldValue?.toString() -> return
                else -> onValueChanged(value)
            }
        } ?: openScreen(InputDialogScreen(
            item.title,
            (item as? SettingsActionItem.Input)?.inputValue,
            (item as? SettingsActionItem.Input)?.keyboardType,
            getDialogConfirmAction(item))
        )
    }

    /**
     * Counts taps on the app version toward turning on debug mode. If debug mode is already on, it
     * shows a message and returns before the click helper is reached. Every other click still goes
     * to the helper, with isDebugModeClick false.
     */
    private fun handleDebugModeActivation(action: SettingsActionId) {
        val isDebugModeClick = action == SettingsActionId.APP_VERSION

        if (isDebugModeClick) {
            when (debugModeUtil.getDebugModeState()) {
                // Both early returns skip debugModeClickHelper, so taps while debug mode is
                // already on are not counted.
                DebugModeUtil.State.ENABLED_DEBUG_BUILD_TYPE -> {
                    messageEvent.call("No need to do this in a debug build.")
                    return
                }
                DebugModeUtil.State.ENABLED_MANUALLY -> {
                    messageEvent.call("Debug mode is already enabled.")
                    return
                }
                DebugModeUtil.State.DISABLED -> Unit
            }
        }

        // The helper alone decides from its own state whether to ignore the click, count down or
        // activate; this method only reacts to the returned state type.
        val clickState = debugModeClickHelper.handleClick(isDebugModeClick)
        when (clickState.stateType) {
            ConsecutiveClickHelper.StateType.IGNORE -> Unit
            ConsecutiveClickHelper.StateType.NOT_ACTIVATED -> Unit
            ConsecutiveClickHelper.StateType.ALREADY_ACTIVATED -> Unit
            ConsecutiveClickHelper.StateType.DISPLAY_MESSAGE -> {
                // Shows the remaining count from the helper's state, for example "3 more click(s)
                // to enable debug mode."
                messageEvent.call("${clickState.remainingClicks} more click(s) to enable debug mode.")
            }
            ConsecutiveClickHelper.StateType.ACTIVATE -> {
                messageEvent.call("Debug mode has been enabled.")
                // The mode is enabled before the bus message is posted, so anything that reacts to
                // the message sees debug mode already on.
                debugModeUtil.enableDebugMode()
                mainRxBus.debugModeEnabledMessage.post()
            }
        }
    }

    private fun openChannelSortScreen(type: Channel.ChannelType) {
        val intent = Intent(appContext, ChannelSortActivity::class.java).apply {
            // The channel type is passed as its enum ordinal under this extra key.
            putExtra("cz.garrolix.android.EXTRA_CHANNEL_TYPE", type.ordinal)
        }
        // The sort screen is a separate activity, so it goes through replaceActivityMessage
        // instead of changeScreenMessage.
        screenManagerBus.replaceActivityMessage.post(ReplaceActivityData(intent, false))
    }

    private fun openScreen(screen: Screen<*>) {
        // Used for dialogs and debug screens alike; this class does not wait for any result from
        // them.
        screenManagerBus.changeScreenMessage.post(screen)
    }

    /**
     * Items that are not SettingsActionItem.Picker get an empty option list.
     */
    private fun getPickerOptions(item: SettingsActionItem): List<GeneralQuestionDialogOption> {
        var options: List<GeneralQuestionDialogOption> = listOf()
        (item as? SettingsActionItem.Picker)?.let {
            options = it.options
        }
        return options
    }

    /**
     * Builds the confirm callback for both dialog kinds. It closes the dialog first and then calls
     * onItemClicked again with the chosen value, which brings the item back into onPickerAction or
     * onInputAction with a non-null value.
     */
    private fun getDialogConfirmAction(item: SettingsActionItem): (value: Any?) -> Unit {
        return {
            // goBack is posted before the value is applied, so the dialog is already dismissed
            // when the action opens another screen or restarts the app.
            screenManagerBus.goBackMessage.post()
            onItemClicked(item, it)
        }
    }

    /**
     * Passing true reloads with no category; false keeps the currently selected one through
     * refreshData's default argument.
     */
    fun refreshCategories(shouldResetLastSelectedCategory: Boolean) {
        if (shouldResetLastSelectedCategory) {
            refreshData(null)
        } else {
            refreshData()
        }
    }

    /**
     * Restart immediately
     */
    fun restart() {
        // Every restart in this class goes through here.
        restartUtil.restart(true)
    }

    fun lastActionFinished() {
        // Clears the action recorded by onItemClicked; this class never clears it on its own.
        lastActionState = null
    }

    /**
     * Asks the server to change the session language and, if it reports a change, clears the
     * string cache and restarts. The stored preference was already written by the caller.
     */
    private fun changeLanguage(appLanguage: String) {
        changeLanguageJob?.cancel()
        changeLanguageJob = viewModelScope.launch {
            try {
                // The app language setting is first mapped to a language code by MiscUtils before
                // being sent.
                val changed = miscRepository.changeSessionLanguageSuspend(MiscUtils.getDesiredAppLangCode(appLanguage))
                if (changed) {
                    stringProvider.clear() // Force cache invalidation
                    // No restart when the repository reports no change, so the new strings appear
                    // only after a later restart.
                    restart()
                }
            } catch (err: CancellationException) {
                // Rethrown so a cancel from a newer call or from viewModelScope ends the coroutine
                // instead of reaching the generic handler and showing an error.
                throw err
            } catch (err: Throwable) {
                // Any other failure ends here and shows the translated error text.
                messageEvent.call(stringProvider.translate(Translation.ERROR))
            }
        }
    }

    private fun runMultipleRequests() {
        // The same observable is passed five times to mergeArray below, so it is subscribed to
        // five times at once.
        val userInfoObservable = api.getUserInfo()
                .subscribeOn(Schedulers.io())

        // The returned Disposable is not kept, so the merge runs to completion independent of this
        // view model.
        @Suppress("CheckResult")
        Observable.mergeArray(
            userInfoObservable,
            userInfoObservable,
            userInfoObservable,
            userInfoObservable,
            userInfoObservable
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {

            }
    }
}

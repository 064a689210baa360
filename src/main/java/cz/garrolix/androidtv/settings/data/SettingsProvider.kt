/*
 * Builds the category models for the settings screen. Each category holds switches, pickers,
 * buttons, labels or input fields, and their current values come from the injected preferences,
 * repositories and platform network APIs. getSettingsCategories is the single entry point: it
 * moves work onto a background dispatcher, assembles the base categories, adds the debug
 * categories only when debug mode is on, and then marks the previously selected category. Pickers
 * get their options and current label from the picker options provider, while device facts such as
 * IP, MAC address and connection type are read live from the platform on each call. Missing values
 * fall back to a translated "unavailable" or "not set" text rather than null.
 */
package cz.garrolix.androidtv.settings.data

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.SettingsInputKeyboardType
import cz.garrolix.androidtv.settings.data.ids.SettingsActionId
import cz.garrolix.androidtv.settings.data.ids.SettingsCategoryId
import cz.garrolix.androidtv.settings.data.wrappers.SettingsActionItem
import cz.garrolix.androidtv.settings.data.wrappers.SettingsCategory
import cz.garrolix.androidtv.settings.data.wrappers.SettingsStaticItem
import cz.garrolix.androidtv.util.DebugModeUtil
import cz.garrolix.androidtv.util.MacAddressGenericProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own between calls. Every call rebuilds all items from the current
 * preferences and system values, so a toggled preference shows up the next time categories are
 * requested.
 */
class SettingsProvider @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val stringProvider: StringProvider,
    private val debugModeUtil: DebugModeUtil,
    private val loginService: LoginService,
    private val pickerOptionsProvider: PickerOptionsProvider,
    @Named("androidId") private val androidId: String,
    private val userRepository: UserRepository,
    private val preferences: Preferences,
    private val macAddressGenericProvider: MacAddressGenericProvider,
    private val miscRepository: MiscRepository,
) {
    /**
     * Returns categories in a fixed order, base first and debug last. At most one is marked
     * selected: the one whose id equals the id of lastSelectedCategory. With a null argument, or
     * an id that is no longer in the list (for example a debug category after debug mode was
     * turned off), none is selected.
     */
    suspend fun getSettingsCategories(lastSelectedCategory: SettingsCategory?): List<SettingsCategory> {
        // Runs on the default dispatcher because the device category enumerates network interfaces
        // synchronously and the picker options are fetched through suspend calls.
        return withContext(Dispatchers.Default) {
            // Read once here to decide whether debug categories are added; getApplicationCategory
            // reads the debug state again on its own for its debug-only switch.
            val debugMode = debugModeUtil.getDebugModeState().enabled

            // Passing false means this path always includes both the account and the sort
            // category.
            val baseCategories = getBaseSettings(false)

            // Debug categories are concatenated after the base ones, so turning debug mode on
            // never reorders the regular categories.
            val categories = baseCategories + if (debugMode) getDebugSettings() else emptyList()
            categories.map {
                // copy keeps every other field and only overwrites isSelected, so selection is
                // recomputed from scratch each time rather than carried over from earlier results.
                it.copy(isSelected = it.id == lastSelectedCategory?.id)
            }
        }
    }

    /**
     * Builds categories in display order. When isAutomaticLoginActive is true, the account
     * category at the top and the sort category at the bottom are both left out, leaving device,
     * application, video/audio and subtitles.
     */
    private suspend fun getBaseSettings(isAutomaticLoginActive: Boolean) = mutableListOf<SettingsCategory>().apply {
        if (!isAutomaticLoginActive) {
            add(getAccountCategory())
        }
        add(getDeviceCategory())
        add(getApplicationCategory())
        add(getVideoAudioCategory())
        add(getSubtitleCategory())
        if (!isAutomaticLoginActive) {
            add(getSortCategory())
        }
    }

    /**
     * Debug first, then restart; called only when debug mode is enabled.
     */
    private suspend fun getDebugSettings(): List<SettingsCategory> {
        return listOf(
            getDebugCategory(),
            getRestartCategory(),
        )
    }

    private suspend fun getAccountCategory(): SettingsCategory {
        // Any failure while loading user info is swallowed so the category still builds; a missing
        // user, partner or logo leaves the partner logo null.
        val logo = runCatching { userRepository.getUserInfoSuspend()?.partner?.logo }.getOrNull()
        // The single unpair button also carries the signed-in account name as its top label. That
        // name comes from the login service, not from the user info loaded above.
        return SettingsCategory(
            id = SettingsCategoryId.ACCOUNT,
            title = tr(stringProvider, Translation.ACCOUNT),
            icon = R.drawable.ic_settings_account,
            items = listOf(
                SettingsActionItem.Button(
                    title = tr(stringProvider, Translation.UNPAIR),
                    action = SettingsActionId.UNPAIR,
                    topLabel = tr(stringProvider, Translation.SIGNED_USER),
                    topLabelValue = getUserEmail()
                )
            ),
            partnerLogoUrl = logo
        )
    }

    /**
     * Not a suspend function: every label here is read synchronously, including interface
     * enumeration for IP and MAC, which is why the caller switches to a background dispatcher.
     * Only the app version row carries an action id; the other rows are display-only labels.
     */
    private fun getDeviceCategory(): SettingsCategory {
        return SettingsCategory(
            id = SettingsCategoryId.DEVICE,
            title = tr(stringProvider, Translation.DEVICE),
            icon = R.drawable.ic_settings_device,
            items = listOf(
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.APP_VERSION),
                    action = SettingsActionId.APP_VERSION,
                    label = getAppVersion(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.DEVICE_TYPE),
                    label = getDeviceType(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.OPERATING_SYSTEM),
                    label = getOsInfo(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.IP_ADDRESS),
                    label = getIpAddress(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.CONNECTION_TYPE),
                    label = getConnectionType(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.MAC_ADDRESS),
                    label = getMacAddress(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.DEVICE_ID),
                    label = androidId,
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.DEVICE_TIMEZONE_LABEL),
                    label = miscRepository.getDeviceTimeZone().toString(),
                ),
                SettingsActionItem.Label(
                    title = tr(stringProvider, Translation.SERVER_TIMEZONE_LABEL),
                    label = miscRepository.getServerTimeZoneOrDefault().toString(),
                ),
            )
        )
    }

    /**
     * listOfNotNull lets the debug-only channel-list switch drop out entirely when debug mode is
     * off, without leaving a gap. The language picker is always present because createPickerItem
     * never returns null. Switch states mirror the preference values at build time.
     */
    private suspend fun getApplicationCategory(): SettingsCategory {
        return SettingsCategory(
            id = SettingsCategoryId.APPLICATION_SETTINGS,
            title = tr(stringProvider, Translation.APPLICATION),
            icon = R.drawable.ic_settings_application,
            items = listOfNotNull(
                createPickerItem(
                    title = tr(stringProvider, Translation.LANGUAGE),
                    actionId = SettingsActionId.LANGUAGE,
                ),
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.SETTINGS_DISABLE_ANIMATIONS_TITLE),
                    action = SettingsActionId.DISABLE_ANIMATIONS,
                    isChecked = preferences.disableAnimations,
                    description = tr(stringProvider, Translation.SETTINGS_DISABLE_ANIMATIONS_DESCRIPTION)
                ),
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.SETTINGS_LIVE_PREVIEW_TITLE),
                    action = SettingsActionId.LIVE_PREVIEW,
                    isChecked = preferences.enableLivePreview,
                    description = tr(stringProvider, Translation.SETTINGS_LIVE_PREVIEW_DESCRIPTION)
                ),
                if (debugModeUtil.getDebugModeState().enabled) SettingsActionItem.Switch(
                        title = "Show list option in channel list",
                        action = SettingsActionId.SHOW_LIST_OPTION_CHANNEL_LIST,
                        isChecked = preferences.showListOptionChannelList,
                    ) else null,
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.USE_PROVIDER_TIMEZONE_TITLE),
                    action = SettingsActionId.USE_PROVIDER_TIME,
                    isChecked = preferences.isProviderTimeEnabled,
                    description = tr(stringProvider, Translation.USE_PROVIDER_TIMEZONE_DESCRIPTION)
                ),
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.SHOW_UNAVAILABLE_CHANNELS),
                    action = SettingsActionId.SHOW_UNAVAILABLE_CHANNELS,
                    isChecked = preferences.showUnavailableChannels,
                ),
                SettingsActionItem.Button(
                    title = tr(stringProvider, Translation.RESET_TO_DEFAULT),
                    action = SettingsActionId.RESET_TO_DEFAULT,
                ),
            )
        )
    }

    /**
     * Two sub-groups share one category. The first video picker and the first audio language
     * picker carry topSubCategoryLabel, which marks where each group starts. The second and third
     * audio language pickers show "not set" rather than "unavailable" when no option is selected,
     * since leaving them empty is a normal choice.
     */
    private suspend fun getVideoAudioCategory(): SettingsCategory {
        return SettingsCategory(
            id = SettingsCategoryId.VIDEO_AUDIO,
            title = tr(stringProvider, Translation.VIDEO_AUDIO),
            icon = R.drawable.ic_settings_video_audio,
            items = listOf(
                createPickerItem(
                    title = tr(stringProvider, Translation.VIDEO_QUALITY),
                    actionId = SettingsActionId.VIDEO_QUALITY,
                    topSubCategoryLabel = tr(stringProvider, Translation.VIDEO),
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.VIDEO_FORMAT),
                    actionId = SettingsActionId.VIDEO_FORMAT,
                ),
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.SETTINGS_ADAPTIVE_TITLE),
                    action = SettingsActionId.ADAPTIVE_BITRATE,
                    isChecked = preferences.adaptiveBitrateEnabled,
                    description = tr(stringProvider, Translation.SETTINGS_ADAPTIVE_DESCRIPTION)
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.AUTOSTOP_PLAYBACK),
                    actionId = SettingsActionId.AUTOSTOP_PLAYBACK,
                ),
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.LOW_LATENCY_SETTINGS_TITLE),
                    action = SettingsActionId.LOW_LATENCY,
                    isChecked = preferences.lowLatencyEnabled,
                    description = tr(stringProvider, Translation.LOW_LATENCY_SETTINGS_DESCRIPTION)
                ),
                // audio ordering picker
                createPickerItem(
                    title = tr(stringProvider, Translation.FIRST_AUDIO_LANGUAGE),
                    topSubCategoryLabel = tr(stringProvider, Translation.SETTINGS_AUDIO),
                    actionId = SettingsActionId.AUDIO_LANG_1,
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.SECOND_AUDIO_LANGUAGE),
                    actionId = SettingsActionId.AUDIO_LANG_2,
                    fallbackLabel = getNotSetValue()
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.THIRD_AUDIO_LANGUAGE),
                    actionId = SettingsActionId.AUDIO_LANG_3,
                    fallbackLabel = getNotSetValue()
                ),
            )
        )
    }

    /**
     * Each subtitle row is a picker whose label is the currently selected option from the options
     * provider; with nothing selected, it falls back to the translated unavailable text.
     */
    private suspend fun getSubtitleCategory(): SettingsCategory {
        return SettingsCategory(
            id = SettingsCategoryId.SUBTITLES,
            title = tr(stringProvider, Translation.SUBTITLES),
            icon = R.drawable.ic_settings_subtitles,
            items = listOf(
                createPickerItem(
                    title = tr(stringProvider, Translation.TEXT_SIZE),
                    actionId = SettingsActionId.TEXT_SIZE,
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.TEXT_COLOR),
                    actionId = SettingsActionId.TEXT_COLOR,
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.BACKGROUND_COLOR),
                    actionId = SettingsActionId.BACKGROUND_COLOR,
                ),
                createPickerItem(
                    title = tr(stringProvider, Translation.SUBTITLE_POSITION),
                    actionId = SettingsActionId.SUBTITLE_POSITION,
                ),
            )
        )
    }

    /**
     * Unlike the account category, this uses the result-returning user info call. A failure, or a
     * user without services, counts as radio disabled, so only the TV sort button is shown.
     */
    private suspend fun getSortCategory(): SettingsCategory {
        val userInfo = userRepository.getUserInfoSuspendResult().getOrNull()
        val isRadioEnabled = userInfo?.services?.isRadioEnabled() ?: false

        return SettingsCategory(
            id = SettingsCategoryId.SORT_CHANNELS,
            title = tr(stringProvider, Translation.SORT_CHANNELS),
            icon = R.drawable.ic_settings_sort_channels,
            items = listOfNotNull(
                SettingsActionItem.Button(
                    title = tr(stringProvider, Translation.SORT_TV_CHANNELS),
                    action = SettingsActionId.SORT_TV_CHANNELS,
                ),
                if (isRadioEnabled) SettingsActionItem.Button(
                    title = tr(stringProvider, Translation.SORT_RADIO_CHANNELS),
                    action = SettingsActionId.SORT_RADIO_CHANNELS,
                ) else null
            )
        )
    }

    /**
     * Numeric overload, picked when the argument's static type is a Number, so the item gets the
     * number keyboard. An unset value is labelled "not set" instead of "unavailable".
     */
    private fun createDebugInputItem(
        title: String,
        actionId: SettingsActionId,
        initialValue: Number?,
    ) = createInputItem(
        title = title,
        actionId = actionId,
        initialValue = initialValue,
        customFallbackValue = getNotSetValue(),
    )

    /**
     * Text overload, chosen for String arguments; it yields the text keyboard. Values converted
     * with toString before the call, such as the catalog drop count and carousel index, end up
     * here even though they are numeric.
     */
    private fun createDebugInputItem(
        title: String,
        actionId: SettingsActionId,
        initialValue: String?,
    ) = createInputItem(
        title = title,
        actionId = actionId,
        initialValue = initialValue,
        customFallbackValue = getNotSetValue(),
    )

    /**
     * isDivided is set only here among the categories this class builds, and most titles are
     * literal strings rather than translations. Items backed by preferences read them once at
     * build time. Buttons carry only an action id for the handler to act on.
     */
    private suspend fun getDebugCategory(): SettingsCategory {
        return SettingsCategory(
            id = SettingsCategoryId.DEBUG,
            title = "Debug",
            icon = R.drawable.ic_settings_debug,
            isDivided = true,
            items = listOf(
                SettingsActionItem.Switch(
                    title = "Enable debug logs",
                    action = SettingsActionId.DEBUG_ENABLE_DEBUG_LOGS,
                    isChecked = preferences.debugLogs
                ),
                SettingsActionItem.Switch(
                    title = tr(stringProvider, Translation.EXPERIMENTAL_CHANNEL_LIST),
                    action = SettingsActionId.DEBUG_EXPERIMENTAL_CHANNEL_LIST,
                    isChecked = preferences.experimentalChannelListEnabled
                ),
                createDebugInputItem(
                    title = "ApiAlert ID",
                    actionId = SettingsActionId.DEBUG_ALERT_ID,
                    initialValue = preferences.alertId,
                ),
                SettingsActionItem.Switch(
                    title = "Player logging",
                    action = SettingsActionId.DEBUG_PLAYER_LOGGING,
                    isChecked = preferences.debugPlayerLogging
                ),
                SettingsActionItem.Switch(
                    title = "Display stream info",
                    action = SettingsActionId.DEBUG_DISPLAY_STREAM_INFO,
                    isChecked = preferences.debugDisplayVideoInfo
                ),
                SettingsActionItem.Switch(
                    title = "Disable continue watching autoplay",
                    action = SettingsActionId.DEBUG_DISABLE_CONTINUE_WATCHING_AUTOPLAY,
                    isChecked = preferences.disableContinueWatchingAutoplay
                ),
                SettingsActionItem.Switch(
                    title = "Disable player UI autohide",
                    action = SettingsActionId.DEBUG_DISABLE_UI_PLAYER_AUTOHIDE,
                    isChecked = preferences.disablePlayerUiAutohide
                ),
                SettingsActionItem.Button(
                    title = "Invalidate session",
                    action = SettingsActionId.DEBUG_INVALIDATE_SESSION,
                ),
                SettingsActionItem.Button(
                    title = "Invalidate session immediately",
                    action = SettingsActionId.DEBUG_INVALIDATE_SESSION_IMMEDIATELY,
                ),
                SettingsActionItem.Button(
                    title = "Run multiple API requests simultaneously",
                    action = SettingsActionId.DEBUG_RUN_MULTIPLE_REQUESTS,
                ),
                SettingsActionItem.Switch(
                    title = "Always display EPG hints",
                    action = SettingsActionId.DEBUG_ALWAYS_DISPLAY_EPG_HINTS,
                    isChecked = preferences.debugAlwaysDisplayEpgHints
                ),
                SettingsActionItem.Switch(
                    title = "Autostop playback after 10 s",
                    action = SettingsActionId.DEBUG_AUTOSTOP_PLAYBACK_10,
                    isChecked = preferences.debugAutostopPlayback
                ),
                SettingsActionItem.Switch(
                    title = "Send collector events immediately",
                    action = SettingsActionId.DEBUG_SEND_COLLECTOR_IMMEDIATELY,
                    isChecked = preferences.debugCollectorSendImmediately
                ),
                createDebugInputItem(
                    title = "Collector HTTPS URL",
                    actionId = SettingsActionId.DEBUG_COLLECTOR_URL,
                    initialValue = preferences.debugCollectorHttpsUrl,
                ),
                createPickerItem(
                    title = "Collector report period (s)",
                    actionId = SettingsActionId.DEBUG_COLLECTOR_REPORT_PERIOD,
                ),
                createPickerItem(
                    title = "Collector playback timeout (s)",
                    actionId = SettingsActionId.DEBUG_COLLECTOR_PLAYBACK_TIMEOUT,
                ),
                createDebugInputItem(
                    title = "Free seek duration [s] (debug / test build only)",
                    actionId = SettingsActionId.DEBUG_FREE_SEEK_DURATION,
                    initialValue = preferences.freeSeekDurationSeconds,
                ),
                createDebugInputItem(
                    title = "Update check interval [m]",
                    actionId = SettingsActionId.DEBUG_UPDATE_CHECK_INTERVAL,
                    initialValue = preferences.appUpdateCheckIntervalMinutes,
                ),
                SettingsActionItem.Switch(
                    title = "Highlight non-skipable ADs",
                    action = SettingsActionId.DEBUG_HIGHLIGHT_NON_SKIPPABLE_ADS,
                    isChecked = preferences.highlightNonSkippableAds
                ),
                createDebugInputItem(
                    title = "Custom Ad definition (debug / test build only) Examples: '--A--', 'AA---A', '-'...",
                    actionId = SettingsActionId.DEBUG_CUSTOM_ADS_DEFINITION,
                    initialValue = preferences.customAdDefinition,
                ),
                createDebugInputItem(
                    title = "Custom non-skippable ad count in block",
                    actionId = SettingsActionId.DEBUG_CUSTOM_NON_SKIPPABLE_AD_COUNT,
                    initialValue = preferences.customNonSkippableAdCount,
                ),
                createDebugInputItem(
                    title = "Custom skippable ad count in block",
                    actionId = SettingsActionId.DEBUG_CUSTOM_SKIPPABLE_AD_COUNT,
                    initialValue = preferences.customSkippableAdCount,
                ),
                createDebugInputItem(
                    title = "Proxy host / IP",
                    actionId = SettingsActionId.DEBUG_PROXY_IP,
                    initialValue = preferences.proxyHost,
                ),
                createDebugInputItem(
                    title = "Proxy port (default is 8080)",
                    actionId = SettingsActionId.DEBUG_PROXY_PORT,
                    initialValue = preferences.proxyPort,
                ),
                SettingsActionItem.Button(
                    title = "Clear session",
                    action = SettingsActionId.DEBUG_CLEAR_SESSION,
                ),
                SettingsActionItem.Button(
                    title = "Clear session immediately",
                    action = SettingsActionId.DEBUG_CLEAR_SESSION_IMMEDIATELY,
                ),
                SettingsActionItem.Switch(
                    title = "Display Personigo IDs",
                    action = SettingsActionId.DEBUG_DISPLAY_PERSONIGO_IDS,
                    isChecked = preferences.displayPersonigoIds,
                ),
                SettingsActionItem.Button(
                    title = "Personigo info",
                    action = SettingsActionId.DEBUG_PERSONIGO_INFO,
                ),
                createDebugInputItem(
                    title = "Menu animation duration [ms]",
                    actionId = SettingsActionId.DEBUG_MENU_ANIM_DURATION,
                    initialValue = preferences.debugMenuAnimationDurationMs,
                ),
                SettingsActionItem.Switch(
                    title = "Force LCN behavior",
                    action = SettingsActionId.DEBUG_FORCE_LCN_BEHAVIOR,
                    isChecked = preferences.debugLcn
                ),
                SettingsActionItem.Button(
                    title = "Show success message",
                    action = SettingsActionId.DEBUG_SHOW_SUCCESS_MESSAGE,
                ),
                SettingsActionItem.Button(
                    title = "Show error message",
                    action = SettingsActionId.DEBUG_SHOW_ERROR_MESSAGE,
                ),
                SettingsActionItem.Button(
                    title = "Show hint message",
                    action = SettingsActionId.DEBUG_SHOW_HINT_MESSAGE,
                ),
                SettingsActionItem.Button(
                    title = "Show info message",
                    action = SettingsActionId.DEBUG_SHOW_INFO_MESSAGE,
                ),
                SettingsActionItem.Button(
                    title = "Simple benchmark",
                    action = SettingsActionId.DEBUG_SIMPLE_BENCHMARK,
                ),
                createDebugInputItem(
                    title = "Playlist cache TTL (seconds)",
                    actionId = SettingsActionId.DEBUG_PLAYLIST_CACHE_TTL,
                    initialValue = preferences.debugPlaylistCacheTtlSeconds,
                ),
                createDebugInputItem(
                    title = "Catalog drop items count (default: 0)",
                    actionId = SettingsActionId.DEBUG_CATALOG_DROP_ITEMS,
                    initialValue = preferences.debugCatalogDropItems.toString(),
                ),
                createDebugInputItem(
                    title = "Carousel index (default: -1)",
                    actionId = SettingsActionId.DEBUG_CAROUSEL_INDEX,
                    initialValue = preferences.debugCarouselIndex.toString(),
                ),
                SettingsActionItem.Switch(
                    title = "Enable Catalog Compose",
                    action = SettingsActionId.DEBUG_CATALOG_COMPOSE,
                    isChecked = preferences.debugCatalogCompose
                ),
                SettingsActionItem.Button(
                    title = "Category screen",
                    action = SettingsActionId.DEBUG_CATEGORY_SCREEN,
                ),
                SettingsActionItem.Button(
                    title = "Category channels screen",
                    action = SettingsActionId.DEBUG_CATEGORY_CHANNELS_SCREEN,
                ),
                SettingsActionItem.Button(
                    title = "Set current account as inactive + restart app",
                    action = SettingsActionId.DEBUG_SET_INACTIVE_ACCOUNT,
                ),
                SettingsActionItem.Button(
                    title = "Return \"bad login\" on next device-login call",
                    action = SettingsActionId.DEBUG_RETURN_BAD_LOGIN_ON_NEXT_DEVICE_LOGIN,
                ),
                SettingsActionItem.Button(
                    title = "Return \"HTTP 500\" on next device-login call and disable retries for the previous call",
                    action = SettingsActionId.DEBUG_RETURN_HTTP_500_ON_NEXT_DEVICE_LOGIN,
                )
            )
        )
    }

    /**
     * Has no item list. Instead it holds a static item with a title and description, so it
     * presents the restart text rather than a set of controls.
     */
    private fun getRestartCategory(): SettingsCategory {
        return SettingsCategory(
            id = SettingsCategoryId.RESTART,
            title = "Restart",
            icon = R.drawable.ic_settings_restart,
            static = SettingsStaticItem(
                title = tr(stringProvider, Translation.RESTART_APPLICATION),
                description = tr(stringProvider, Translation.THE_APP_WILL_BE_RESTARTED)
            )
        )
    }

    /**
     * Builds a picker whose label is the value of the first option flagged as selected. The
     * fallbackLabel default is evaluated on each call, so it reflects the current translation.
     * Example: options A (not selected) and B (selected) give label B; if none is selected, the
     * label is the fallback text.
     */
    private suspend fun createPickerItem(
        title: String,
        actionId: SettingsActionId,
        topSubCategoryLabel: String? = null,
        fallbackLabel: String = getFallbackValue()
    ): SettingsActionItem.Picker {
        // Suspend because the options come from the provider. The same list is handed to the item,
        // so the option list and the shown label agree.
        val options = pickerOptionsProvider.getOptions(actionId)
        // find stops at the first selected option, so if several are flagged the later ones never
        // affect the label.
        val selectedValue = options.find { it.isSelected }?.value ?: fallbackLabel

        return SettingsActionItem.Picker(
            title = title,
            action = actionId,
            label = selectedValue,
            options = options,
            topSubCategoryLabel = topSubCategoryLabel,
        )
    }

    /**
     * The label falls back in order: the value itself, then the caller's fallback, then the
     * translated unavailable text. inputValue stays null when nothing is set, so the editor starts
     * empty rather than pre-filled with the fallback text.
     */
    private fun createInputItem(
        title: String,
        actionId: SettingsActionId,
        initialValue: String?,
        customFallbackValue: String? = null,
    ) = SettingsActionItem.Input(
        title = title,
        action = actionId,
        label = initialValue ?: customFallbackValue ?: getFallbackValue(),
        inputValue = initialValue,
        keyboardType = SettingsInputKeyboardType.TEXT,
    )

    /**
     * Same fallback chain as the text variant, but the label keeps the number itself while
     * inputValue holds its string form. For example, 8080 gives label 8080 and inputValue "8080";
     * the item asks for the number keyboard.
     */
    private fun createInputItem(
        title: String,
        actionId: SettingsActionId,
        initialValue: Number?,
        customFallbackValue: String? = null,
    ) = SettingsActionItem.Input(
        title = title,
        action = actionId,
        label = initialValue ?: customFallbackValue ?: getFallbackValue(),
        inputValue = initialValue?.toString(),
        keyboardType = SettingsInputKeyboardType.NUMBER,
    )

    /**
     * Shared translated text for any value that could not be read or is missing.
     */
    private fun getFallbackValue() = tr(stringProvider, Translation.UNAVAILABLE)
    /**
     * Used where an empty value is a valid choice rather than a failure, such as the optional
     * audio languages and the debug inputs.
     */
    private fun getNotSetValue() = tr(stringProvider, Translation.NOT_SET)

    /**
     * Joins the fixed version name and flavor with a hyphen, then a space and the version code.
     * These are constants in code, not values read from the package manager.
     */
    private fun getAppVersion(): String {
        val versionName = "1.158.0"
        val flavor = "androidtv"
        val versionCode = 173691
        return "$versionName-$flavor $versionCode"
    }

    private fun getDeviceType(): String {
        // Falls back to the unavailable text if the model field is null.
        return Build.MODEL ?: getFallbackValue()
    }

    private fun getOsInfo(): String {
        // Shows only the release string; a device reporting 12 gives "Android 12".
        return "Android ${Build.VERSION.RELEASE}"
    }

    /**
     * Scans every non-loopback address of every network interface in enumeration order and returns
     * the first one of the requested family. An address counts as IPv4 when its text has no colon.
     * IPv6 results lose any zone suffix after '%' and are uppercased, so "fe80::1%wlan0" becomes
     * "FE80::1". runCatching is inline, so the returns inside it leave this method directly, and
     * any exception during enumeration falls through to null.
     */
    private fun getIPAddress(useIPv4: Boolean): String? {
        runCatching {
            // Collections.list copies the enumeration into a list so it can be walked with a for
            // loop.
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                val addresses = Collections.list(networkInterface.getInetAddresses())

                for (address in addresses) {
                    if (!address.isLoopbackAddress) {
                        val addressText = address.hostAddress

                        // Skips addresses with no text form so the colon test below always has a
                        // string to check.
                        if (addressText.isNullOrEmpty()) continue
                        val isIPv4 = !addressText.contains(':')
                        if (useIPv4) {
                            if (isIPv4) return addressText
                        } else {
                            // In the IPv6 pass, IPv4 addresses are passed over, just as IPv6 ones
                            // are in the IPv4 pass, so one pass never returns the other family.
                            if (!isIPv4) {
                                // remove "%..." part from address
                                val delimiter = addressText.indexOf('%')
                                return if (delimiter < 0) {
                                    addressText.uppercase(Locale.getDefault())
                                } else {
                                    addressText.substring(0, delimiter).uppercase(Locale.getDefault())
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no interface has a matching address or when enumeration threw.
        return null
    }

    /**
     * Prefers IPv4 and tries IPv6 only when no IPv4 address is found, which can mean two full
     * interface scans. If neither yields text, the unavailable text is shown.
     */
    private fun getIpAddress(): String {
        val ipv4 = this.getIPAddress(true)
        if (!ipv4.isNullOrEmpty()) {
            return ipv4
        }
        val ipv6 = this.getIPAddress(false)
        if (!ipv6.isNullOrEmpty()) {
            return ipv6
        }
        return getFallbackValue()
    }

    /**
     * Uses the deprecated active-network info, hence the suppression. The type name comes straight
     * from the platform and is not translated.
     */
    @Suppress("DEPRECATION")
    private fun getConnectionType(): String {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network means null info, which falls back to the unavailable text.
        return cm.activeNetworkInfo?.typeName
            ?: getFallbackValue()
    }

    /**
     * Combines the ethernet MAC from the generic provider with the wireless MAC read from the
     * wlan0 interface, one per line. The unavailable text appears only when both are null; an
     * empty string from either still counts as present. trimIndent drops a blank first or last
     * line, so "AA\nBB\n" becomes "AA\nBB", and "\nBB\n" (no ethernet address) becomes "BB".
     */
    private fun getMacAddress(): String {
        val ethernetMacAddress = macAddressGenericProvider.getEthernetMacAddress()
        val wirelessMacAddress = getMacAddress("wlan0")

        if (ethernetMacAddress == null && wirelessMacAddress == null) return getFallbackValue()

        return buildString {
            // Null and empty both become an empty line here, which keeps the ethernet address on
            // the first line whenever both exist.
            appendLine(ethernetMacAddress?.takeIf { it.isNotEmpty() } ?: "")
            appendLine(wirelessMacAddress?.takeIf { it.isNotEmpty() } ?: "")
        }.trimIndent()
    }

    /**
     * Returns the hardware address of the first interface whose name matches interfaceName,
     * ignoring case, or of the very first interface when interfaceName is null. The address is
     * formatted as uppercase hex pairs joined by colons.
     */
    private fun getMacAddress(interfaceName: String?): String? {
        runCatching {
            // Interfaces are enumerated afresh on each call; nothing is shared with the IP lookup.
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                if (interfaceName != null) {
                    if (!networkInterface.name.equals(interfaceName, ignoreCase = true)) continue
                }
                // The elvis return exits the whole method with null as soon as the first matching
                // interface has no hardware address; later interfaces are not checked.
                val macByteArray = networkInterface.getHardwareAddress() ?: return null
                val stringBuilder = StringBuilder()
                for (macByte in macByteArray) {
                    // %02X prints each byte as two uppercase hex digits, and the formatter treats
                    // a negative byte as unsigned, so -1 prints as FF. Bytes 0x00, 0x1A and -1
                    // build "00:1A:FF:".
                    stringBuilder.append(String.format("%02X:", macByte))
                }
                // Removes the trailing colon. An empty hardware address leaves the builder empty,
                // so the method returns an empty string rather than null.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                return stringBuilder.toString()
            }
        }
        // Reached when no interface matches the name or when enumeration threw.
        return null
    }

    /**
     * Shows the login service's account name as the signed-in user, or the unavailable text when
     * there is no account.
     */
    private fun getUserEmail(): String {
        val account = loginService.getAccount()
        return account?.name ?: getFallbackValue()
    }
}

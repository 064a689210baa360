/*
 * Exposes app settings stored in the injected SharedPreferences as typed Kotlin properties. Most
 * properties are delegates from BasePreferences keyed by PrefKey entries, with the defaults passed
 * here. The isMobile flag picks between mobile and TV keys for several settings, so the two form
 * factors keep separate values. Some string settings store the literal "default" and resolve it
 * when read, such as the app language falling back to the system language. The API URL and API
 * unit are linked: the custom unit is only used while a custom URL exists, and it is cleared when
 * the URL is reset.
 */
package cz.garrolix.android.repository.preferences

import android.content.SharedPreferences
import cz.garrolix.android.common.BuildConfig
import cz.garrolix.android.common.di.ProxyData
import cz.garrolix.android.common.extensions.isNotNullOrBlank
import cz.garrolix.android.common.util.MiscUtils
import cz.garrolix.android.entities.userinfo.UserInfo
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.Duration

@Reusable
class Preferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @Named("isMobile") private val isMobile: Boolean,
    @Named("pref_screen_orientation_default") private val prefScreenOrientationDefault: String,
    @Named("disableAnimationsByDefault") private val prefDisableAnimationsByDefault: Boolean,
    @Named("buildApiUnit") private val buildApiUnit: String,
    @Named("buildApiUrl") private val buildApiUrl: String,
) : BasePreferences(sharedPreferences) {
    /**
     * The key depends on isMobile. On TV this is the same key that apiUrlInternal uses, so
     * customApiUrl and apiUrl read and write one stored value there.
     */
    var customApiUrl by NullableStringProperty(
        if (isMobile) PrefKey.API_URL_MOBILE else PrefKey.API_URL_TV
    )

    var appLang by StringProperty(
        if (isMobile) PrefKey.APP_LANG_MOBILE else PrefKey.APP_LANG_TV,
        "default",
    )
    /**
     * Reads the same key as appLang but without a default. It yields null both when nothing is
     * stored and when the literal "default" is stored, so callers get null whenever no explicit
     * language is chosen.
     */
    val appLangNullable: String?
        get() = _appLangNullable.takeIf { it != "default" }
    private val _appLangNullable by NullableStringProperty(
        if (isMobile) PrefKey.APP_LANG_MOBILE else PrefKey.APP_LANG_TV,
    )
    /**
     * Resolves the "default" marker in two steps. If both audioLang1 and appLang hold "default",
     * the getter returns the system ISO 639 language from MiscUtils. If appLang holds "cs", it
     * returns "cs". The setter stores the value as given, so writing "default" brings back this
     * fallback.
     */
    var audioLang1: String
        get() = if (audioLang1Internal == "default") {
            requireAppLangCode()
        } else {
            audioLang1Internal
        }
        set(value) {
            audioLang1Internal = value
        }
    private var audioLang1Internal by StringProperty(PrefKey.AUDIO_LANG_FIRST, "default")

    /**
     * Never returns the "default" marker: it swaps it for the system language code and returns any
     * other stored value unchanged.
     */
    fun requireAppLangCode(): String = if (appLang == "default") {
        MiscUtils.getSystemLanguageIso639()
    } else {
        appLang
    }

    var audioLang2 by NullableStringProperty(PrefKey.AUDIO_LANG_SECOND)
    var audioLang3 by NullableStringProperty(PrefKey.AUDIO_LANG_THIRD)

    private var customApiUnitInternal by NullableStringProperty(PrefKey.API_UNIT)
    private var apiUrlInternal by NullableStringProperty(PrefKey.API_URL_TV, buildApiUrl)

    /**
     * The setter stores null instead of a blank value or a value equal to buildApiUnit, so the
     * build unit is never stored as a custom unit. Reading it back then gives null rather than the
     * build value.
     */
    var customApiUnit: String?
        get() = customApiUnitInternal
        set(value) {
            customApiUnitInternal = value.takeUnless { it.isNullOrBlank() || it == buildApiUnit }
        }

    /**
     * Falls back to buildApiUnit unless both a custom URL and a custom unit are stored. A stored
     * unit with no custom URL is ignored, so a unit cannot point the app at the build URL.
     */
    val apiUnit: String
        get() {
            val customApiUnit = customApiUnitInternal
            return if (customApiUrl != null && customApiUnit != null) {
                customApiUnit
            } else {
                buildApiUnit
            }
        }

    /**
     * Setting null also clears the custom unit, so a reset URL cannot be paired with a unit meant
     * for another server. Setting a non-null URL leaves the unit untouched.
     */
    var apiUrl: String?
        get() = apiUrlInternal
        set(value) {
            apiUrlInternal = value
            if (value == null) {
                customApiUnitInternal = null // unit must be removed when resetting the apiUrl
            }
        }

    /**
     * Checks whether the key is present rather than reading it, so a stored value counts even when
     * the delegate would return a default.
     */
    val hasCustomApiUrl: Boolean
        get() = sharedPreferences.contains(
            if (isMobile) PrefKey.API_URL_MOBILE.id else PrefKey.API_URL_TV.id,
        )

    /**
     * A stored "default" maps to the main keyboard and any other string maps to an additional
     * keyboard with that language. The setter writes "default" for null as well. Once a value has
     * been set, the getter returns MainDefaultKeyboard instead of null.
     */
    var selectedSearchKeyboard: KeyboardLang?
        get() = _selectedSearchKeyboard?.let {
            when (it) {
                "default" -> KeyboardLang.MainDefaultKeyboard
                else -> KeyboardLang.AdditionalKeyboard(it)
            }
        }
        set(value) {
            _selectedSearchKeyboard = when (value) {
                is KeyboardLang.MainDefaultKeyboard, null -> "default"
                is KeyboardLang.AdditionalKeyboard -> value.lang
            }
        }

    private var _selectedSearchKeyboard: String? by NullableStringProperty(
        PrefKey.SELECTED_SEARCH_KEYBOARD,
    )

    /**
     * Maps a channel id to the string form of a Locale, e.g. "cs_CZ". Each change writes the whole
     * map back through the delegate.
     */
    private var playerLocalAudioLangs: Map<String, String> by MapProperty(
        PrefKey.PLAYER_LOCAL_AUDIO_LANGS,
    )

    /**
     * Adding a pair with an existing channelId replaces the earlier locale for that channel.
     */
    fun setLocalChannelAudioTrack(channelId: String, locale: Locale) {
        playerLocalAudioLangs = playerLocalAudioLangs + (channelId to locale.toString())
    }

    fun getLocalChannelAudioTrack(channelId: String): String? {
        return playerLocalAudioLangs[channelId]
    }

    fun clearLocalChannelAudioTracks() {
        playerLocalAudioLangs = emptyMap()
    }

    var lastProfileId by NullableLongProperty(PrefKey.LAST_PROFILE_ID)
    var prefGrid by BooleanProperty(PrefKey.CHANNELS_GRID, !isMobile)
    var startCount by IntProperty(PrefKey.START_COUNT, 0)
    var isNeverRate by BooleanProperty(PrefKey.NEVER_RATE, false)
    var displayReelsOnboarding by BooleanProperty(PrefKey.DISPLAY_REELS_ONBOARDING, true)
    var reelsRatingSent by BooleanProperty(PrefKey.REELS_RATING_SENT, false)
    var reelsShuffleActive by BooleanProperty(PrefKey.REELS_SHUFFLE_ACTIVE, false)
    var epgNeedsFullPurge by BooleanProperty(PrefKey.EPG_NEEDS_FULL_PURGE, true)
    var calendarHintDisplayCount by IntProperty(PrefKey.CALENDAR_HINT_DISPLAY_COUNT, 0)
    var disableAnimations by BooleanProperty(
        PrefKey.DISABLE_ANIMATIONS,
        prefDisableAnimationsByDefault,
    )
    var enableLivePreview by BooleanProperty(PrefKey.ENABLE_LIVE_PREVIEW, true)
    var isPipEnabled by BooleanProperty(PrefKey.PIP, true)
    var isPlaybackOnWifiOnly by BooleanProperty(PrefKey.WIFI_ONLY, false)
    var isMobileDataWarnings by BooleanProperty(PrefKey.MOBILE_DATA_WARNINGS, false)
    var screenOrientation by StringProperty(
        PrefKey.ORIENTATION,
        prefScreenOrientationDefault,
    )
    var tvStreamQuality by StringProperty(PrefKey.TV_STREAM_QUALITY, "10000")
    var wifiStreamQuality by StringProperty(PrefKey.WIFI_STREAM_QUALITIES, "40")
    var mobileDataStreamQuality by StringProperty(
        PrefKey.MOBILE_DATA_STREAM_QUALITIES,
        "10",
    )
    var chromecastStreamQuality by StringProperty(
        PrefKey.CHROMECAST_STREAM_QUALITIES,
        "40",
    )
    /**
     * The string "null" is a stored marker that turns autostop off. Any other value must parse as
     * a Long, or reading autostopPlaybackHours throws.
     */
    var autostopPlaybackHoursString by NullableStringProperty(PrefKey.AUTOSTOP_PLAYBACK, "4")
    private val autostopPlaybackHours: Long?
        get() = autostopPlaybackHoursString?.takeIf { it != "null" }?.toLong()
    private val autostopPlaybackDurationRelease
        get() = autostopPlaybackHours?.let {
            Duration.standardHours(it)
        }

    /**
     * When debugAutostopPlayback is on, the stored hours are ignored and the duration is 10
     * seconds. Otherwise "4" gives a four-hour Duration, and "null" or a missing value gives null.
     */
    val autostopPlaybackDuration
        get() = if (debugAutostopPlayback) {
            Duration.standardSeconds(10L)
        } else {
            autostopPlaybackDurationRelease
        }

    var adaptiveBitrateEnabled by BooleanProperty(PrefKey.ADAPTIVE_BITRATE, true)
    var lowLatencyEnabled by BooleanProperty(PrefKey.LOW_LATENCY, true)
    var experimentalChannelListEnabled by BooleanProperty(
        PrefKey.DEBUG_EXPERIMENTAL_CHANNEL_LIST,
        false
    )
    var showUnavailableChannels by BooleanProperty(
        if (isMobile) PrefKey.SHOW_UNAVAILABLE_CHANNELS_MOBILE else PrefKey.SHOW_UNAVAILABLE_CHANNELS_TV,
        true,
    )
    var isBackgroundAudioForVideoStreamsEnabled by BooleanProperty(
        PrefKey.BACKGROUND_AUDIO_FOR_VIDEO,
        false,
    )
    var isProviderTimeEnabled by BooleanProperty(PrefKey.PROVIDER_TIME, false)
    var subtitlesColor by StringProperty(PrefKey.SUBTITLES_COLOR, "1")
    var subtitlesTextSize by StringProperty(PrefKey.SUBTITLES_TEXT_SIZE, "1")
    var subtitlesBackgroundColor by StringProperty(PrefKey.SUBTITLES_BACKGROUND_COLOR, "1")
    var subtitlesPosition by StringProperty(PrefKey.SUBTITLES_POSITION, "3")
    var selectedSubtitleTrack by NullableStringProperty(PrefKey.SELECTED_SUBTITLE_TRACK, null)

    var isDebugModeEnabled by BooleanProperty(PrefKey.DEBUG_MODE_ENABLED, false)
    /**
     * Debug values read through delegates named "BackedByString" so the values can be edited as
     * strings. A null result means no value is set.
     */
    var debugPlaylistCacheTtlSeconds by NullableIntBackedByStringProperty(PrefKey.DEBUG_PLAYLIST_CACHE_TTL)
    var debugLcn by BooleanProperty(PrefKey.LCN, false)
    var debugAutostopPlayback by BooleanProperty(PrefKey.DEBUG_AUTOSTOP_PLAYBACK, false)
    var debugListViewDefaultItemIndex by NullableIntProperty(PrefKey.DEBUG_LIST_VIEW_DEFAULT_ITEM_INDEX)
    var debugCatalogDropItems by IntProperty(PrefKey.DEBUG_CATALOG_DROP_ITEMS, 0)
    var debugCarouselIndex by IntProperty(PrefKey.DEBUG_CAROUSEL_INDEX, -1)
    var debugCatalogCompose by BooleanProperty(PrefKey.DEBUG_CATALOG_COMPOSE, false)

    var debugCollectorHttpsUrl by StringProperty(PrefKey.DEBUG_COLLECTOR_HTTPS_URL, "")
    var displayPersonigoIds by BooleanProperty(PrefKey.DISPLAY_PERSONIGO_IDS, false)
    var debugLogs by BooleanProperty(PrefKey.DEBUG_LOGS, false)
    var showListOptionChannelList by BooleanProperty(PrefKey.SHOW_LIST_OPTION_CHANNEL_LIST, false)
    var disablePlayerUiAutohide by BooleanProperty(PrefKey.DISABLE_PLAYER_UI_AUTOHIDE, false)
    var disableContinueWatchingAutoplay by BooleanProperty(
        PrefKey.DEBUG_DISABLE_CW_AUTOPLAY,
        false
    )
    var debugCollectorSendImmediately by BooleanProperty(
        PrefKey.DEBUG_COLLECTOR_SEND_IMMEDIATELY,
        false
    )
    var debugPlayerLogging by BooleanProperty(PrefKey.PLAYER_LOGGING, false)
    var debugAlwaysDisplayEpgHints by BooleanProperty(PrefKey.DEBUG_ALWAYS_DISPLAY_EPG_HINTS, false)
    var debugDisplayVideoInfo by BooleanProperty(PrefKey.DEBUG_DISPLAY_VIDEO_INFO, false)
    var freeSeekDurationSeconds by NullableIntBackedByStringProperty(PrefKey.FREE_SEEK_DURATION)
    var highlightNonSkippableAds by BooleanProperty(PrefKey.HIGHLIGHT_NON_SKIPPABLE_ADS, false)
    var customAdDefinition by NullableStringProperty(PrefKey.CUSTOM_AD_DEFINITION)
    var customNonSkippableAdCount by NullableIntBackedByStringProperty(PrefKey.CUSTOM_AD_DEFINITION_NON_SKIPPABLE_COUNT)
    var customSkippableAdCount by NullableIntBackedByStringProperty(PrefKey.CUSTOM_AD_DEFINITION_SKIPPABLE_COUNT)
    var pinExpirationS by NullableIntProperty(PrefKey.DEBUG_PIN_EXPIRATION_S)
    var debugMenuAnimationDurationMs by NullableIntBackedByStringProperty(PrefKey.MENU_ANIM_DURATION_MS)
    var webPairingDelayS by NullableIntProperty(PrefKey.DEBUG_WEB_PAIRING_DELAY_S)
    var lastUpdateCheckDateTime by DateTimeProperty2(PrefKey.LAST_APP_UPDATE_CHECK_TIME)
    var appUpdateCheckIntervalMinutes by NullableIntBackedByStringProperty(PrefKey.APP_UPDATE_CHECK_INTERVAL_MINUTES)

    var isDisplayResourcesInfo by BooleanProperty(PrefKey.DISPLAY_RESOURCES_INFO, false)
    var isDisplayMemoryDetails by BooleanProperty(PrefKey.DISPLAY_MEMORY_DETAILS, false)

    var displayEpgLayoutType by NullableIntProperty(PrefKey.EPG_LAYOUT_TYPE)
    var debugDisplayNewAppLayoutType by BooleanProperty(PrefKey.DEBUG_NEW_APP_LAYOUT_TYPE, false)
    var proxyHost by NullableStringProperty(PrefKey.PROXY_HOST)
    var alertId by NullableLongProperty(PrefKey.DEBUG_ALERT_ID)
    var proxyPort by NullableIntBackedByStringProperty(PrefKey.PROXY_PORT)
    var debugCollectorReportPeriodS by IntProperty(PrefKey.DEBUG_COLLECTOR_REPORT_PERIOD_S, 60)
    var debugCollectorPlaybackTimeoutPeriodS by IntProperty(
        PrefKey.DEBUG_COLLECTOR_PLAYBACK_TIMEOUT_PERIOD_S,
        60
    )

    /**
     * Each field falls back in its own order. The host comes from the stored proxyHost unless it
     * is blank, then from BuildConfig. The port comes from the stored proxyPort, then the parsed
     * BuildConfig string, then 8080. The host alone decides the result: with a blank host both
     * ways it returns null, even if a port is set.
     */
    val proxyData: ProxyData?
        get() = run {
            var resultHost = proxyHost?.takeIf { it.isNotNullOrBlank() }
            if (resultHost == null) resultHost = BuildConfig.PROXY_HOST

            var resultPort = proxyPort
            if (resultPort == null) resultPort = BuildConfig.PROXY_PORT_STR?.toIntOrNull()
            if (resultPort == null) resultPort = 8080

            if (resultHost.isNullOrBlank()) {
                null
            } else {
                ProxyData(
                    resultHost,
                    resultPort,
                )
            }
        }

    var lastH265 by NullableStringProperty(PrefKey.LAST_H265, null)

    var lastAppLangFlag by StringProperty(PrefKey.LAST_LANGUAGE_FLAG, "default")

    var videoFormat by StringProperty(PrefKey.VIDEO_FORMAT, "HEVC")
    var lastOrientation by NullableStringProperty(PrefKey.LAST_ORIENTATION, null)

    var isH265Enabled by BooleanProperty(PrefKey.H265, false)
    var remoteButtonsHelpScreenDisplayed by BooleanProperty(PrefKey.REMOTE_BUTTONS_HELP_SCREEN_DISPLAYED, false)

    /**
     * Produces one key per format, made of the prefix id, "_", and the format id, so each format
     * gets its own boolean entry.
     */
    private fun generateFormatSupportedKey(id: String) = PrefKey.FORMAT_SUPPORTED_PREFIX.id + "_" + id

    /*
        returns
        -   null - value not present
        -   true - format supported
        -   false - format not supported
     */
    fun isFormatSupported(formatId: String): Boolean? {
        val key = generateFormatSupportedKey(formatId)
        // The presence check gives the third state, null for "never tested". It is needed because
        // getBoolean alone would report false for a missing key.
        if (!sharedPreferences.contains(key)) {
            return null
        }
        return sharedPreferences.getBoolean(key, false)
    }

    fun setFormatSupported(formatId: String, supported: Boolean) {
        val key = generateFormatSupportedKey(formatId)
        // Uses commit, so the value is on disk before the call returns.
        sharedPreferences.edit().putBoolean(key, supported).commit()
    }

    var isFirstStart by BooleanProperty(PrefKey.FIRST_START, true)
    var horizontalOrientation by BooleanProperty(PrefKey.DISPLAY_HORIZONTAL, false)
    var recentChannelId1 by NullableStringProperty(PrefKey.RECENT_CHANNEL_ID_1, null)
    var recentChannelId2 by NullableStringProperty(PrefKey.RECENT_CHANNEL_ID_2, null)
    var capabilitiesLastStateHash by IntProperty(PrefKey.LAST_CAPABILITIES_STATE, 0)
    var reqInitData by NullableStringProperty(PrefKey.REQ_INIT_DATA)
    var noSupportDisplayedFlag by BooleanProperty(
        if (isMobile) PrefKey.NO_SUPPORT_DIALOG_FLAG_MOBILE else PrefKey.NO_SUPPORT_DIALOG_FLAG_TV,
        false
    )
    var openAppDoNotShowConfirmationAgain by BooleanProperty(
        PrefKey.OPEN_APP_DO_NOT_SHOW_CONFIRMATION_AGAIN,
        false
    )

    var baseNotificationRequestDisplayFlag by BooleanProperty(
        PrefKey.BASE_NOTIFICATION_REQUEST_DISPLAY_FLAG,
        false
    )
        /**
         * Writes go only through setIntroNotificationRequestAsDisplayed and
         * resetIntroNotificationRequest.
         */
        private set

    var fcmToken by NullableStringProperty(PrefKey.FCM_TOKEN, null)
        /**
         * Only refreshFcmToken can change the token from outside this class.
         */
        private set

    fun refreshFcmToken(newFcmToken: String) {
        fcmToken = newFcmToken
    }

    var pushNotificationsEnabled by BooleanProperty(PrefKey.PUSH_NOTIFICATIONS_ENABLED, false)

    /**
     * Push notifications must be enabled first. Only then does UserInfo decide, given the stored
     * token, which may be null.
     */
    fun shouldRegisterFcmToken(userInfo: UserInfo) =
        pushNotificationsEnabled && userInfo.shouldRegisterFcmToken(fcmToken)

    fun setIntroNotificationRequestAsDisplayed() {
        baseNotificationRequestDisplayFlag = true
    }

    fun resetIntroNotificationRequest() {
        baseNotificationRequestDisplayFlag = false
    }

    /**
     * Values to keep are read before clear() and written back afterwards. On mobile the custom API
     * URL and the FCM token survive, and the write uses commit, which blocks until done. On TV the
     * URL is restored through the apiUrl setter and reqInitData is written back even when null.
     * appLang is also stored explicitly as "default", and apply writes to disk in the background.
     * The FCM token is not kept on TV. The custom API unit is never kept, since clear() removes
     * it.
     */
    fun resetPreferences() {
        if (isMobile) {
            val storedApiUrl = customApiUrl
            val storedFcm = fcmToken
            sharedPreferences.edit().clear().commit()
            // re-store api, fcm
            if (storedFcm != null) refreshFcmToken(storedFcm)
            if (storedApiUrl != null) customApiUrl = storedApiUrl
        } else {
            // on tv keep the custom api url and reqInitData, reset appLang to default
            val apiUrl = customApiUrl
            val reqInitData = reqInitData
            sharedPreferences.edit().clear().apply()
            if (apiUrl != null) this.apiUrl = apiUrl
            this.reqInitData = reqInitData
            appLang = "default"
        }
    }

    /**
     * Returns the same listener so callers can keep a reference and pass it to
     * unregisterChangeListener later.
     */
    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener): SharedPreferences.OnSharedPreferenceChangeListener {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        return listener
    }

    fun unregisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

private const val PREFERENCE_DEBUG_COLLECTOR_REPORT_PERIOD_S = 60
private const val PREFERENCE_DEBUG_COLLECTOR_PLAYBACK_TIMEOUT_PERIOD_S = 60
/**
 * These public defaults repeat literals used inline in the delegates above. Changing one here does
 * not change the stored default, so both must be edited together.
 */
const val DEFAULT_AUTOSTOP_HOURS_VALUE = "4"

const val MOBILE_DATA_QUALITY_DEFAULT = "10"
const val MOBILE_WIFI_QUALITY_DEFAULT = "40"
const val MOBILE_CHROMECAST_QUALITY_DEFAULT = "40"
const val VIDEO_FORMAT_DEFAULT = "HEVC"
const val TV_STREAM_QUALITY_DEFAULT = "10000"

/**
 * Numeric orientation codes shown by name. The screenOrientation property stores a string, not
 * these ints.
 */
const val SCREEN_ORIENTATION_SYSTEM = 0
const val SCREEN_ORIENTATION_SENSOR = 1
const val SCREEN_ORIENTATION_LANDSCAPE = 2
const val SCREEN_ORIENTATION_PORTRAIT = 3

private const val DEFAULT_PROXY_PORT = 8080

/*
 * Enumerates the keys under which BasePreferences delegates read and write SharedPreferences
 * entries. Each constant's id is the literal key string passed to the typed getters, putters and
 * remove, while the constant name is only a Kotlin-side handle and need not match the id. Stored
 * values are looked up by id alone, so changing an id leaves values saved under the old string
 * unreachable. Two constants with the same id would read and write one shared entry. The id fixes
 * nothing about type: the property class a subclass binds to a key decides whether it is stored as
 * an int, long, string or boolean.
 */
package cz.garrolix.android.repository.preferences

enum class PrefKey(
    val id: String,
) {
    /**
     * Blank lines group these entries visually but have no effect on behaviour; entry order
     * matters only to ordinal() and values(), not to stored data.
     */
    START_COUNT("start_count"),
    NEVER_RATE("never_rate"),

    DISPLAY_REELS_ONBOARDING("display_reels_onboarding"),
    REELS_RATING_SENT("reels_rating_sent"),
    REELS_SHUFFLE_ACTIVE("reels_shuffle_active"),

    /**
     * The ids follow no single prefix scheme (pref_, prefs_ or none), so a new key's id must be
     * checked against all existing ids for collisions, not just its neighbours.
     */
    PIP("pip_preference"),
    SUBTITLES_COLOR("prefs_subtitle_color_key"),
    SUBTITLES_TEXT_SIZE("prefs_subtitle_text_size_key"),
    SUBTITLES_BACKGROUND_COLOR("prefs_subtitle_background_color_key"),
    SUBTITLES_POSITION("prefs_subtitle_position_key"),
    LCN("pref_debug_lcn"),
    DEBUG_MODE_ENABLED("debug_mode_enabled"),
    SELECTED_SUBTITLE_TRACK("prefs_selected_subtitle_track"),
    /**
     * These two entries have ids differing only by a suffix; they are separate entries, and
     * removing either one does not affect the other's stored value.
     */
    SHOW_LIST_OPTION_CHANNEL_LIST("prefs_experimental_channel_list_2023"),
    DEBUG_EXPERIMENTAL_CHANNEL_LIST("prefs_experimental_channel_list"),
    ADAPTIVE_BITRATE("prefs_adaptive_bitrate"),
    LOW_LATENCY("prefs_low_latency"),
    LAST_PROFILE_ID("prefs_last_profile_id"),
    DISPLAY_PERSONIGO_IDS("prefs_display_personigo_ids"),
    PLAYER_LOGGING("pref_debug_player_logging"),
    EPG_NEEDS_FULL_PURGE("epg_db_needs_purge"),
    DEBUG_ALWAYS_DISPLAY_EPG_HINTS("pref_debug_always_display_epg_hints"),
    DEBUG_DISPLAY_VIDEO_INFO("pref_debug_display_video_info"),
    DEBUG_AUTOSTOP_PLAYBACK("pref_debug_autostop_playback"),
    DEBUG_LIST_VIEW_DEFAULT_ITEM_INDEX("pref_debug_list_view_default_item_index"),
    DEBUG_CATALOG_DROP_ITEMS("pref_debug_catalog_drop_items"),
    DEBUG_CAROUSEL_INDEX("pref_debug_carousel_index"),
    DEBUG_CATALOG_COMPOSE("pref_debug_catalog_compose"),
    AUTOSTOP_PLAYBACK("prefs_autostop_playback_key"),
    CHANNELS_GRID("channels_preference"),
    FREE_SEEK_DURATION("pref_free_seek_duration_seconds"),
    HIGHLIGHT_NON_SKIPPABLE_ADS("pref_highlight_non_skipable_ads"),
    CUSTOM_AD_DEFINITION("pref_custom_ad_definition"),
    CUSTOM_AD_DEFINITION_NON_SKIPPABLE_COUNT("pref_custom_ad_definition_non_skippable_count"),
    DEBUG_LOGS("pref_debug_logs"),
    DEBUG_COLLECTOR_HTTPS_URL("pref_debug_collector_https_url"),
    /**
     * The _MOBILE and _TV pairs here and below use distinct ids, so the two flags are stored
     * independently and a write to one never shows up when reading the other.
     */
    NO_SUPPORT_DIALOG_FLAG_MOBILE("pref_main_no_support"),
    NO_SUPPORT_DIALOG_FLAG_TV("prefs_main_no_support"),
    CUSTOM_AD_DEFINITION_SKIPPABLE_COUNT("pref_custom_ad_definition_skippable_count"),
    DEBUG_PIN_EXPIRATION_S("pref_debug_pin_expiration_s"),
    MENU_ANIM_DURATION_MS("pref_menu_animation_duration_ms"),
    DEBUG_WEB_PAIRING_DELAY_S("pref_debug_web_pairing_delay_s"),
    DISABLE_PLAYER_UI_AUTOHIDE("disable_player_ui_autohide"),
    PROXY_HOST("pref_proxy_host"),
    PROXY_PORT("pref_proxy_port"),
    DEBUG_DISABLE_CW_AUTOPLAY("pref_debug_disable_continue_watching_autoplay"),
    DEBUG_COLLECTOR_SEND_IMMEDIATELY("pref_debug_collector_send_immediately"),
    REQ_INIT_DATA("pref_req_init_data"),
    DEBUG_COLLECTOR_PLAYBACK_TIMEOUT_PERIOD_S("debug_collector_playback_timeout_period_s"),
    SHOW_UNAVAILABLE_CHANNELS_MOBILE("channels_show_disabled_preference"),
    SHOW_UNAVAILABLE_CHANNELS_TV("prefs_show_unavailable_channels"),
    LAST_APP_UPDATE_CHECK_TIME("prefs_last_app_update_check_time"),
    APP_UPDATE_CHECK_INTERVAL_MINUTES("pref_app_update_check_interval_minutes"),
    LAST_LANGUAGE_FLAG("pref_last_language_flag"),
    DISPLAY_RESOURCES_INFO("display_resources_info"),
    DISPLAY_MEMORY_DETAILS("display_memory_details"),
    LAST_ORIENTATION("last_orientation"),
    LAST_H265("last_h265"),
    WIFI_STREAM_QUALITIES("stream_wifi_quality_preference"),
    MOBILE_DATA_STREAM_QUALITIES("stream_mobile_data_quality_preference"),
    CHROMECAST_STREAM_QUALITIES("stream_chromecast_quality_preference"),
    MOBILE_DATA_WARNINGS("mobile_data_warnings"),
    H265("h265_enabled"),
    DEBUG_COLLECTOR_REPORT_PERIOD_S("debug_collector_report_period_s"),
    /**
     * Upper-case ids such as this one and API_URL are case-sensitive like the rest;
     * SharedPreferences treats "FIRST_START" and "first_start" as different keys.
     */
    FIRST_START("FIRST_START"),

    WIFI_ONLY("wifi_only_preference"),
    DISPLAY_HORIZONTAL("display_horizontal_preference"),
    ORIENTATION("screen_orientation_preference"),

    AUDIO_LANG_FIRST("prefs_audio_language_key"),
    AUDIO_LANG_SECOND("prefs_audio_language_key_second"),
    AUDIO_LANG_THIRD("prefs_audio_language_key_third"),
    API_URL_MOBILE("API_URL"),
    API_URL_TV("prefs_api_url_key"),
    API_UNIT("prefs_api_unit"),
    DISABLE_ANIMATIONS("prefs_disable_animations"),
    ENABLE_LIVE_PREVIEW("prefs_enable_live_preview"),
    APP_LANG_MOBILE("pref_settings_language_key"),
    APP_LANG_TV("prefs_language_key"),
    TV_STREAM_QUALITY("prefs_stream_quality_key"),
    CALENDAR_HINT_DISPLAY_COUNT("prefs_epg_calendar_hint_display_count"),
    REMOTE_BUTTONS_HELP_SCREEN_DISPLAYED("prefs_remote_buttons_help_screen_displayed"),
    VIDEO_FORMAT("prefs_video_format_key"),
    /**
     * Like every constant, FORMAT_SUPPORTED_PREFIX carries only a fixed id string; the enum itself
     * builds no derived keys.
     */
    FORMAT_SUPPORTED_PREFIX("format_checked_2_fix"),
    DEBUG_ALERT_ID("debug_alert_id"),
    DEBUG_PLAYLIST_CACHE_TTL("pref_debug_playlist_cache_ttl"),
    EPG_LAYOUT_TYPE("pref_debug_epg_layout_type"),
    DEBUG_NEW_APP_LAYOUT_TYPE("pref_debug_new_app_layout_type"),
    BASE_NOTIFICATION_REQUEST_DISPLAY_FLAG("pref_base_notification_request_display_flag"),
    FCM_TOKEN("pref_fcm_token"),
    PUSH_NOTIFICATIONS_ENABLED("pref_push_notifications_enabled"),
    BACKGROUND_AUDIO_FOR_VIDEO("pref_background_audio_for_video_streams"),
    /**
     * These are two fixed slots; adding a third slot means adding a new constant with its own id,
     * because keys are not generated from a counter.
     */
    RECENT_CHANNEL_ID_1("recent_channel_id_1"),
    RECENT_CHANNEL_ID_2("recent_channel_id_2"),
    LAST_CAPABILITIES_STATE("pref_capabilities_last_state"),
    SELECTED_SEARCH_KEYBOARD("pref_search_selected_keyboard"),
    OPEN_APP_DO_NOT_SHOW_CONFIRMATION_AGAIN("pref_open_app_do_not_show_confirmation_again"),
    PLAYER_LOCAL_AUDIO_LANGS("pref_player_local_audio_langs"),
    PROVIDER_TIME("pref_provider_time"),
    /**
     * The lone semicolon closes the entry list so members could follow it; new keys go above it,
     * each with a trailing comma.
     */
    ;
}

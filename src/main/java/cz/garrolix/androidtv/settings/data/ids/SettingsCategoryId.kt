package cz.garrolix.androidtv.settings.data.ids

/**
 * Identifies a settings category; the selected category is matched by this id.
 */
enum class SettingsCategoryId {
    ACCOUNT,
    DEVICE,
    APPLICATION_SETTINGS,
    VIDEO_AUDIO,
    SUBTITLES,
    SORT_CHANNELS,
    DEBUG,
    RESTART,
}

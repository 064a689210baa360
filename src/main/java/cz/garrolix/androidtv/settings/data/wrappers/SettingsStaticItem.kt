package cz.garrolix.androidtv.settings.data.wrappers

/**
 * Text shown in place of action items, e.g. for the restart category.
 */
data class SettingsStaticItem(
    val title: String,
    val description: String,
)

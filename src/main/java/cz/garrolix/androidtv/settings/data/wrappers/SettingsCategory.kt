package cz.garrolix.androidtv.settings.data.wrappers

import androidx.annotation.DrawableRes
import cz.garrolix.androidtv.settings.data.ids.SettingsCategoryId

/**
 * A row of the settings category list and the content shown for it: its action items, or a
 * static item when it has none.
 */
data class SettingsCategory(
    val id: SettingsCategoryId,
    val title: String,
    @DrawableRes val icon: Int,
    val items: List<SettingsActionItem> = emptyList(),
    val partnerLogoUrl: String? = null,
    val static: SettingsStaticItem? = null,
    val isSelected: Boolean = false,
    val isDivided: Boolean = false,
)

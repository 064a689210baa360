/*
 * Models the rows of a settings screen as one closed set of variants. Each carries a display title
 * and the SettingsActionId it triggers, plus the data its kind needs: dialog options, an input
 * value with keyboard type, a read-only label, a checked state, or optional top labels.
 */
package cz.garrolix.androidtv.settings.data.wrappers

import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.SettingsInputKeyboardType
import cz.garrolix.androidtv.settings.data.ids.SettingsActionId

/**
 * Because the class is sealed, a when over these five subclasses can be exhaustive without an else
 * branch.
 */
sealed class SettingsActionItem {

    abstract val title: String
    abstract val action: SettingsActionId

    data class Picker(
        override val title: String,
        override val action: SettingsActionId,
        val label: String,
        val options: List<GeneralQuestionDialogOption>,
        val topSubCategoryLabel: String? = null
    ) : SettingsActionItem()

    data class Input(
        override val title: String,
        override val action: SettingsActionId,
        val label: Any?,
        val inputValue: String?,
        val keyboardType: SettingsInputKeyboardType,
    ) : SettingsActionItem()

    /**
     * Action defaults to DUMMY, so a display-only label row can be built from just a title and a
     * label.
     */
    data class Label(
        override val title: String,
        override val action: SettingsActionId = SettingsActionId.DUMMY,
        val label: String,
    ) : SettingsActionItem()

    data class Switch(
        override val title: String,
        override val action: SettingsActionId,
        val isChecked: Boolean,
        val description: String? = null
    ) : SettingsActionItem()

    data class Button(
        override val title: String,
        override val action: SettingsActionId,
        val topLabel: String? = null,
        val topLabelValue: String? = null
    ) : SettingsActionItem()
}

package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.settings.fragment.SettingsInputFragment

/**
 * Text input for a settings item, shown over a blurred background. The positive action gets the
 * entered text.
 */
class InputDialogScreen(
    private val title: String,
    private val inputValue: String?,
    private val keyboardType: SettingsInputKeyboardType?,
    private val positiveAction: (Any?) -> Unit,
) : Screen<SettingsInputFragment>() {

    override fun newFragmentInstance(): SettingsInputFragment =
        SettingsInputFragment.newInstance(title, inputValue, keyboardType, positiveAction)

    override fun blurredBackground(): Boolean = true
}

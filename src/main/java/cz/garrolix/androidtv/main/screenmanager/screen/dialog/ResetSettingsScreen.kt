/*
 * Describes the reset-settings dialog as a Screen that builds a new ResetSettingsDialogFragment
 * per newFragmentInstance call and always reports a blurred background.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class ResetSettingsScreen : Screen<ResetSettingsDialogFragment>() {

    override fun newFragmentInstance(): ResetSettingsDialogFragment =
        ResetSettingsDialogFragment.newInstance()

    override fun blurredBackground(): Boolean = true
}

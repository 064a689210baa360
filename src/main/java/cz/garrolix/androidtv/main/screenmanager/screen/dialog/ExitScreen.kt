/*
 * Describes the exit dialog as a Screen that builds a new ExitDialogFragment on every
 * newFragmentInstance call and always reports a blurred background.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import cz.garrolix.androidtv.dialog.exit.ExitDialogFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class ExitScreen : Screen<ExitDialogFragment>() {

    override fun newFragmentInstance(): ExitDialogFragment {
        return ExitDialogFragment.newInstance()
    }

    override fun blurredBackground(): Boolean {
        return true
    }
}

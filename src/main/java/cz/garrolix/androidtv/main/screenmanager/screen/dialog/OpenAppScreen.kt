/*
 * Describes the open-app dialog as a Screen that hands its stored LinkData to every new
 * OpenAppDialogFragment and always reports a blurred background.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class OpenAppScreen(val linkData: LinkData) : Screen<OpenAppDialogFragment>() {

    override fun newFragmentInstance(): OpenAppDialogFragment {
        return OpenAppDialogFragment.newInstance(linkData)
    }

    override fun blurredBackground(): Boolean {
        return true
    }
}

/*
 * A history screen whose fragment, created on first use and then reused, is
 * DebugPersonigoInfoFragment.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.debug

import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment

class DebugPersonigoInfoScreen : Screen<DebugPersonigoInfoFragment>() {

    override fun newFragmentInstance() = DebugPersonigoInfoFragment()
}

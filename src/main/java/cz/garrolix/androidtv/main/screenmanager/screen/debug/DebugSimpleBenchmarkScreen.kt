/*
 * A unique history screen hosting DebugSimpleBenchmarkFragment, created on first retrieval and
 * reused afterwards.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.debug

import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment

class DebugSimpleBenchmarkScreen : Screen<DebugSimpleBenchmarkFragment>() {

    override fun newFragmentInstance() = DebugSimpleBenchmarkFragment()
}

package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.profile.root.ProfileRootFragment

/**
 * Profile selection and editing, hosted by ProfileRootFragment.
 */
class ProfileScreen : Screen<ProfileRootFragment>() {

    override fun newFragmentInstance() = ProfileRootFragment()
}

package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.androidtv.main.menu.MainFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

/**
 * The home screen: the menu with its section content. It sits below the history and is never
 * pushed onto it.
 */
class MainScreen : Screen<MainFragment>() {

    override fun newFragmentInstance() = MainFragment()
}

/*
 * Describes a PIN prompt placed in front of a menu section, a player screen or a detail screen.
 * Each constructor stores one of these as the target. newFragmentInstance wraps that target in the
 * matching PinRootFragment.Target and passes it to PinRootFragment.newInstance.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment

class PinScreen : Screen<PinRootFragment> {

    private var target: Any? = null

    constructor(section: MenuSection.Type) : super() {
        target = section
    }

    constructor(playerScreen: PlayerScreen) : super() {
        target = playerScreen
    }

    constructor(detailScreen: DetailScreen) : super() {
        target = detailScreen
    }

    override fun newFragmentInstance(): PinRootFragment {
        // The property is copied into a local val so the smart casts in the when branches apply to
        // a mutable property.
        val target = this.target
        return when (target) {
            is MenuSection.Type -> PinRootFragment.newInstance(PinRootFragment.Target.Section(target))
            is PlayerScreen -> PinRootFragment.newInstance(PinRootFragment.Target.AppScreen.Player(target))
            is DetailScreen -> PinRootFragment.newInstance(PinRootFragment.Target.AppScreen.Detail(target))
            else -> throw IllegalArgumentException("Section or screen argument is null.")
        }
    }

    override fun blurredBackground() = true

}

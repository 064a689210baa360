package cz.garrolix.androidtv.main.menu

import android.view.View

/**
 * Implemented by the section fragments shown next to the menu in MainFragment.
 */
interface MenuBridge {

    /**
     * The view that takes focus when it moves from the menu to the content, or null for the
     * content container.
     */
    fun onFocusSearchFromMenu(): View?

    /**
     * Whether moving focus left past the content's edge opens the menu.
     */
    fun willMenuOpenOnFocusLeftEdge(): Boolean

    fun onScreenFocused() {}

    fun onMenuFocused() {}
}

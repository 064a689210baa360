/*
 * On the first layout change of its view, it detaches itself and has MainFragment place the menu
 * item background from the stored display data.
 */
package cz.garrolix.androidtv.main.menu

import android.view.View

class MenuItemBackgroundLayoutListener(
    private val fragment: MainFragment,
    private val backgroundDisplayData: MenuItemBackgroundDisplayData
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        fragment.updateMenuItemBackground(backgroundDisplayData)
    }
}

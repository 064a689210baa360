/*
 * On the first layout change of its view, it detaches itself and has MainFragment update the
 * selected strip for the stored section.
 */
package cz.garrolix.androidtv.main.menu

import android.view.View

class SelectedStripLayoutListener(
    private val fragment: MainFragment,
    private val section: MenuSection?
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        fragment.updateSelectedStrip(section)
    }
}

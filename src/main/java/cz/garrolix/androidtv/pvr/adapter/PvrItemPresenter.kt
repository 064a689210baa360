/*
 * Leanback presenter that builds a PvrItemView for each view holder and fills it from a PvrItem.
 * Binding silently skips items that are not PvrItem and views that are not PvrItemView, and
 * unbinding leaves the view untouched.
 */
package cz.garrolix.androidtv.pvr.adapter

import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import cz.garrolix.android.entities.pvr.PvrItem

class PvrItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view: View = PvrItemView(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val pvrItem = item as? PvrItem ?: return
        val pvrItemView = viewHolder?.view as? PvrItemView ?: return
        pvrItemView.bind(pvrItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // Do nothing.
    }

}

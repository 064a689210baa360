/*
 * Leanback presenter that gives each view holder a new EpgSelectDayView and binds SelectDayWrapper
 * items into it; unbinding leaves the view as it is.
 */
package cz.garrolix.androidtv.epg.select_day.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import cz.garrolix.androidtv.epg.select_day.wrapper.SelectDayWrapper

class EpgSelectDayPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context: Context = parent.context
        val view = EpgSelectDayView(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Items of any other type, and holders whose view is not an EpgSelectDayView, are skipped
        // without error.
        val selectDayWrapper = item as? SelectDayWrapper ?: return
        (viewHolder?.view as? EpgSelectDayView)?.bind(selectDayWrapper)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {}
}

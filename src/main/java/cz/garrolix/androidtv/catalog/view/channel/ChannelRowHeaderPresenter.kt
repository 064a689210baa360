/*
 * Supplies ChannelRowHeaderView instances as Leanback row headers; binding and unbinding leave the
 * view untouched.
 */
package cz.garrolix.androidtv.catalog.view.channel

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter

class ChannelRowHeaderPresenter : RowHeaderPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val context = parent.context
        val view = ChannelRowHeaderView(context)
        return ViewHolder(view)
    }

    /**
     * The item is ignored, so the view's text changes only through its own bind methods.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) = Unit

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) = Unit
}

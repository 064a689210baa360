/*
 * Leanback presenter that gives each row holder a new MessageView and, on bind, passes it the
 * MarketingMessageWrapper; other item types, or holders whose view is not a MessageView, are left
 * untouched.
 */
package cz.garrolix.androidtv.marketing_messages.adapter

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cz.garrolix.androidtv.marketing_messages.MarketingMessageWrapper

class MessagePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = MessageView(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (item is MarketingMessageWrapper) {
            viewHolder?.view?.let { view ->
                if (view is MessageView) {
                    view.bind(item)
                }
            }
        }
    }

    /**
     * Nothing is cleared here, so a recycled MessageView keeps its old content until bind sets it
     * again.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // unused
    }
}

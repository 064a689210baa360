/*
 * Creates one LocalEpgCardView per view holder, hands each bound item to the view's bind, and
 * calls the view's two stop methods on unbind.
 */
package cz.garrolix.androidtv.player.epg

import android.view.ViewGroup
import androidx.leanback.widget.Presenter

/**
 * Shows each item of the local EPG as a [LocalEpgCardView].
 */
class LocalEpgCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(LocalEpgCardView(parent.context))

    /**
     * If the holder's view is some other type, nothing happens; the item is passed on as given,
     * even when it is null.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as? LocalEpgCardView)?.bind(item)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder.view as? LocalEpgCardView)?.apply {
            stopUpdatingWatchingNow()
            stopUpdatingShadowOverlay()
        }
    }
}

/*
 * Creates a TrackItemView for each holder and binds only items that are Track instances; unbinding
 * does nothing.
 */
package cz.garrolix.androidtv.player.tracks.grid.presenter

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.androidtv.player.tracks.grid.view.TrackItemView

/**
 * Shows one selectable track as a [TrackItemView].
 */
class TrackItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(TrackItemView(parent.context))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Any other item, null included, leaves the view showing whatever it last bound.
        if (item is Track) {
            (viewHolder.view as? TrackItemView)?.bind(item)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // unused
    }
}

package cz.garrolix.androidtv.player.tracks.grid.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cz.garrolix.androidtv.databinding.ItemTrackEmptyBinding

/**
 * Shows the placeholder of a list with no tracks.
 */
class TrackEmptyPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemTrackEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // nothing to bind
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // unused
    }
}

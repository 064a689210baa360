/*
 * Inflates the track title layout, makes its root unfocusable, and on bind writes a TrackTitle's
 * title into it.
 */
package cz.garrolix.androidtv.player.tracks.grid.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cz.garrolix.android.common.media.model.TrackTitle
import cz.garrolix.androidtv.databinding.ItemTrackTitleBinding

/**
 * Shows the heading of a track list; it takes no focus.
 */
class TrackTitlePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemTrackTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once at creation, so every recycled title view stays unfocusable without being reset
        // on bind.
        binding.root.isFocusable = false
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is TrackTitle) {
            // The binding is looked up again on each bind rather than kept in the holder. Items
            // that are not TrackTitle leave the old text in place.
            ItemTrackTitleBinding.bind(viewHolder.view).title.text = item.title
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // unused
    }
}

package cz.garrolix.androidtv.player.tracks.grid

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.PresenterSelector
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.android.common.media.model.TrackEmpty
import cz.garrolix.android.common.media.model.TrackTitle

/**
 * A title followed by the tracks, or by [TrackEmpty] when there are none.
 */
class TrackGridAdapter(presenterSelector: PresenterSelector) : ArrayObjectAdapter(presenterSelector) {

    fun setupData(title: TrackTitle, tracks: List<Track>) {
        setItems(listOf(title) + tracks.ifEmpty { listOf(TrackEmpty) }, null)
    }
}

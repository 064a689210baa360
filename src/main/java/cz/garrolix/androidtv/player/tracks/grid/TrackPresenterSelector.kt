/*
 * Chooses the Leanback presenter for each cell of the track grid by item type. Titles, tracks and
 * empty placeholders each get their own presenter, and any other item is rejected.
 */
package cz.garrolix.androidtv.player.tracks.grid

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.android.common.media.model.TrackEmpty
import cz.garrolix.android.common.media.model.TrackTitle
import cz.garrolix.androidtv.player.tracks.grid.presenter.TrackEmptyPresenter
import cz.garrolix.androidtv.player.tracks.grid.presenter.TrackItemPresenter
import cz.garrolix.androidtv.player.tracks.grid.presenter.TrackTitlePresenter

class TrackPresenterSelector: PresenterSelector() {

    override fun getPresenters(): Array<out Presenter> = arrayOf(
        TrackTitlePresenter(),
        TrackItemPresenter(),
        TrackEmptyPresenter()
    )

    /**
     * TrackTitle is tested before Track, so an item that matches both goes to the title presenter.
     * The indices follow the order in getPresenters(). A null or unknown item throws
     * IllegalArgumentException.
     */
    override fun getPresenter(item: Any?): Presenter {
        return when(item) {
            is TrackTitle -> getPresenters()[0]
            is Track -> getPresenters()[1]
            is TrackEmpty -> getPresenters()[2]
            else -> throw IllegalArgumentException("Invalid item class provided ${item?.javaClass}")
        }
    }
}

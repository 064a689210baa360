/*
 * Picks a leanback presenter per row: control rows get a presenter bound to the lifecycle owner
 * and view model, list rows get the local EPG presenter, and anything else throws.
 */
package cz.garrolix.androidtv.player

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.LifecycleOwner

import cz.garrolix.androidtv.player.controls.PlayerControlsRow
import cz.garrolix.androidtv.player.controls.PlayerControlsRowPresenter
import cz.garrolix.androidtv.player.epg.LocalEpgListRowPresenter

/**
 * Chooses correct presenter
 */
class PlayerPresenterSelector(lifecycleOwner: LifecycleOwner, playerViewModel: PlayerControlsViewModel) : PresenterSelector() {

    /**
     * Built once and reused for every control row.
     */
    private val playerControlsPresenter = PlayerControlsRowPresenter(lifecycleOwner, playerViewModel)
    val localEpgPresenter = LocalEpgListRowPresenter()

    override fun getPresenter(item: Any?): Presenter {
        return when (item) {
            is PlayerControlsRow -> {
                playerControlsPresenter
            }
            is ListRow -> {
                localEpgPresenter
            }
            else -> {
                // A null item also lands here, with null printed as its class.
                throw IllegalArgumentException("Invalid item class provided ${item?.javaClass}")
            }
        }
    }

}

/*
 * Presents the player controls row as a single PlayerControlsView that shares the presenter's
 * lifecycle owner and view model.
 */
package cz.garrolix.androidtv.player.controls

import android.view.ViewGroup
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.LifecycleOwner
import cz.garrolix.androidtv.player.PlayerControlsViewModel

/**
 * Draws a [PlayerControlsRow] as a [PlayerControlsView] bound to the player's view model.
 */
class PlayerControlsRowPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PlayerControlsViewModel,
) : RowPresenter() {

    /**
     * No header and no select effect, so the controls row is drawn as its view alone.
     */
    init {
        headerPresenter = null
        selectEffectEnabled = false
    }

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(PlayerControlsView(parent.context, lifecycleOwner, viewModel))
}

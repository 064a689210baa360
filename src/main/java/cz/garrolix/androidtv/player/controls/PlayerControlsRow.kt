package cz.garrolix.androidtv.player.controls

import androidx.leanback.widget.Row

/**
 * The single row of the player that holds the controls; [PlayerControlsRowPresenter] draws it.
 */
class PlayerControlsRow : Row()

package cz.garrolix.androidtv.player.controls

import androidx.annotation.DrawableRes

/**
 * Label and icon of a player button.
 */
data class PlayerButtonVisualState(
    val text: String,
    @DrawableRes val icon: Int,
)

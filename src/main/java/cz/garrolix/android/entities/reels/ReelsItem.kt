package cz.garrolix.android.entities.reels

import cz.garrolix.android.entities.playable.LivePlayable

/**
 * A channel shown in the reels feed with its live playable.
 */
data class ReelsItem(
    val id: String,
    val stream: String,
    val logoUrl: String,
    val playable: LivePlayable
)

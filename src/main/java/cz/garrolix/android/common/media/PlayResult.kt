/*
 * The outcome of a play request: either success with a possibly null media3 Player, or a typed
 * error.
 */
package cz.garrolix.android.common.media

import androidx.media3.common.Player

sealed class PlayResult {
    data class Success(val media3Player: Player?) : PlayResult()
    data class Failure(
        val playResultError: PlayResultError,
        val throwable: Throwable? = null,
    ) : PlayResult()
}

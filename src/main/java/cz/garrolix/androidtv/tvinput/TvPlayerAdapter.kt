/*
 * Adapts a MediaPlayer to the companion library's TvPlayer interface by forwarding each playback
 * call straight to the wrapped player. Registered callbacks are kept in a copy-on-write list, so
 * they can be added or removed while the list is being iterated.
 */
package cz.garrolix.androidtv.tvinput

import android.media.PlaybackParams
import android.view.Surface
import com.google.android.media.tv.companionlibrary.TvPlayer
import cz.garrolix.android.common.media.MediaPlayer
import java.util.concurrent.CopyOnWriteArrayList

class TvPlayerAdapter(
        private val mediaPlayer: MediaPlayer
) : TvPlayer {

    /**
     * Copy-on-write means each add or remove copies the list, while any iteration sees a stable
     * snapshot.
     */
    private val callbacks = CopyOnWriteArrayList<TvPlayer.Callback>()

    /**
     * A null duration from the player is reported as 0L.
     */
    override fun getDuration() = mediaPlayer.duration ?: 0L

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun seekTo(position: Long){
        mediaPlayer.seek(position)
    }

    override fun registerCallback(callback: TvPlayer.Callback) {
        callbacks.add(callback)
    }

    override fun unregisterCallback(callback: TvPlayer.Callback?) {
        // Removing a null or unregistered callback leaves the list unchanged.
        callbacks.remove(callback)
    }

    override fun getCurrentPosition() = mediaPlayer.currentPositionMs

    override fun play() {
        mediaPlayer.resume()
    }

    override fun setSurface(surface: Surface?) {
        mediaPlayer.setSurface(surface)
    }

    override fun setVolume(volume: Float) {
        mediaPlayer.setVolume(volume)
    }

    override fun setPlaybackParams(params: PlaybackParams?) {
        mediaPlayer.setPlaybackParams(params)
    }

}

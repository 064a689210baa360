/*
 * Reports the music stream volume as a percentage to one callback by listening for volume-change
 * broadcasts on the application context. startObserving stores the callback, registers the inner
 * receiver and pushes the current value at once, and every matching broadcast recomputes and
 * pushes it again. stopObserving clears the callback and unregisters the receiver, so it must
 * follow startObserving.
 */
package cz.garrolix.android.vast.volume

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class VolumeChangedObserver @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val audioManager: AudioManager
) {

    var observer: ((Int) -> Unit)? = null
    private val volumeReceiver = VolumeChangeReceiver()

    fun startObserving(observer: (Int) -> Unit) {
        this.observer = observer
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")

        this.appContext.registerReceiver(this.volumeReceiver, filter)
        // Sends the current level right away instead of waiting for the first change.
        volumeReceiver.onValueChanged()
    }

    fun stopObserving() {
        this.observer = null
        this.appContext.unregisterReceiver(this.volumeReceiver)
    }

    inner class VolumeChangeReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != "android.media.VOLUME_CHANGED_ACTION") {
                // ignore other actions
                return
            }
            onValueChanged()
        }

        /**
         * Integer math truncates, so level 7 of maximum 15 gives 700 / 15 = 46.
         */
        internal fun onValueChanged() {
            val streamType = AudioManager.STREAM_MUSIC
            // volume as a percentage of the stream maximum
            val current = (audioManager.getStreamVolume(
                streamType
            ) * 100) / audioManager.getStreamMaxVolume(
                streamType
            )
            observer?.invoke(current)
        }
    }
}

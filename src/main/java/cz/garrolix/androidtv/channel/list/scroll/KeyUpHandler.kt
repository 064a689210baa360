/*
 * Keeps at most one delayed callback on the given Looper: postDelayed replaces any earlier one,
 * remove cancels it, and invokeCallback runs the pending one at once.
 */
package cz.garrolix.androidtv.channel.list.scroll

import android.os.Handler
import android.os.Looper

class KeyUpHandler constructor(looper: Looper) {
    private val handler: Handler = Handler(looper)
    private var savedCallback: (() -> Unit)? = null

    @Synchronized
    fun postDelayed(callback: () -> Unit, delay: Long) {
        handler.removeCallbacksAndMessages(null)

        savedCallback = callback

        handler.postDelayed({
            // Cleared before the call, so hasCallback is false both during and after the callback.
            savedCallback = null
            callback()
        }, delay)
    }

    @Synchronized
    fun remove() {
        savedCallback = null
        handler.removeCallbacksAndMessages(null)
    }

    @Synchronized
    fun hasCallback(): Boolean {
        return savedCallback != null
    }

    fun invokeCallback() {
        savedCallback?.invoke()
    }
}

/*
 * Watches network changes and calls a callback on the main thread when a connection comes back.
 * Each observer registers one NetworkCallback on start() and removes it on stop(). The callback
 * only posts to the main looper, where three flags decide whether onAvailable should fire:
 * started, connectionLost and notifyPending.
 */
package cz.garrolix.android.common.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import javax.inject.Inject

class ConnectionRegainedObserverFactory @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    /**
     * The observer runs onConnectionRegained on the main thread each time the network comes back
     * while it is started. With notifyIfConnected the network present at start counts too.
     */
    fun create(notifyIfConnected: Boolean, onConnectionRegained: () -> Unit) =
        ConnectionRegainedObserver(connectivityManager, notifyIfConnected, onConnectionRegained)

    class ConnectionRegainedObserver(
        private val connectivityManager: ConnectivityManager,
        private val notifyIfConnected: Boolean,
        private val onConnectionRegained: () -> Unit,
    ) {
        private val mainHandler = Handler(Looper.getMainLooper())
        private var started = false
        private var connectionLost = false
        private var notifyPending = false

        private val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mainHandler.post {
                    // Example: starting while offline sets connectionLost, so the first
                    // onAvailable fires once and clears it. Starting online without
                    // notifyIfConnected, the onAvailable that registration reports for the current
                    // network is ignored until an onLost has been seen. Events posted after stop()
                    // are dropped by the started check.
                    if (started && (connectionLost || notifyPending)) {
                        connectionLost = false
                        notifyPending = false
                        onConnectionRegained()
                    }
                }
            }

            override fun onLost(network: Network) {
                mainHandler.post { connectionLost = true }
            }
        }

        fun start() {
            if (started) return
            started = true
            @Suppress("DEPRECATION")
            connectionLost = connectivityManager.activeNetworkInfo?.isConnected != true
            notifyPending = notifyIfConnected
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }

        fun stop() {
            if (!started) return
            started = false
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}

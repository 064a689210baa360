// Stand-in for ReactiveNetwork (ru.beryukhov:reactivenetwork, not served): observes connectivity through
// ConnectivityManager's default-network callback as a Flow.
package ru.beryukhov.reactivenetwork

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * One connectivity state: [available] is true while the device has a usable default network.
 */
data class Connectivity(val available: Boolean)

class ReactiveNetwork {

    /**
     * Emits the current state first, then one state for each new default network and each loss of it,
     * until the collector stops.
     */
    fun observeNetworkConnectivity(context: Context): Flow<Connectivity> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var current: Network? = manager.activeNetwork
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Registering reports the network that is already current: it was sent as the first state.
                if (network != current) {
                    current = network
                    trySend(Connectivity(true))
                }
            }

            override fun onLost(network: Network) {
                if (network == current) {
                    current = null
                    trySend(Connectivity(false))
                }
            }
        }
        trySend(Connectivity(current != null))
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}

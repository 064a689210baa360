/*
 * Reports network availability to observers while they are active: a platform network callback
 * posts true when a network becomes available and false when one is lost. onActive registers the
 * callback and onInactive unregisters it, and both use the same callback object, so the two calls
 * must alternate.
 */
package cz.garrolix.android.common.util

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class ConnectivityLiveDataInternalApi21 @Inject constructor(
        private val connectivityManager: ConnectivityManager
) : ConnectivityObservable() {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue is used because the callback runs off the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        // From API 24 only the system default network is followed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // Below API 24 a request with the builder's default settings is registered, so each
            // matching network that is lost posts false, even while another stays available.
            val request = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}

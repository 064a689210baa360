/*
 * Answers connectivity questions from the ConnectivityManager's active network. When there is no
 * active network, both checks return false.
 */
package cz.garrolix.android.utils.netinfo

import android.net.ConnectivityManager
import android.net.NetworkInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetInfoRelease @Inject constructor(private val cm: ConnectivityManager)
    : NetInfo {

    override fun isConnected(): Boolean {
        return cm.activeNetworkInfo?.isConnected ?: false
    }

    override fun isOnMobileData(): Boolean {
        return cm.activeNetworkInfo?.let {
            // A mobile network that is still CONNECTING also counts, so this can be true while
            // isConnected is false.
            it.type == ConnectivityManager.TYPE_MOBILE &&
                    listOf(NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTING).contains(it.state)
        } ?: false
    }

}

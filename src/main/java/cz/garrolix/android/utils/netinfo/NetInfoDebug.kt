/*
 * Overrides the connectivity answers from NetInfoRelease for testing. setConnected pins
 * isConnected, and while debug is true, setOnMobileData forces the mobile-data answer.
 */
package cz.garrolix.android.utils.netinfo

import android.net.ConnectivityManager
import android.net.NetworkInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetInfoDebug @Inject constructor(private val netInfoRelease: NetInfoRelease,
        private val cm: ConnectivityManager)
    : NetInfo {

    var debug = false

    private var mIsOnMobileData = false

    private var mIsConnected: Boolean? = null

    fun isFakeMobileDataActive() = debug && mIsOnMobileData

    /**
     * After setConnected is called, mIsConnected stays non-null, so the real check is not used
     * again.
     */
    override fun isConnected() = mIsConnected ?: netInfoRelease.isConnected()

    fun setConnected(connected: Boolean) {
        mIsConnected = connected
    }

    override fun isOnMobileData(): Boolean {
        return when (!debug) {
            true -> netInfoRelease.isOnMobileData()
            // Debug mode ignores the network type, but it still needs an active network that is
            // connected or connecting.
            false -> cm.activeNetworkInfo?.let {
                mIsOnMobileData && listOf(NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTING).contains(it.state)
            } ?: false
        }
    }

    fun setOnMobileData(onMobileData: Boolean) {
        mIsOnMobileData = onMobileData
    }

}

/*
 * Tells whether the device has a connection and whether it uses mobile data.
 */
package cz.garrolix.android.utils.netinfo

interface NetInfo {
    fun isConnected(): Boolean

    fun isOnMobileData(): Boolean
}

/*
 * Checks for an active connection: from API 23 any active network counts, earlier a
 * connected-or-connecting network info; absent info gives false.
 */
@file:JvmName("AndroidNetworkMonitorKt")

package cz.garrolix.android.common.util

import android.net.ConnectivityManager
import android.os.Build

internal fun ConnectivityManager.isCurrentlyOnline(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Ask the ConnectivityManager for the active network.
        activeNetwork != null
    } else {
        @Suppress("DEPRECATION")
        activeNetworkInfo?.isConnectedOrConnecting == true
    }

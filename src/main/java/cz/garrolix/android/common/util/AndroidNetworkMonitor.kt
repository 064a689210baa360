/*
 * Tracks internet reachability as a StateFlow that starts false, is fed by a connectivity callback
 * registered once at construction, and emits only changes; awaitInternet suspends until it reads
 * true.
 */
package cz.garrolix.android.common.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

@Singleton
class AndroidNetworkMonitor @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {
    /**
     * stateIn with Eagerly starts collecting immediately in its own scope, so the callback stays
     * registered while that scope lives.
     */
    val isOnline: StateFlow<Boolean> = callbackFlow {

        val callback = object : ConnectivityManager.NetworkCallback() {
            // Holds every network reported available and not yet lost, so losing one of two, say
            // Wi-Fi while cellular remains, still sends true.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                networks.add(network)
                trySend(true)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                trySend(networks.isNotEmpty())
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .apply {
                // The validated capability constant exists only from API 23, so older devices
                // require the internet capability alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            }
            .build()

        // Registers network callback
        connectivityManager.registerNetworkCallback(request, callback)

        // Sends the current connection status
        trySend(connectivityManager.isCurrentlyOnline())

        // Removes the callback when the flow collector is closed
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, false)

    suspend fun awaitInternet() {
        // Returns at once if already online; otherwise waits for the next true value.
        isOnline.filter { it }.first()
    }
}

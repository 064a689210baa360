package cz.garrolix.androidtv.login.main

import cz.garrolix.android.entities.login.StartPairing

/**
 * Keeps a StartPairing together with its count of remaining refreshes.
 */
private data class StartPairingStateInfo(
    val startPairing: StartPairing,
    val remainingRefreshes: Int,
)

/*
 * Pairs a start-pairing response with how many refreshes remain.
 */
package cz.garrolix.androidtv.login.main

import cz.garrolix.android.entities.login.StartPairing

internal data class StartPairingStateInfo(
    val startPairing: StartPairing,
    val remainingRefreshes: Int,
)

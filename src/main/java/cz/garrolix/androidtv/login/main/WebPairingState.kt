/*
 * PIN display states: loading, a ready formatted PIN, or error.
 */
package cz.garrolix.androidtv.login.main

sealed class WebPairingState {
    data object Loading : WebPairingState()
    data class Ready(
        val formattedPin: String,
    ) : WebPairingState()
    data object Error : WebPairingState()
}

package cz.garrolix.androidtv.login.main

/**
 * Ready holds the pairing web address the QR code encodes.
 */
sealed class QrCodeState {
    data object Loading : QrCodeState()
    data class Ready(val url: String) : QrCodeState()
}

/*
 * One screen state bundling pairing, timer and QR states with a nullable login result.
 */
package cz.garrolix.androidtv.login.main

import cz.garrolix.android.auth.LoginResult

data class WebLoginScreenState(
    val webPairingState: WebPairingState,
    val timerState: TimerState,
    val qrCodeState: QrCodeState,
    val loginResult: LoginResult?,
)

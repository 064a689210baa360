package cz.garrolix.androidtv.login.main

import cz.garrolix.android.auth.LoginFinishData

/**
 * Outcome of a pairing check: the finished login, or the exception that stopped it.
 */
sealed class PairingStateCheckResult {
    data class Success(val loginFinishData: LoginFinishData) : PairingStateCheckResult()
    data class Error(val exception: Exception) : PairingStateCheckResult()
}

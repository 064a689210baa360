/*
 * Outcome of finishing pairing: the FinishPairing payload, or an error flagged whether signing
 * caused it.
 */
package cz.garrolix.android.repository.service

import cz.garrolix.android.entities.login.FinishPairing

sealed class FinishPairingResult {
    data class Success(val finishPairing: FinishPairing): FinishPairingResult()
    data class Error(val isSigningError: Boolean): FinishPairingResult()
}

/*
 * Lists the ways a box login can fail; only InactiveDisabled carries data, an InactiveDisabledInfo
 * describing that account state.
 */
package cz.garrolix.androidtv.login.entry

import cz.garrolix.android.auth.InactiveDisabledInfo

sealed class BoxLoginErrorType {
    data object MacNotAvailable : BoxLoginErrorType()
    data object Signing : BoxLoginErrorType()
    data class InactiveDisabled(val inactiveDisabledInfo: InactiveDisabledInfo): BoxLoginErrorType()
    data object Other : BoxLoginErrorType()
}

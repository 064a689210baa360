/*
 * Models a box login's progress as one of five states; only Error and Finished carry data, the
 * error type or the user info with account data.
 */
package cz.garrolix.androidtv.login.entry

import cz.garrolix.android.repository.service.UserInfoWithAccountData

/**
 * Internal, so only this module's login screens use it.
 */
internal sealed class BoxLoginState {
    data object Loading : BoxLoginState()
    data object Unavailable : BoxLoginState()
    data class Error(val type: BoxLoginErrorType) : BoxLoginState()
    data class Finished(val userInfoWithAccountData: UserInfoWithAccountData) : BoxLoginState()
    data object Stopped : BoxLoginState()
}

package cz.garrolix.androidtv.login.entry

import cz.garrolix.android.repository.service.UserInfoWithAccountData

/**
 * Private, so only code in this file can use it.
 */
private sealed class BoxLoginState {
    data object Loading : BoxLoginState()
    data object Unavailable : BoxLoginState()
    /**
     * Wraps a BoxLoginErrorType, so a new error subtype flows through here unchanged.
     */
    data class Error(val type: BoxLoginErrorType) : BoxLoginState()
    data class Finished(val userInfoWithAccountData: UserInfoWithAccountData) : BoxLoginState()
    data object Stopped : BoxLoginState()
}

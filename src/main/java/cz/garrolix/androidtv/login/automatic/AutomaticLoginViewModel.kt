/*
 * Logs in with the email and password from build config unless an account is already active, and
 * reports the outcome through loginCompletedEvent. The pairing result feeds the login call, and a
 * successful login replaces the stored accounts with a new TV account built from the response.
 * Each failure retries through loginIfNeeded until the attempt counter exceeds LOGIN_ATTEMPTS.
 */
package cz.garrolix.androidtv.login.automatic

import android.content.Context

import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.androidtv.BuildConfig
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.login.common.EmailLoginModel
import cz.garrolix.androidtv.util.AccountUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AutomaticLoginViewModel @Inject constructor(
        @ApplicationContext private val appContext: Context,
        private val emailLoginModel: EmailLoginModel,
        private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Counts failures since the last reset. With LOGIN_ATTEMPTS = 5, failures 1 to 5 retry and the
     * sixth reports false, so six tries in all.
     */
    private var attempt: Int = 0

    val loginCompletedEvent: SingleLiveEvent.Data<Boolean> = SingleLiveEvent.Data()

    fun resetAttempts() {
        attempt = 0
    }

    fun loginIfNeeded() {
        val isAnyAccountAlreadyActive = AccountUtil.isAnyAccountActive(appContext)
        // An active account reports success at once, with no network call and no change to
        // attempt.
        if (isAnyAccountAlreadyActive) {
            loginCompletedEvent.call(true)
            return
        }

        val email = BuildConfig.AUTOMATIC_LOGIN_EMAIL
        val password = BuildConfig.AUTOMATIC_LOGIN_PASSWORD
        val single = emailLoginModel.createPairing(email, password)
                .flatMap { emailLoginModel.login(it) }

        subscribeSingle(single, onSuccess = {
            accountRepository.deleteAccountsAndCreateNewAccountTv(
                    it.accountData.deviceId,
                    it.accountData.password,
                    it.accountData.token,
                    it.userInfo.accountName
            )
            loginCompletedEvent.call(true)
        }, onError = {
            if(++attempt <= LOGIN_ATTEMPTS) {
                // Each retry checks again for an active account before pairing.
                loginIfNeeded()
            }else {
                // Only reached after the counter passes the limit; the activity then offers a
                // manual retry.
                loginCompletedEvent.call(false)
            }
        })
    }
}

/*
 * Drives the credentials login. Field changes update a has-both-fields flag, which is combined
 * with a logging-in flag to give the button state. A login first creates a device pairing and then
 * logs in with it. On success, stored accounts are replaced with the new TV account and a finish
 * event is raised. On failure, one of two error events is raised instead: an inactive-account
 * screen when the error is INACTIVE and a pairing exists, otherwise a generic error screen. Each
 * event stays set until its matching Processed method clears it.
 */
package cz.garrolix.androidtv.login.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.auth.LoginFinishData
import cz.garrolix.android.auth.LoginResult
import cz.garrolix.android.common.extensions.isNotNullOrBlank
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidtv.error.ErrorToMessageConverter
import cz.garrolix.androidtv.login.common.EmailLoginModel
import cz.garrolix.androidtv.util.InactiveDisabledUtil
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginCredentialsViewModel @Inject constructor(
    private val emailLoginModel: Lazy<EmailLoginModel>,
    private val accountRepository: AccountRepository,
    private val errorToMessageConverter: ErrorToMessageConverter,
    private val stringProvider: StringProvider
) : ViewModel() {
    private val _hasUsernameAndPassword = MutableStateFlow(false)
    /**
     * Null means no pending finish; otherwise it holds the success result until
     * finishActivityProcessed clears it.
     */
    private val _finishActivityEvent = MutableStateFlow<LoginResult.Success?>(null)
    val finishActivityEvent = _finishActivityEvent.asStateFlow()

    private val _isLoggingIn = MutableStateFlow(false)
    val isLoginButtonLoadingAndViewsAreDisabled = _isLoggingIn.asStateFlow()
    /**
     * The logging-in flag takes priority over field validity: (has fields, logging in) of (true,
     * false) gives ENABLED, (true, true) and (false, true) give DISABLED_AND_ANIMATED, and (false,
     * false) gives DISABLED. This is a cold flow, so each collector runs its own combine.
     */
    val loginButtonState = combine(
        _hasUsernameAndPassword,
        _isLoggingIn
    ) { hasUsernameAndPassword, isLoggingIn ->
        if (isLoggingIn) {
            LoginButtonState.DISABLED_AND_ANIMATED
        } else if (hasUsernameAndPassword) {
            LoginButtonState.ENABLED
        } else {
            LoginButtonState.DISABLED
        }
    }

    /**
     * A non-null value means an error screen is pending; displayLoginErrorScreenProcessed clears
     * it.
     */
    private val _displayLoginErrorScreen = MutableStateFlow<LoginErrorData?>(null)
    val displayLoginErrorScreen = _displayLoginErrorScreen.asStateFlow()

    /**
     * A non-null value means the inactive-account screen is pending;
     * displayInactiveDisabledScreenProcessed clears it.
     */
    private val _displayInactiveDisabledErrorScreen =
        MutableStateFlow<AccountInactiveDisabledData?>(null)
    val displayInactiveDisabledErrorScreen = _displayInactiveDisabledErrorScreen.asStateFlow()

    fun onUserNameOrPasswordChange(loginCredentials: LoginCredentials) {
        val isValid =
            loginCredentials.username.isNotNullOrBlank() && loginCredentials.password.isNotNullOrBlank()
        // This flag only feeds loginButtonState and never starts a login by itself.
        _hasUsernameAndPassword.value = isValid
    }

    fun onLoginClicked(loginCredentials: LoginCredentials) {
        // Incomplete credentials return before the busy flag is set, so no state changes.
        val completeCredentials = loginCredentials.toCompleteCredentialsOrNull() ?: return
        // Set before the coroutine launches, so the button turns DISABLED_AND_ANIMATED at once.
        _isLoggingIn.value = true

        viewModelScope.launch {
            try {
                // Stays null when pairing creation itself fails
                var pairing: DevicePairing? = null
                try {
                    val model = emailLoginModel.get()
                    pairing = model.createPairingSuspend(
                        completeCredentials.username,
                        completeCredentials.password
                    )
                    // Reached only after pairing succeeds, so from here on pairing is non-null, in
                    // the catch block as well.
                    val login = model.loginSuspend(pairing)
                    finishLogin(pairing, login)
                } catch (e: Exception) {
                    Timber.d("login exception: $e")
                    // Example: an INACTIVE error thrown by loginSuspend has a pairing and opens
                    // the inactive screen. The same error from createPairingSuspend leaves pairing
                    // null and falls through to the generic screen, as does any DISABLED error.
                    val inactiveDisabledInfo = InactiveDisabledUtil.getInactiveDisabledInfo(e)
                    val errorMessage = errorToMessageConverter.getErrorMessage(e)
                    Timber.d("errorMessage: $errorMessage")

                    if (inactiveDisabledInfo != null &&
                        inactiveDisabledInfo.inactiveDisabled == InactiveDisabled.INACTIVE &&
                        pairing != null
                    ) {
                        _displayInactiveDisabledErrorScreen.value =
                            AccountInactiveDisabledData(
                                inactiveDisabledInfo,
                                devicePairing = pairing
                            )
                    } else {
                        // When the converter returns null, both message texts are null and only
                        // the title is set.
                        _displayLoginErrorScreen.value = LoginErrorData(
                            errorTitle = stringProvider.tr(Translation.LOGIN_UNSUCCESSFUL_TITLE),
                            errorMessage = errorMessage?.message,
                            errorDetailMessage = errorMessage?.serverUserErrorMessage
                        )
                    }
                }
            } finally {
                // Reset in finally so the button and inputs recover after success, failure or
                // cancellation.
                _isLoggingIn.value = false
            }
        }
    }

    private fun finishLogin(devicePairing: DevicePairing, login: LoginFinishData) {
        // Runs before the finish event is raised, so the account is stored before the activity is
        // told to finish.
        accountRepository.deleteAccountsAndCreateNewAccountTv(
            deviceId = devicePairing.deviceId,
            password = devicePairing.password,
            token = login.accountData.token,
            accountName = login.userInfo.accountName,
        )
        _finishActivityEvent.value =
            LoginResult.Success(devicePairing.deviceId, login.accountData.token)
    }

    /**
     * Called after handling; without it the event stays set and any new collector sees it again.
     */
    fun finishActivityProcessed() {
        _finishActivityEvent.value = null
    }

    fun displayLoginErrorScreenProcessed() {
        _displayLoginErrorScreen.value = null
    }

    fun displayInactiveDisabledScreenProcessed() {
        _displayInactiveDisabledErrorScreen.value = null
    }

    fun passwordEditDone(loginCredentials: LoginCredentials) {
        // IME Done submits exactly as a button click does.
        onLoginClicked(loginCredentials)
    }

}

internal fun LoginCredentials.toCompleteCredentialsOrNull(): CompleteCredentials? {
    // Blank counts as missing. isNullOrBlank also lets Kotlin smart-cast both fields to non-null
    // String below.
    if (username.isNullOrBlank() || password.isNullOrBlank()) {
        return null
    }
    return CompleteCredentials(username, password)
}

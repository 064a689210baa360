/*
 * Checks the account password as a way to recover a forgotten PIN. checkPasswordMethod sends the
 * request through BaseViewModel's subscribeSingle. The outcome comes back as
 * passwordMethodSuccessEvent or as baseErrorEvent, and loadingState stays true while the request
 * is open.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info

import cz.garrolix.android.common.error.ErrorManager
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.profile.ForgottenPinMethod
import cz.garrolix.android.repository.profile.ProfileRepository
import cz.garrolix.androidtv.base.BaseViewModel
import javax.inject.Inject

class ForgottenMethodInfoViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val errorManager: ErrorManager,
) : BaseViewModel() {

    /**
     * Carries no value; observers only learn that the password was accepted.
     */
    val passwordMethodSuccessEvent = SingleLiveEvent.Empty()

    /**
     * Applies the PASSWORD method with the account password. A failure is reported as the login
     * error its message names, e.g. BAD_PASSWORD.
     */
    fun checkPasswordMethod(password: String) {
        // Raised before subscribing and cleared in both callbacks, so loading ends on success and
        // on failure alike.
        loadingState.value = true
        subscribeSingle(
            profileRepository.applyForgottenMethod(ForgottenPinMethod.PASSWORD.id, password),
            onSuccess = {
                loadingState.value = false
                passwordMethodSuccessEvent.call()
            },
            onError = {
                loadingState.value = false
                baseErrorEvent.call(errorManager.resolveErrorLogin(it.message))
            }
        )
    }
}

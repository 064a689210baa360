/*
 * Drives the screen shown when a paired TV device's account is inactive or disabled. It offers
 * retrying the login, changing the email and resending the activation link. A Tinder StateMachine
 * holds the current ScreenState, and every valid transition is mirrored into screenTypeState
 * before its side effect starts a coroutine or cancels one. Each coroutine reports its outcome
 * back as another event, so the machine decides the next screen. `init` must run before any click
 * handler, because the handlers use the lateinit machine it builds. One-shot outputs (goBack,
 * finishLogin, messageToDisplay) stay set until the UI calls the matching reset method.
 */
package cz.garrolix.androidtv.login.inactive_disabled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.tinder.StateMachine

import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.auth.InactiveDisabledInfo
import cz.garrolix.android.common.error.ErrorManager
import cz.garrolix.android.common.error.LoginErrorType
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidtv.login.common.EmailLoginModel
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.message.SimpleMessageData
import cz.garrolix.androidtv.util.InactiveDisabledUtil
import cz.garrolix.androidtv.util.PStr
import cz.garrolix.androidtv.util.Str

import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Built through the assisted factory below, so `devicePairing` is supplied per screen while the
 * other dependencies come from the injection graph.
 */
class AccountInactiveDisabledViewModel @AssistedInject constructor(
    private val emailLoginModelLazy: Lazy<EmailLoginModel>,
    private val userService: UserService,
    @Assisted private val devicePairing: DevicePairing,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val errorManager: ErrorManager
): ViewModel() {

    /**
     * Created in `init`; any event method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenStateMachine: StateMachine<ScreenState, ScreenEvent, ScreenTransitionSideEffect>

    /**
     * Null until `init` runs, then always the machine's current state, because handleTransition
     * copies each valid target state here.
     */
    private val _screenTypeState = MutableStateFlow<ScreenState?>(null)
    val screenTypeState = _screenTypeState.asStateFlow()

    /**
     * StateFlow drops equal values, so a second `true` emits nothing until `goBackProcessed` has
     * set it back to false.
     */
    private val _goBack = MutableStateFlow(false)
    val goBack = _goBack.asStateFlow()

    /**
     * Non-null only after a successful retry has stored the new account, and cleared by
     * `finishLoginProcessed`.
     */
    private val _finishLogin = MutableStateFlow<FinishLoginData?>(null)
    val finishLogin = _finishLogin.asStateFlow()

    /**
     * Each job field holds the one running coroutine of its kind, so a new start or a cancel can
     * stop it; null means none is running.
     */
    private var retryJob: Job? = null

    private var changeEmailJob: Job? = null

    private var resendActivationJob: Job? = null

    /**
     * Holds the last message until `messageDisplayed` clears it; a newer message replaces an
     * unshown one.
     */
    private val _messageToDisplay = MutableStateFlow<SimpleMessageData?>(null)
    val messageToDisplay: Flow<SimpleMessageData?> = _messageToDisplay.asStateFlow()

    fun init(inactiveDisabledInfo: InactiveDisabledInfo) {
        val inactiveDisabled = inactiveDisabledInfo.inactiveDisabled
        val errorMessage = inactiveDisabledInfo.errorMessage

        // The error message from the login failure travels inside the state, so later transitions
        // can carry it forward unchanged.
        val initialScreenState = when(inactiveDisabled) {
            InactiveDisabled.INACTIVE -> ScreenState.Inactive(errorMessage)
            InactiveDisabled.DISABLED -> ScreenState.Disabled(errorMessage)
        }

        _screenTypeState.value = initialScreenState

        createStateMachine(initialScreenState)
    }

    /**
     * Inside each `state` block, `errorMessage` is read from the current state, so every
     * transition keeps the message it already had. The exception is RetryLoginFailed, which takes
     * the fresh message from the event. Events not listed for the current state, such as
     * BackPressed in Inactive or Disabled, yield an invalid transition that handleTransition
     * ignores.
     */
    private fun createStateMachine(initialScreenState: ScreenState) {
        screenStateMachine = StateMachine.create {
            initialState(initialScreenState)
            state<ScreenState.Disabled> {
                on<ScreenEvent.RetryClicked> {
                    transitionTo(
                        ScreenState.RetryDisabled(errorMessage),
                        ScreenTransitionSideEffect.Retry
                    )
                }
            }

            state<ScreenState.Inactive> {
                on<ScreenEvent.RetryClicked> {
                    transitionTo(
                        ScreenState.RetryInactive(errorMessage),
                        ScreenTransitionSideEffect.Retry
                    )
                }
                on<ScreenEvent.ChangeEmailClicked> {
                    transitionTo(
                        ScreenState.ChangeEmail(errorMessage)
                    )
                }
                on<ScreenEvent.ResendActivationClicked> {
                    transitionTo(
                        ScreenState.ResendActivation(errorMessage),
                        ScreenTransitionSideEffect.ResendActivation
                    )
                }
            }

            // While a retry runs, back cancels it, and a failure that reports inactive or disabled
            // may switch between the two states. For example, a retry started from Disabled can
            // land in Inactive.
            state<ScreenState.RetryDisabled> {
                on<ScreenEvent.BackPressed> {
                    transitionTo(
                        ScreenState.Disabled(errorMessage),
                        ScreenTransitionSideEffect.CancelRetryJob
                    )
                }
                on<ScreenEvent.RetryLoginFailed> { retryLoginFailedEvent ->
                    val newState = getNewStateAfterRetryLoginFailed(retryLoginFailedEvent)

                    transitionTo(newState)
                }
            }

            state<ScreenState.RetryInactive> {
                on<ScreenEvent.BackPressed> {
                    transitionTo(
                        ScreenState.Inactive(errorMessage),
                        ScreenTransitionSideEffect.CancelRetryJob
                    )
                }
                on<ScreenEvent.RetryLoginFailed> { retryLoginFailedEvent ->
                    val newState = getNewStateAfterRetryLoginFailed(retryLoginFailedEvent)

                    transitionTo(newState)
                }
            }

            state<ScreenState.ChangeEmail> {
                on<ScreenEvent.BackPressed> {
                    transitionTo(
                        ScreenState.Inactive(errorMessage)
                    )
                }
                on<ScreenEvent.ConfirmEmailClicked> { confirmEmailClickedEvent ->
                    transitionTo(
                        ScreenState.ChangeEmailInProgress(errorMessage),
                        ScreenTransitionSideEffect.ChangeEmail(confirmEmailClickedEvent.newEmail)
                    )
                }
            }

            // Failure returns to the email entry state so the user can edit and confirm again,
            // while success goes back to Inactive.
            state<ScreenState.ChangeEmailInProgress> {
                on<ScreenEvent.BackPressed> {
                    transitionTo(
                        ScreenState.ChangeEmail(errorMessage),
                        ScreenTransitionSideEffect.CancelChangeEmailJob
                    )
                }
                on<ScreenEvent.EmailChangeSucceeded> {
                    transitionTo(
                        ScreenState.Inactive(errorMessage)
                    )
                }
                on<ScreenEvent.EmailChangeFailed> {
                    transitionTo(
                        ScreenState.ChangeEmail(errorMessage)
                    )
                }
            }

            // Both outcomes return to Inactive; only the message chosen in handleTransition
            // differs.
            state<ScreenState.ResendActivation> {
                on<ScreenEvent.BackPressed> {
                    transitionTo(
                        ScreenState.Inactive(errorMessage),
                        ScreenTransitionSideEffect.CancelResendActivationJob
                    )
                }
                on<ScreenEvent.ResendActivationSucceeded> {
                    transitionTo(
                        ScreenState.Inactive(errorMessage)
                    )
                }
                on<ScreenEvent.ResendActivationFailed> {
                    transitionTo(
                        ScreenState.Inactive(errorMessage)
                    )
                }
            }

            // Listener runs for every transition attempt, valid or not.
            onTransition(this@AccountInactiveDisabledViewModel::handleTransition)
        }
    }

    /**
     * Maps the status reported by the failed retry, not the state the retry began in.
     */
    private fun getNewStateAfterRetryLoginFailed(retryLoginFailedEvent: ScreenEvent.RetryLoginFailed): ScreenState {
        val inactiveDisabledInfo = retryLoginFailedEvent.inactiveDisabledInfo
        val inactiveDisabled = inactiveDisabledInfo.inactiveDisabled
        val errorMessage = inactiveDisabledInfo.errorMessage

        val newState = when (inactiveDisabled) {
            InactiveDisabled.INACTIVE -> ScreenState.Inactive(errorMessage)
            InactiveDisabled.DISABLED -> ScreenState.Disabled(errorMessage)
        }
        return newState
    }

    /**
     * The state is published before the side effect runs, so the UI already shows the in-progress
     * state when a job starts. Messages are chosen by the event rather than the side effect, since
     * the outcome events carry no side effect.
     */
    private fun handleTransition(transition: StateMachine.Transition<out ScreenState, out ScreenEvent, out ScreenTransitionSideEffect>) {
        when (transition) {
            is StateMachine.Transition.Valid -> {
                _screenTypeState.value = transition.toState

                when(val sideEffect = transition.sideEffect) {
                    ScreenTransitionSideEffect.CancelRetryJob -> cancelRetryJob()
                    ScreenTransitionSideEffect.Retry -> retryLogin()
                    ScreenTransitionSideEffect.ResendActivation -> resendActivation()
                    is ScreenTransitionSideEffect.ChangeEmail -> changeEmail(sideEffect.newEmail)
                    ScreenTransitionSideEffect.CancelChangeEmailJob -> cancelChangeEmailJob()
                    ScreenTransitionSideEffect.CancelResendActivationJob -> cancelResendActivationJob()
                    null -> {}
                }

                when(transition.event) {
                    ScreenEvent.EmailChangeSucceeded -> displayMessage(SimpleMessage.Type.INFO, PStr(Translation.EMAIL_SUCCESSFULLY_CHANGED))
                    ScreenEvent.EmailChangeFailed -> displayMessage(SimpleMessage.Type.ERROR, PStr(Translation.ERROR_CHANGING_EMAIL))
                    ScreenEvent.ResendActivationSucceeded -> displayMessage(SimpleMessage.Type.INFO, PStr(Translation.ACTIVATION_LINK_HAS_BEEN_SENT))
                    ScreenEvent.ResendActivationFailed -> displayMessage(SimpleMessage.Type.ERROR, PStr(Translation.ERROR_SENDING_ACTIVATION_LINK))
                    else -> {}
                }
            }
            is StateMachine.Transition.Invalid -> {}
        }
    }

    private fun displayMessage(type: SimpleMessage.Type, str: Str) {
        _messageToDisplay.value = SimpleMessageData(type, str)
    }

    fun onRetryButtonClicked() {
        screenStateMachine.transition(ScreenEvent.RetryClicked)
    }

    /**
     * Any earlier retry is cancelled first, so at most one login attempt runs. The start time is
     * taken before launching so the minimum display delay in handleRetryError counts from the
     * click.
     */
    private fun retryLogin() {
        cancelRetryJob()

        val startTime = DateTime()
        retryJob = viewModelScope.launch {
            try {
                doRetryLogin()
            } catch (e: Exception) {
                handleRetryError(e, startTime)
            }
        }
    }

    private suspend fun doRetryLogin() {
        // May throw; every exception goes to handleRetryError, including the inactive or disabled
        // response that sends the screen back.
        val loginFinishData = emailLoginModelLazy.get().loginSuspend(devicePairing)

        // "unknown" becomes the account name when the user info has no email.
        val accountEmail = userRepository.getUserInfoSuspend().email ?: "unknown"
        val accountData = loginFinishData.accountData

        accountRepository.deleteAccountsAndCreateNewAccountTv(
            deviceId = accountData.deviceId,
            password = accountData.password,
            token = accountData.token,
            accountName = accountEmail
        )

        // Set last, so observers only see it after the account has been stored.
        _finishLogin.value = FinishLoginData(accountData.deviceId, accountData.token)
    }

    /**
     * Inactive or disabled responses move the machine to the reported state. Among other errors,
     * BAD_LOGIN leads to a message and navigation back, and the rest return to the state the retry
     * started from.
     */
    private suspend fun handleRetryError(exception: Exception, startTime: DateTime) {
        val inactiveDisabledInfo = InactiveDisabledUtil.getInactiveDisabledInfo(exception)

        if (inactiveDisabledInfo != null) {
            // The value is the elapsed time in milliseconds. Subtracting it from 3000 keeps the
            // retry state visible for about three seconds. A failure after 1200 ms waits 1800 ms,
            // and one after 4000 ms passes -1000, which `delay` treats as no wait.
            val secondsFromRetryStart = DateTime().millis - startTime.millis
            val delayMillis = 3_000L - secondsFromRetryStart
            delay(delayMillis)

            screenStateMachine.transition(ScreenEvent.RetryLoginFailed(inactiveDisabledInfo))
        } else {
            // `exception.message` may be null; the error manager decides the type from whatever
            // text is present.
            val devicePairingLoginError = errorManager.resolveErrorLogin(exception.message)
            if (devicePairingLoginError == LoginErrorType.BAD_LOGIN) {
                // BAD_LOGIN leaves the state machine untouched and only raises a message and
                // navigation back.
                _messageToDisplay.value = SimpleMessageData(SimpleMessage.Type.ERROR, PStr(Translation.ERROR_NO_LONGER_PAIRED))
                _goBack.value = true
            } else {
                // From RetryDisabled or RetryInactive this returns to the starting state. Its
                // CancelRetryJob side effect cancels retryJob, which is the coroutine running this
                // code.
                screenStateMachine.transition(ScreenEvent.BackPressed)
            }
        }
    }

    private fun cancelRetryJob() {
        retryJob?.cancel()
        retryJob = null
    }

    /**
     * Stops every job the screen may have started, whatever state the machine is in.
     */
    private fun cancelAllJobs() {
        cancelRetryJob()
        cancelResendActivationJob()
        cancelChangeEmailJob()
    }

    /**
     * The pairing deletion runs in GlobalScope, so it outlives the ViewModel's scope after
     * navigation back. runCatching drops any failure without a message.
     */
    fun onCancelButtonClicked() {
        cancelAllJobs()

        GlobalScope.launch {
            runCatching { userService.deletePairingSuspend(devicePairing.deviceId, devicePairing.password) }
        }

        _goBack.value = true
    }

    /**
     * Only the retry, email and resend states define BackPressed; in Inactive or Disabled nothing
     * happens.
     */
    fun onBackButtonPressed() {
        screenStateMachine.transition(ScreenEvent.BackPressed)
    }

    fun goBackProcessed() {
        _goBack.value = false
    }

    fun finishLoginProcessed() {
        _finishLogin.value = null
    }

    fun onChangeEmailButtonClicked() {
        screenStateMachine.transition(ScreenEvent.ChangeEmailClicked)
    }

    fun onConfirmEmailButtonClicked(newEmail: String) {
        screenStateMachine.transition(ScreenEvent.ConfirmEmailClicked(newEmail))
    }

    fun onResendActivationButtonClicked() {
        screenStateMachine.transition(ScreenEvent.ResendActivationClicked)
    }

    /**
     * Credentials come from the pairing given at construction. Any exception, including
     * cancellation from a back press, is caught and sent as EmailChangeFailed. That event is
     * invalid once back has moved the machine out of ChangeEmailInProgress.
     */
    private fun changeEmail(newEmail: String) {
        cancelChangeEmailJob()

        changeEmailJob = viewModelScope.launch {
            try {
                userService.changeEmail(
                    deviceId = devicePairing.deviceId,
                    password = devicePairing.password,
                    newEmail = newEmail,
                )

                screenStateMachine.transition(ScreenEvent.EmailChangeSucceeded)
            } catch (e: Exception) {
                screenStateMachine.transition(ScreenEvent.EmailChangeFailed)
            }
        }
    }

    /**
     * Same pattern as changeEmail: the outcome becomes an event, and a late event after back has
     * left ResendActivation is ignored as invalid.
     */
    private fun resendActivation() {
        cancelResendActivationJob()

        resendActivationJob = viewModelScope.launch {
            try {
                userService.resendActivationEmail(
                    deviceId = devicePairing.deviceId,
                    password = devicePairing.password,
                )

                screenStateMachine.transition(ScreenEvent.ResendActivationSucceeded)
            } catch (e: Exception) {
                screenStateMachine.transition(ScreenEvent.ResendActivationFailed)
            }
        }
    }

    private fun cancelChangeEmailJob() {
        changeEmailJob?.cancel()
        changeEmailJob = null
    }

    private fun cancelResendActivationJob() {
        resendActivationJob?.cancel()
        resendActivationJob = null
    }

    fun messageDisplayed() {
        _messageToDisplay.value = null
    }

    @AssistedFactory
    interface AccountInactiveDisabledViewModelFactory {
        fun create(devicePairing: DevicePairing): AccountInactiveDisabledViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. It ignores `modelClass` and always
         * builds this ViewModel for the given pairing.
         */
        fun providesFactory(
            assistedFactory: AccountInactiveDisabledViewModelFactory,
            devicePairing: DevicePairing
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(devicePairing) as T
                }
            }
        }
    }
}

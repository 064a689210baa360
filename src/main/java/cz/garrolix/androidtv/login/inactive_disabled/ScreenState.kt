package cz.garrolix.androidtv.login.inactive_disabled

import cz.garrolix.android.auth.InactiveDisabledInfo

/**
 * What the inactive/disabled screen shows. Every state keeps the server's message so a return to
 * Inactive or Disabled can show it again.
 */
sealed class ScreenState {
    abstract val errorMessage: String?

    data class Inactive(override val errorMessage: String?) : ScreenState()
    data class Disabled(override val errorMessage: String?) : ScreenState()
    data class RetryInactive(override val errorMessage: String?) : ScreenState()
    data class RetryDisabled(override val errorMessage: String?) : ScreenState()
    data class ChangeEmail(override val errorMessage: String?) : ScreenState()
    data class ChangeEmailInProgress(override val errorMessage: String?) : ScreenState()
    data class ResendActivation(override val errorMessage: String?) : ScreenState()
}

/**
 * User actions and request outcomes fed to the screen's state machine.
 */
sealed class ScreenEvent {
    data object RetryClicked : ScreenEvent()
    data object ChangeEmailClicked : ScreenEvent()
    data object ResendActivationClicked : ScreenEvent()
    data object BackPressed : ScreenEvent()
    data class ConfirmEmailClicked(val newEmail: String) : ScreenEvent()
    data class RetryLoginFailed(val inactiveDisabledInfo: InactiveDisabledInfo) : ScreenEvent()
    data object EmailChangeSucceeded : ScreenEvent()
    data object EmailChangeFailed : ScreenEvent()
    data object ResendActivationSucceeded : ScreenEvent()
    data object ResendActivationFailed : ScreenEvent()
}

/**
 * Work started by a transition.
 */
sealed class ScreenTransitionSideEffect {
    data object Retry : ScreenTransitionSideEffect()
    data object CancelRetryJob : ScreenTransitionSideEffect()
    data object ResendActivation : ScreenTransitionSideEffect()
    data object CancelResendActivationJob : ScreenTransitionSideEffect()
    data class ChangeEmail(val newEmail: String) : ScreenTransitionSideEffect()
    data object CancelChangeEmailJob : ScreenTransitionSideEffect()
}

/*
 * Drives the TV dialog where the user types the SMS pairing code: digits from on-screen keys build
 * the code, which is sent with the pairing device id and password, after which the device logs in
 * and the account repository is given the new credentials. The UI observes LiveData fields and
 * one-shot events, plus a shared flow that carries the expiry dialog. On creation two coroutines
 * start: a resend countdown that rebuilds the dialog buttons every second, and a timer that shows
 * the expiry message once the pairing expires. Failures clear the entered code and post an error
 * message.
 */
package cz.garrolix.androidtv.login.sms.code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.auth.LoginResult
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.formatPhoneNumberDescription
import cz.garrolix.android.entities.login.StartPairing
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.service.AccountData
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidapi.exception.SmsLoginException
import cz.garrolix.androidtv.dialog.base.ButtonsDialogViewModel
import cz.garrolix.androidtv.error.ErrorToMessageConverter
import cz.garrolix.androidtv.error.toStr
import cz.garrolix.androidtv.login.main.LoginErrorData
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInput
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SmsCodeViewModel @AssistedInject constructor(
    @Assisted private val args: SmsCodeWrapper,
    private val errorToMessageConverter: ErrorToMessageConverter,
    private val appUpdateCheckUtil: AppUpdateCheckUtil,
    private val miscRepository: MiscRepository,
    private val stringProvider: StringProvider,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val authService: UserService,
    private val timeInfo: TimeInfo,
) : ButtonsDialogViewModel() {

    /**
     * Holds the countdown value from its start down to 1 while the resend timer runs, and is null
     * once it ends, so a non-null value means resending is still locked.
     */
    var resendSecondsLeftResult: Int? = null
        private set

    val title = MutableLiveData(stringProvider.tr(Translation.SMS_PAIR_TITLE))
    val description = MutableLiveData(getDescriptionText())
    /**
     * Starts as the empty layout, one empty slot per code digit with the cursor on the first, plus
     * dividers after every third slot.
     */
    val inputs = MutableLiveData(formatPinInput())
    val isConfirmLoading = MutableLiveData(false)
    val isResendLoading = MutableLiveData(false)
    val onLoginCompleteEvent = SingleLiveEvent.Data<LoginResult.Success>()
    val focusButtonsEvent = SingleLiveEvent.Empty()
    val focusConfirmEvent = SingleLiveEvent.Empty()
    val focusFirstKeyEvent = SingleLiveEvent.Empty()
    val successMessageEvent = SingleLiveEvent.Data<String>()
    val errorMessageEvent = SingleLiveEvent.Data<String>()
    val backEvent = SingleLiveEvent.Empty()

    /**
     * No replay is configured, so an expiry emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _showStartPairingExpirationMessageEvent = MutableSharedFlow<LoginErrorData>()
    val showStartPairingExpirationMessageEvent: SharedFlow<LoginErrorData> =
        _showStartPairingExpirationMessageEvent.asSharedFlow()

    /**
     * Both coroutines run in viewModelScope, so they are cancelled when the view model is cleared.
     */
    init {
        runResendTimer(args.getResentTimeLeft(), args.shouldShowSmsSentMessage())
        runStartPairingExpirationMessage(args.startPairing)
    }

    /**
     * With timerSeconds = 3, the buttons show 3, 2 and 1 one second apart, then resend becomes
     * enabled; a value of 0 or less skips the loop and enables resend at once.
     */
    private fun runResendTimer(timerSeconds: Int, showMessage: Boolean = true): Job = viewModelScope.launch {
        if (showMessage) successMessageEvent.call(stringProvider.tr(Translation.SMS_CODE_SENT))
        for (i in timerSeconds downTo 1) {
            resendSecondsLeftResult = i
            updateButtons(i.toString())
            delay(1000)
        }
        resendSecondsLeftResult = null
        updateButtons()
    }

    private fun runStartPairingExpirationMessage(startPairing: StartPairing): Job = viewModelScope.launch {
        val remainingExpirationMillis = timeInfo.getRemainingTime(startPairing.expireTime).millis
        // A zero or negative remaining time returns immediately, so an already expired pairing
        // shows the dialog straight away.
        delay(remainingExpirationMillis)

        showExpirationDialog()
    }

    /**
     * Only Value entries are joined, so dividers and empty slots are dropped. With a 6-digit code
     * and "123" entered, the input is too short and the error path runs without any request.
     */
    private fun onConfirmCodeClicked(): Job = viewModelScope.launch {
        val input = inputs.value.orEmpty()
            .filterIsInstance<PinInput.Value>().joinToString(separator = "") { it.text }
        if (input.length < args.data.code.length) {
            onPairError()
            return@launch
        }

        isConfirmLoading.value = true
        try {
            val login = miscRepository.pairViaSmsCode(args.startPairing.deviceId, args.startPairing.password, args.phone, input)
            onPairSuccess(login.device.id, args.startPairing.password)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A blocked result shows the expiry dialog titled with the server message instead of
            // an inline error.
            if (e is SmsLoginException && e.error.type == "blocked") {
                showExpirationDialog(e.error.message)
            } else {
                onPairError(errorToMessageConverter.getErrorMessage(e)?.toStr()?.string)
            }
        }
    }

    /**
     * Logs in with the device id returned by pairing and the original pairing password. The
     * confirm loading flag stays on until login completes or onPairError clears it.
     */
    private suspend fun onPairSuccess(deviceId: Long, password: String) {
        try {
            val accountData = deviceLogin(deviceId.toString(), password)
            val accountName = userRepository.getUserInfoSuspend().accountName
            accountRepository.deleteAccountsAndCreateNewAccountTv(
                accountData.deviceId,
                accountData.password,
                accountData.token,
                accountName,
            )
            onLoginCompleteEvent.call(LoginResult.Success(accountData.deviceId, accountData.token))
            isConfirmLoading.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onPairError(errorToMessageConverter.getErrorMessage(e)?.toStr()?.string)
        }
    }

    // The request is created on the calling thread and awaited on the IO dispatcher
    private suspend fun deviceLogin(deviceId: String, password: String): AccountData {
        val request = authService.deviceLogin(deviceId, password, true)
        return withContext(Dispatchers.IO) {
            request.await()
        }
    }

    /**
     * Clears every entered digit and refocuses the first key; a null message, including one the
     * converter could not produce, falls back to the generic incorrect-code text.
     */
    private fun onPairError(message: String? = null) {
        isConfirmLoading.value = false
        inputs.value = formatPinInput()
        focusFirstKeyEvent.call()
        errorMessageEvent.call(message ?: stringProvider.tr(Translation.SMS_INCORRECT))
    }

    /**
     * On success a new countdown starts from the server's allowResend value, showing the sent
     * message again. Server SMS errors show their own message, other failures the generic phone
     * number error.
     */
    private fun onResendCodeClicked(): Job = viewModelScope.launch {
        isResendLoading.value = true
        try {
            val response = miscRepository
                .getSmsPairingCode(args.startPairing.deviceId.toLong(), args.startPairing.password, args.phone)
            isResendLoading.value = false
            focusConfirmEvent.call()
            runResendTimer(response.smsRequest.allowResend)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SmsLoginException) {
            onResendCodeError(e.error.message)
        } catch (e: Exception) {
            onResendCodeError()
        }
    }

    private fun onResendCodeError(message: String? = null) {
        isResendLoading.value = false
        errorMessageEvent.call(message ?: stringProvider.tr(Translation.PHONE_NUMBER_ERROR))
    }

    private fun onBackClicked() {
        backEvent.call()
    }

    /**
     * A number is appended only while fewer digits than the code length are entered, with order
     * set to its position; Remove on an empty code changes nothing. With a 4-digit code and 3
     * digits entered, pressing a number fills the last slot, so focus moves to the buttons and
     * then to confirm.
     */
    fun onDigitKeyClicked(item: PinKey) {
        var enteredCode = inputs.value.orEmpty()
            .filterIsInstance<PinInput.Value>()
        when (item) {
            is PinKey.Number -> {
                if (enteredCode.size < args.data.code.length) {
                    enteredCode = enteredCode + PinInput.Value(order = enteredCode.size, text = item.text)
                }
            }
            is PinKey.Remove -> {
                enteredCode = enteredCode.dropLast(1)
            }
        }
        val formatted = formatPinInput(enteredCode)
        val isAllFilled = formatted.none { it is PinInput.Empty }
        if (isAllFilled) {
            focusButtonsEvent.call()
            focusConfirmEvent.call()
        }

        inputs.value = formatted
    }

    /**
     * Expects only Value entries in slot order, as both callers pass. For a 6-digit code with two
     * values, empty slots are added for positions 2 to 5, only the first with a visible cursor,
     * and a divider follows position 2 but not the last position: V0 V1 E2 Divider E3 E4 E5.
     */
    private fun formatPinInput(inputs: List<PinInput> = emptyList()): List<PinInput> {
        val filledInputs = inputs.toMutableList()
            .apply {
                var isFirstEmptyInputDisplayed = true
                for (i in 0 until args.data.code.length) {
                    if (this.getOrNull(i) == null) {
                        add(PinInput.Empty(order = i, visibleCursor = isFirstEmptyInputDisplayed))
                        isFirstEmptyInputDisplayed = false
                    }
                }
            }
        return filledInputs
            .mapIndexed { index, pinInput ->
                val separator = if ((index + 1) % 3 == 0 && index != filledInputs.lastIndex) PinInput.Divider(index) else null
                listOfNotNull(pinInput, separator)
            }
            .flatten()
    }

    /**
     * A null argument means the timer has ended, so resend is enabled with its plain title;
     * otherwise the title includes the seconds and resend is disabled. Button order is confirm,
     * resend, back.
     */
    private fun updateButtons(secondsLeft: String? = null) {
        val isEnabled = secondsLeft == null
        buttons.value = listOf(
            createButton(stringProvider.tr(Translation.SMS_CONFIRM_CODE), { onConfirmCodeClicked() }),
            createButton(
                title = when (secondsLeft) {
                    null -> stringProvider.tr(Translation.SMS_CODE_SEND_AGAIN)
                    else -> stringProvider.translate(Translation.SMS_CODE_SEND_AGAIN_TIME, secondsLeft)
                },
                enabled = isEnabled,
                onClick = { onResendCodeClicked() },
            ),
            createButton(stringProvider.tr(Translation.BACK), { onBackClicked() }),
        )
    }

    /**
     * Without app config the placeholder is null and the length limit is unbounded. The pairing
     * text and the formatted phone are joined with a newline.
     */
    private fun getDescriptionText(): String {
        val pairingDescription = stringProvider.tr(Translation.SMS_PAIR_DESCRIPTION)
        val fullPlaceholder = appUpdateCheckUtil.appConfig?.getFullPhonePlaceholder()
        val maxSize = appUpdateCheckUtil.appConfig?.getPhoneNumberMaxSize() ?: Int.MAX_VALUE
        val phoneDescription = formatPhoneNumberDescription(args.phone, fullPlaceholder, maxSize)

        return "$pairingDescription\n$phoneDescription"
    }

    /**
     * Without a title the default expired title and message are used; with one, as from a blocked
     * pairing, only that title is sent and the message is null.
     */
    private suspend fun showExpirationDialog(title: String? = null) {
        val errorTitle = title ?: stringProvider.tr(Translation.PAIRING_CODE_EXPIRED_TITLE)
        val message = if (title == null) stringProvider.tr(Translation.PAIRING_CODE_EXPIRED_MESSAGE) else null
        _showStartPairingExpirationMessageEvent.emit(
            LoginErrorData(errorTitle = errorTitle, errorMessage = message)
        )
    }

    /**
     * The wrapper arguments are supplied when the view model is created, and the other constructor
     * parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: SmsCodeWrapper): SmsCodeViewModel
    }
}

/*
 * Drives a phone-number entry dialog for SMS login. Digit keys build a raw digit string, which is
 * shown inside a colored placeholder. Continue checks the length, gets a pairing, requests an SMS
 * code and emits an event that opens code entry. A pairing is cached until it expires. A countdown
 * set through setSendSmsSkipTime lets a repeated Continue with the same number reopen code entry
 * without a new request. Loading state and errors reach the view through LiveData and single
 * events.
 */
package cz.garrolix.androidtv.login.sms.phone

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.common.extensions.getDigitsOnly
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.login.StartPairing
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidapi.exception.SmsLoginException
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.dialog.base.ButtonsDialogViewModel
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneNumberViewModel @Inject constructor(@ApplicationContext private val appContext: Context,
                                               private val appUpdateCheckUtil: AppUpdateCheckUtil,
                                               private val miscRepository: MiscRepository,
                                               private val stringProvider: StringProvider,
                                               private val userService: UserService,
                                               private val timeInfo: TimeInfo)
    : ButtonsDialogViewModel() {

    val title = MutableLiveData(stringProvider.tr(Translation.PHONE_NUMBER_TITLE))
    val description = MutableLiveData(stringProvider.tr(Translation.PHONE_NUMBER_DESCRIPTION))
    /**
     * This initial placeholder is replaced at once in init by setInitInputValue.
     */
    val input = MutableLiveData(SpannableString(appUpdateCheckUtil.appConfig?.getFullPhonePlaceholder() ?: ""))
    val isLoading = MutableLiveData(false)

    private var rawPhoneInput = ""
    /**
     * Seconds left before another SMS may be requested, written by the countdown in
     * setSendSmsSkipTime; null once it reaches zero.
     */
    private var currentSkipTimeS: Int? = null
    private var skipTimeJob: Job? = null
    /**
     * The last successful SMS request, kept so code entry can reopen for the same number while the
     * countdown runs.
     */
    private var skipLastArgs: SmsCodeWrapper? = null
    /**
     * Cached pairing, reused until its expireTime is no longer after the current time.
     */
    private var startPairing: StartPairing? = null

    val errorMessageEvent = SingleLiveEvent.Data<String>()
    val openEnterCodeEvent = SingleLiveEvent.Data<SmsCodeWrapper>()

    init {
        setInitInputValue()
        buttons.value = listOf(createButton(title = stringProvider.tr(Translation.CONTINUE), onClick = { onContinueClicked() }))
    }

    private fun setInitInputValue() {
        // The input starts with the area code's digits, so the user types only the rest.
        rawPhoneInput = appUpdateCheckUtil.appConfig?.phone?.areaCode?.getDigitsOnly() ?: ""
        input.value = formatPinInput(rawPhoneInput)
    }

    fun onDigitKeyClicked(key: PinKey) {
        val maxLength: Int = appUpdateCheckUtil.appConfig?.getPhoneNumberMaxSize() ?: Int.MAX_VALUE
        // Only number keys are capped, so Remove always works; dropLast on an empty string leaves
        // it empty. With no config there is no cap.
        if (key is PinKey.Number && rawPhoneInput.length >= maxLength) return
        rawPhoneInput = when (key) {
            is PinKey.Number -> rawPhoneInput + key.text
            is PinKey.Remove -> rawPhoneInput.dropLast(1)
        }
        input.value = formatPinInput(rawPhoneInput)
    }

    private fun onContinueClicked() = viewModelScope.launch {
        val phone = "+$rawPhoneInput"

        val minLength: Int = appUpdateCheckUtil.appConfig?.getAreaCodeDigitsLength() ?: 0
        // The length includes the '+', so with a minLength of 3, "+42" is rejected but "+420"
        // passes.
        if (phone.length <= minLength) {
            errorMessageEvent.call(stringProvider.tr(Translation.PHONE_NUMBER_ERROR))
            return@launch
        }

        val currentSkipTimeS = currentSkipTimeS ?: 0
        // The copy carries the remaining seconds so the code screen can continue the countdown. It
        // is reused only while the countdown is above zero and the number is unchanged.
        val lastSmsLoginArgs = skipLastArgs?.copy(resendTimeLeft = currentSkipTimeS)
        if (currentSkipTimeS > 0 && lastSmsLoginArgs != null && lastSmsLoginArgs.phone == phone) {
            skipTimeJob?.cancel()
            this@PhoneNumberViewModel.currentSkipTimeS = null
            openEnterCodeEvent.call(lastSmsLoginArgs)
            return@launch
        }

        isLoading.value = true
        // A new pairing is requested when none is cached or the cached one has expired.
        if (startPairing == null || !startPairing!!.expireTime.isAfter(timeInfo.getNow())) {
            startPairing = userService.startPairingSuspend()
        }

        // A local copy allows the smart cast after the null check. A failed or null pairing ends
        // in the generic error.
        val startPairing = startPairing
        if (startPairing == null) {
            onContinueError()
            return@launch
        }

        try {
            val loginParams = miscRepository.getSmsPairingCode(
                    deviceId = startPairing.deviceId.toLong(),
                    password = startPairing.password,
                    phone = phone
            )

            val smsCodeWrapper = SmsCodeWrapper(
                    phone = phone,
                    data = loginParams,
                    startPairing = startPairing
            )
            // A fresh code was sent, so any old countdown is dropped. The new wrapper is stored
            // for reuse once a new skip time is set.
            skipTimeJob?.cancel()
            this@PhoneNumberViewModel.currentSkipTimeS = null
            skipLastArgs = smsCodeWrapper
            openEnterCodeEvent.call(smsCodeWrapper)
            isLoading.value = false

        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled scope is not reported to the user as a
            // failed request.
            throw e
        } catch (e: SmsLoginException) {
            // Uses the error message carried by SmsLoginException, falling back to the generic
            // text when that message is null.
            onContinueError(e.error.message)
        } catch (e: Exception) {
            onContinueError()
        }
    }

    private fun onContinueError(message: String? = null) {
        isLoading.value = false
        errorMessageEvent.call(message ?: stringProvider.tr(Translation.PHONE_NUMBER_ERROR))
    }

    // Fills the '0' slots of the phone placeholder with the entered digits and appends any extra digits after it
    private fun formatPinInput(input: String): SpannableString {
        val appConfig = appUpdateCheckUtil.appConfig

        val chars = input.toList()
        val formatedWrapper = StringBuilder(appConfig?.getFullPhonePlaceholder() ?: "")


        val placeholder = formatedWrapper.length
        var cursor = 0
        var charIndex = 0
        // The loop runs over the placeholder plus the extra digits, plus one more step. That step
        // is used up when a separator space is inserted before the extra digits. Example:
        // placeholder length 8 and 2 extra chars give 11.
        val formatedLength =
                placeholder + (appConfig?.getAdditionalCharsMaxSize() ?: 0).run {
                    if (this > 0) plus(1) else 0
                }

        for (i in 0 until formatedLength) {
            val actualChar: Char? = formatedWrapper.getOrNull(i)
            val enteredChar: Char? = chars.getOrNull(charIndex)

            // Fills '0' slots in order and turns the non-digit just before each filled slot into a
            // space; index 0 is never changed. Example: placeholder "+00-00" with input "123"
            // gives "+12 30" and cursor 4.
            if (i < placeholder && enteredChar != null && actualChar != null && actualChar == '0' && charIndex < chars.size) {
                formatedWrapper.setCharAt(i, enteredChar)
                charIndex++
                val previousIndex = i - 1
                if (previousIndex > 0) {
                    formatedWrapper.getOrNull(previousIndex)?.also {
                        if (!it.isDigit()) {
                            formatedWrapper.setCharAt(previousIndex, ' ')
                        }
                    }
                }
                cursor = i
                continue
            }

            // Past the end of the builder, digits are appended. When charIndex equals the
            // placeholder max size, a space goes first and the cursor moves onto the digit after
            // it. The next step then sees that digit, so it appends nothing.
            if (enteredChar != null && actualChar == null) {
                if (charIndex == (appConfig?.getPlaceholderMaxSize() ?: Int.MAX_VALUE)) {
                    formatedWrapper.append(' ')
                    cursor = i + 1
                } else {
                    cursor = i
                }
                formatedWrapper.append(enteredChar)
                charIndex++
            }
        }

        // The end index is exclusive, so cursor + 1 highlights up to the last placed digit. With
        // no input the cursor stays 0, and only the '+' is highlighted.
        return formatedWrapper.toColorFormatedSpannable(cursor + 1)
    }

    private fun StringBuilder.toColorFormatedSpannable(
        textLength: Int
    ): SpannableString {
        val placeholderColor =
                ForegroundColorSpan(ContextCompat.getColor(appContext, R.color.gray_600_Dark))
        val activeColor =
                ForegroundColorSpan(ContextCompat.getColor(appContext, R.color.gray_100_Dark))
        return SpannableString(this.toString()).apply {
            // placeholder color for everything after the plus sign
            setSpan(placeholderColor, 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The gray, normal style covers everything after index 0. The active color and bold
            // are set afterwards over 0 until textLength, marking the entered prefix.
            setSpan(StyleSpan(Typeface.NORMAL), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // entered part color
            setSpan(activeColor, 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setSendSmsSkipTime(seconds: Int?) {
        // Cancelling first keeps a single countdown running.
        skipTimeJob?.cancel()
        skipTimeJob = viewModelScope.launch {
            var remainingS = seconds ?: 0
            while (remainingS > 0) {
                // The value is lowered before it is stored, so 3 stores 2, 1, then null, one
                // second apart. The field is written only once the coroutine runs.
                remainingS--
                currentSkipTimeS = if (remainingS <= 0) null else remainingS
                delay(1000)
            }
        }
    }

}

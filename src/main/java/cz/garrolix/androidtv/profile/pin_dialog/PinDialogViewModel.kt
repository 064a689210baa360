/*
 * Holds the four-slot PIN entry for the dialog and sends the typed code to the profile repository
 * or the PIN lock manager. Key presses rewrite inputs as a list padded to four entries, with typed
 * values first and Empty placeholders after them. The checks join that list into one string. Each
 * request raises loading on subscribe, clears it when done, and reports through the success,
 * verification or error events. A failed check resets the slots.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.repository.profile.ProfileRepository
import cz.garrolix.android.repository.service.PinLockManager
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInput
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import javax.inject.Inject

class PinDialogViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val pinLockManager: PinLockManager,
) : BaseViewModel() {

    val inputs = MutableLiveData(formatPinInput())
    val pinSetSuccessEvent = SingleLiveEvent.Empty()
    val pinVerificationEvent = SingleLiveEvent.Data<Boolean>()
    val errorEvent = SingleLiveEvent.Data<Throwable>()

    fun onDigitKeyClicked(item: PinKey) {
        val input = inputs.value ?: emptyList()
        // Placeholders are stripped first so that size counts only typed digits. For example, with
        // three typed, a Number key appends Value(3, text) and a fifth digit is ignored. Remove
        // drops the last digit and does nothing when none are typed.
        val newInputs = input.filter { it !is PinInput.Empty }.let {
            when (item) {
                is PinKey.Number -> {
                    if (it.size < PIN_DIGITS_COUNT) {
                        it + PinInput.Value(it.size, item.text)
                    } else it
                }
                is PinKey.Remove -> it.dropLast(1)
            }
        }

        inputs.value = formatPinInput(newInputs)
    }

    // Pads the entered digits with empty placeholders up to PIN_DIGITS_COUNT.
    private fun formatPinInput(inputs: List<PinInput> = emptyList()): List<PinInput> {
        return inputs.toMutableList()
            .also { newInputs ->
                repeat(PIN_DIGITS_COUNT) { index ->
                    newInputs.getOrNull(index) ?: newInputs.add(PinInput.Empty(index))
                }
            }.toList()
    }

    fun setPin() {
        Rx.subscribeSingle(profileRepository.setPin(getPinInputValue())
                .doOnSubscribe { loadingState.postValue(true) }, {
                    loadingState.value = false
                    pinSetSuccessEvent.call()
                }, {
                    loadingState.value = false
                    errorEvent.call(it)
                }, null, disposables)
    }

    fun checkChildPin() {
        Rx.subscribeSingle(profileRepository.verifyPin(getPinInputValue())
                .doOnSubscribe { loadingState.postValue(true) }, {
                    loadingState.value = false

                    // A wrong child PIN clears the slots before the result is published. The
                    // boolean is sent in both cases.
                    if (!it) inputs.value = formatPinInput()

                    pinVerificationEvent.call(it)
                }, {
                    loadingState.value = false
                    errorEvent.call(it)
                }, null, disposables)
    }

    fun checkParentalPin() {
        Rx.subscribeCompletable(pinLockManager.unlock(getPinInputValue())
                .doOnSubscribe { loadingState.postValue(true) }, {
                    loadingState.value = false
                    pinVerificationEvent.call(true)
                }, {
                    // A failed unlock clears the entered digits and is reported through
                    // errorEvent. In this method the verification event only ever carries true.
                    inputs.value = formatPinInput()
                    loadingState.value = false
                    errorEvent.call(it)
                }, null, disposables)

    }

    private fun getPinInputValue(): String {
        return inputs.value?.joinToString(separator = "") { it.text } ?: ""
    }

    companion object {
        private const val PIN_DIGITS_COUNT = 4
    }
}

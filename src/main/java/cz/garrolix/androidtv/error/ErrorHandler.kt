/*
 * Turns a Throwable into an ErrorMessage through ErrorToMessageConverter. It shows the result
 * either as a single tagged ErrorDialogFragment or as an error message posted on MainRxBus. When
 * the converter returns null, neither path shows anything. The converter also receives a callback
 * that restarts the app through RestartUtil, and the converter decides when that callback runs.
 */
package cz.garrolix.androidtv.error

import androidx.fragment.app.FragmentManager

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.util.RestartUtil

import javax.inject.Inject

class ErrorHandler @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val mainRxBus: MainRxBus,
    private val errorToMessageConverter: ErrorToMessageConverter,
    private val restartUtil: RestartUtil,
    private val stringProvider: StringProvider
) {
    fun handleErrorAndShowDialog(throwable: Throwable, okListener: (() -> Unit)? = null) {
        val errorMessage = resolveErrorMessage(throwable) ?: return
        showAlertDialogIfNotShowing(errorMessage, okListener)
    }

    fun handleErrorAndShowToast(throwable: Throwable) {
        val errorMessage = resolveErrorMessage(throwable) ?: return
        mainRxBus.showSimpleMessage.post(SimpleMessage.Params(SimpleMessage.Type.ERROR, errorMessage.message))
    }

    fun showErrorToast(message: String) {
        mainRxBus.showSimpleMessage.post(SimpleMessage.Params(SimpleMessage.Type.ERROR, message))
    }

    /**
     * While a fragment with this tag is registered, a new error is dropped together with its
     * okListener, so a second dialog is not stacked on a visible one.
     */
    private fun showAlertDialogIfNotShowing(errorMessage: ErrorMessage, okListener: (() -> Unit)? = null) {
        val fragmentTag = "error_alert_dialog"
        val fragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null) {
            ErrorDialogFragment.newInstance(errorMessage).apply {
                stringProvider = this@ErrorHandler.stringProvider
                this.okListener = okListener
            }.also {
                // commitAllowingStateLoss lets the dialog be added even after the host has saved
                // its state, where a plain commit would throw.
                fragmentManager.beginTransaction()
                    .add(it, fragmentTag)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun resolveErrorMessage(throwable: Throwable): ErrorMessage? {
        return errorToMessageConverter.getErrorMessage(throwable) {
            restartUtil.restart()
        }
    }
}

/*
 * Drives the confirmation dialog for deleting a device pairing. Return posts a go-back message;
 * Unpair asks the server to delete the pairing using the stored device id and password. Missing
 * credentials, success, or a NO_DEVICE error each end in logoutEvent, which
 * DeletePairingDialogFragment handles by logging out and then calling onSuccessLogout. Any other
 * error is published on errorEvent and the dialog stays. The server call is kept in disposables,
 * which onCleared clears.
 */
package cz.garrolix.androidtv.dialog.delete_pairing

import cz.garrolix.android.common.error.ErrorResponseCode
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import cz.garrolix.androidtv.util.CleanUtilImpl
import cz.garrolix.androidtv.util.RestartUtil
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DeletePairingDialogViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val screenManagerBus: ScreenManagerBus,
    private val userService: UserService,
    private val cleanUtil: CleanUtilImpl,
    private val restartUtil: RestartUtil,
    val loginService: LoginService,
) : BaseQuestionDialogViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Signal observed by DeletePairingDialogFragment; each call triggers one logout there.
     */
    val logoutEvent = SingleLiveEvent.Empty()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun init(
        title: String?,
        buttons: List<RectangleButton>,
        description: String?,
        qrCode: String?,
        qrCodeDescription: String?,
        bottomTextData: Map<String, GeneralQuestionDialogBottomText>?,
        initSelectionButtonIndex: Int,
        disposeBackground: Boolean
    ) {
        super.init(
            title = stringProvider.tr(Translation.DELETE_PAIRING),
            buttons = getButtons(),
            description = stringProvider.tr(Translation.DO_YOU_REALLY_WANT_TO_DELETE_YOUR_PAIRING),
            qrCode = qrCode,
            qrCodeDescription = qrCodeDescription,
            bottomTextData = bottomTextData,
            initSelectionButtonIndex = initSelectionButtonIndex,
            disposeBackground = disposeBackground
        )
    }

    /**
     * Index 0 is Return and index 1 is Unpair, which is what initSelectionButtonIndex refers to.
     */
    private fun getButtons() = listOf(
        // Return
        RectangleButton.Dynamic(
            stringProvider.tr(Translation.RETURN),
            null,
            true,
            { screenManagerBus.goBackMessage.post() },
            textAlignment = RectangleButton.TextAlignment.CENTER
        ),
        // Unpair
        RectangleButton.Dynamic(
            stringProvider.tr(Translation.UNPAIR),
            null,
            true,
            { deletePairing() },
            textAlignment = RectangleButton.TextAlignment.CENTER
        )
    )

    private fun deletePairing() {
        val accountDeviceId = loginService.getAccountDeviceId()
        val accountPassword = loginService.getAccountPassword()
        // Without both stored values there is nothing to send to the server, so the flow skips
        // straight to the local logout.
        if (accountDeviceId == null || accountPassword == null) {
            logoutEvent.call()
        } else {
            Rx.subscribeCompletable(
                from = userService.deletePairing(
                    deviceId = accountDeviceId,
                    password = accountPassword
                ),
                onComplete = { logoutEvent.call() },
                onError = {
                    if (it.message == ErrorResponseCode.NO_DEVICE.id) {
                        // A NO_DEVICE error means the server already has no such device, so this
                        // case is handled like success; the match compares the error message
                        // against the code's id.
                        logoutEvent.call()
                    } else {
                        // Any other failure leaves the account logged in and reports the error
                        // through the base class's errorEvent.
                        errorEvent.value = it
                    }
                },
                disposables = disposables
            )
        }
    }

    /**
     * Called by the fragment once logout completes. It clears local state first and then restarts
     * with the default argument, unlike the retry button's restart(false).
     */
    fun onSuccessLogout() {
        cleanUtil.clean()
        restartUtil.restart()
    }
}

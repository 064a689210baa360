/*
 * Builds the content of the question dialog shown for a deactivated device. It ignores the title,
 * buttons and description it is given and substitutes translated ones, and it passes the remaining
 * arguments through to the base init. The two buttons either post DeletePairingScreen on the bus,
 * which the hosting activity turns into a back-stacked fragment replacement, or call
 * restart(false).
 */
package cz.garrolix.androidtv.dialog.deactivated

import android.content.Context
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.DeletePairingScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import cz.garrolix.androidtv.util.RestartUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Appended directly to the website string resource with no separator, so a resource ending in a
 * slash would produce a double slash.
 */
private const val DEACTIVATED_PATH = "/setup"

class DeviceDeactivatedDialogViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val stringProvider: StringProvider,
    private val screenManagerBus: ScreenManagerBus,
    private val loginService: LoginService,
    private val restartUtil: RestartUtil,
) : BaseQuestionDialogViewModel() {

    /**
     * The title, buttons and description parameters are discarded; only the QR, bottom-text,
     * selection-index and dispose-background values reach super.init.
     */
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
            title = stringProvider.tr(Translation.THIS_DEVICE_IS_DISABLED),
            buttons = getButtons(),
            description = stringProvider.translate(
                Translation.TO_REACTIVATE_THIS_DEVICE_PLEASE_VISIT_S,
                "${appContext.getString(R.string.website)}$DEACTIVATED_PATH"
            ),
            qrCode = qrCode,
            qrCodeDescription = qrCodeDescription,
            bottomTextData = bottomTextData,
            initSelectionButtonIndex = initSelectionButtonIndex,
            disposeBackground = disposeBackground
        )
    }

    /**
     * The order fixes the indices: 0 is unpair and 1 is retry, which is what
     * initSelectionButtonIndex refers to.
     */
    private fun getButtons() = listOf(
        // Unpair from account
        RectangleButton.Dynamic(
            stringProvider.translate(Translation.UNPAIR_FROM_ACCOUNT_S, getUserEmail()),
            null,
            true,
            { screenManagerBus.changeScreenMessage.post(DeletePairingScreen()) },
            textAlignment = RectangleButton.TextAlignment.CENTER
        ),
        // Retry
        RectangleButton.Dynamic(
            stringProvider.tr(Translation.RETRY),
            null,
            true,
            { restartUtil.restart(false) },
            textAlignment = RectangleButton.TextAlignment.CENTER
        )
    )

    /**
     * Falls back to "no_account" when there is no account, so the unpair label still has a value
     * to format.
     */
    private fun getUserEmail(): String = loginService.getAccount()?.name ?: "no_account"
}

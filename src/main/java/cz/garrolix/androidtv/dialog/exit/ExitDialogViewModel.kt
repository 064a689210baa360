/*
 * Builds the exit confirmation question dialog with two buttons. init ignores the title and
 * buttons it is given. It uses a translated exit question and its own No/Yes buttons instead, and
 * passes every other argument unchanged to the base dialog. No posts a go-back message on the
 * screen manager bus, and Yes posts an exit-app message on the main bus.
 */
package cz.garrolix.androidtv.dialog.exit

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import javax.inject.Inject

class ExitDialogViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val mainRxBus: MainRxBus,
    private val screenManagerBus: ScreenManagerBus
) : BaseQuestionDialogViewModel() {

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
        // The caller's title and buttons are dropped here, so any values passed for them have no
        // effect on the shown dialog.
        super.init(
            tr(stringProvider, Translation.DO_YOU_REALLY_WANT_TO_EXIT_APP),
            createButtons(),
            description,
            qrCode,
            qrCodeDescription,
            bottomTextData,
            initSelectionButtonIndex,
            disposeBackground
        )
    }

    /**
     * The list order fixes each button's index: No is at 0 and Yes is at 1. Any
     * initSelectionButtonIndex given to init counts against this order.
     */
    private fun createButtons(): List<RectangleButton> = listOf(
        RectangleButton.Dynamic(
            tr(stringProvider, Translation.NO),
            null,
            true,
            onClick = { screenManagerBus.goBackMessage.post() },
            textAlignment = RectangleButton.TextAlignment.CENTER
        ),
        RectangleButton.Dynamic(
            tr(stringProvider, Translation.YES),
            null,
            true,
            onClick = { mainRxBus.exitAppMessage.post() },
            textAlignment = RectangleButton.TextAlignment.CENTER
        )
    )
}

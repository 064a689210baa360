/*
 * Fills the generic question dialog with a fixed save-or-discard question and exposes the answer
 * as two events. init ignores the caller's title, description and buttons. It puts translated
 * texts and a Discard/Save button pair in their place before delegating to the base class. Each
 * button's click raises one event, which the dialog fragment observes.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort

import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import javax.inject.Inject

class ConfirmChannelSortDialogViewModel @Inject constructor(
    private val stringProvider: StringProvider
) : BaseQuestionDialogViewModel() {

    /**
     * Neither event carries data; the fragment reads what to save from its own arguments.
     */
    val saveEvent = SingleLiveEvent.Empty()
    val exitEvent = SingleLiveEvent.Empty()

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
        // The passed title, buttons, description and initial selection are replaced; only the QR
        // code fields, bottom text and disposeBackground are forwarded. Index 1 makes the Save
        // button selected when the dialog opens.
        super.init(
            stringProvider.tr(Translation.SAVE_CHANGES),
            createButtons(),
            stringProvider.tr(Translation.CHOOSE_TO_CONFIRM_OR_DISCARD_CHANGES),
            qrCode, qrCodeDescription, bottomTextData,
            initSelectionButtonIndex = 1,
            disposeBackground
        )
    }

    /**
     * The order matters: index 0 is Discard and index 1 is Save, which is what the initial
     * selection in init relies on.
     */
    private fun createButtons(): List<RectangleButton> {
        return listOf(
            RectangleButton.Dynamic(
                stringProvider.tr(Translation.DISCARD),
                null,
                true,
                onClick = { exitEvent.call() },
                textAlignment = RectangleButton.TextAlignment.CENTER,
            ),
            RectangleButton.Dynamic(
                stringProvider.tr(Translation.SAVE),
                null,
                true,
                onClick = { saveEvent.call() },
                textAlignment = RectangleButton.TextAlignment.CENTER,
            )
        )
    }
}

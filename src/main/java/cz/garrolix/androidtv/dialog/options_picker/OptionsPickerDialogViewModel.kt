/*
 * Turns a list of options into the buttons and bottom texts of the shared question dialog. setArgs
 * stores the callback and the options, and init then discards the buttons and bottom texts it
 * receives and builds them from those stored options. Each option becomes one button that shows
 * its value, adds a check icon when the option is selected, and on click passes the option's id to
 * the callback.
 */
package cz.garrolix.androidtv.dialog.options_picker

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import javax.inject.Inject

class OptionsPickerDialogViewModel @Inject constructor() : BaseQuestionDialogViewModel() {

    private var positiveAction: ((Any) -> Unit)? = null
    /**
     * Null until setArgs is called; while it is null, init produces no buttons and an empty
     * bottom-text map.
     */
    private var options: List<GeneralQuestionDialogOption>? = null

    fun setArgs(
        positiveAction: ((Any) -> Unit)?,
        options: List<GeneralQuestionDialogOption>?
    ) {
        this.positiveAction = positiveAction
        this.options = options
    }

    /**
     * Only title, description, QR fields, selection index and disposeBackground pass through
     * unchanged; the buttons and bottomTextData arguments are ignored.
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
            title = title,
            buttons = getButtons(options),
            description = description,
            qrCode = qrCode,
            qrCodeDescription = qrCodeDescription,
            bottomTextData = getOptionsPickerBottomConfig(options),
            initSelectionButtonIndex = initSelectionButtonIndex,
            disposeBackground = disposeBackground
        )
    }

    /**
     * Keys are option values, not ids, and options without a bottom text are skipped. For example,
     * options "A" with text t1 and "B" with none give {"A": t1}; if two options share a value, the
     * later one wins.
     */
    private fun getOptionsPickerBottomConfig(options: List<GeneralQuestionDialogOption>?): Map<String, GeneralQuestionDialogBottomText> {
        val bottomTexts = mutableMapOf<String, GeneralQuestionDialogBottomText>()

        options?.forEach { option ->
            option.bottomText?.let { bottomTexts[option.value] = it }
        }

        return bottomTexts
    }

    /**
     * A null options list gives an empty button list, and the output keeps the order of the
     * options.
     */
    private fun getButtons(options: List<GeneralQuestionDialogOption>?): List<RectangleButton> {
        // The click lambda reads positiveAction when the button is clicked, so it uses whatever
        // callback is set at that moment and does nothing if that callback is null.
        return options?.map { option ->
            RectangleButton.Dynamic(
                option.value,
                if (option.isSelected) R.drawable.ic_dialog_picker_check else null,
                true,
                { positiveAction?.invoke(option.id) },
                textAlignment = option.textAlignment
            )
        } ?: listOf()
    }
}

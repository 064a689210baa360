/*
 * Describes the options picker as a Screen that passes its title, options and callback to each new
 * OptionsPickerDialogFragment.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class OptionDialogScreen(
    private val title: String,
    private val options: List<GeneralQuestionDialogOption>,
    private val positiveAction: (Any) -> Unit,
) : Screen<OptionsPickerDialogFragment>() {

    /**
     * The callback takes Any, so its argument type depends on what the fragment passes back.
     */
    override fun newFragmentInstance(): OptionsPickerDialogFragment =
        OptionsPickerDialogFragment.newInstance(
            title,
            options,
            positiveAction = positiveAction
        )

    override fun blurredBackground(): Boolean = true

}

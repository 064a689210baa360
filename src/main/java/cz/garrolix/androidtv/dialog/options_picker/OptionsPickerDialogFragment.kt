/*
 * Builds the options-picker dialog and passes its data to the view model. newInstance packs the
 * title, options and display flags into the arguments bundle and stores the click callback as a
 * field on the new instance. When init runs, it reads the bundle back and passes the callback and
 * options to the view model before calling the view model's init. The title is the only argument
 * without a default.
 */
package cz.garrolix.androidtv.dialog.options_picker

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import cz.garrolix.android.common.util.toArrayList
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import dagger.hilt.android.AndroidEntryPoint

private const val ARG_TITLE = "arg.title"
private const val ARG_DESCRIPTION = "arg.description"
private const val ARG_QR_CODE = "arg.qr_code"
private const val ARG_QR_CODE_DESCRIPTION = "arg.qr_code_description"
private const val ARG_OPTIONS = "arg.options"
private const val ARG_DISPOSE_BACKGROUND = "arg.dispose_background"

@AndroidEntryPoint
class OptionsPickerDialogFragment : Hilt_OptionsPickerDialogFragment<OptionsPickerDialogViewModel>() {

    /**
     * Set only by newInstance and not written to the bundle, so a fragment built any other way
     * passes null and its option clicks do nothing.
     */
    private var positiveAction: ((Any) -> Unit)? = null

    override fun getVmClass() = OptionsPickerDialogViewModel::class.java

    override fun init() {
        // Only newInstance sets arguments, so a fragment built another way fails here instead of
        // showing an empty dialog.
        val arguments = getArguments() ?: throw IllegalStateException("No arguments.")

        val title = arguments.getString(ARG_TITLE)
        // A missing options entry becomes an empty list, which gives a dialog with no buttons.
        val options = BundleCompat.getParcelableArrayList(arguments, ARG_OPTIONS, GeneralQuestionDialogOption::class.java) ?: listOf()
        val description = arguments.getString(ARG_DESCRIPTION)
        val qrCode = arguments.getString(ARG_QR_CODE)
        val qrCodeDescription = arguments.getString(ARG_QR_CODE_DESCRIPTION)
        // Defaults to true, matching newInstance's default, so a missing key behaves the same as
        // an omitted parameter.
        val disposeBackground = arguments.getBoolean(ARG_DISPOSE_BACKGROUND, true)

        // Must come before viewModel.init, because the view model builds its buttons and bottom
        // texts from these options; if it came after, the options would still be null and no
        // buttons would appear.
        viewModel.setArgs(positiveAction, options)
        // Buttons, bottom texts and the initial selection index are not passed here, because the
        // view model's init builds the first two itself.
        viewModel.init(
            title = title,
            description = description,
            qrCode = qrCode,
            qrCodeDescription = qrCodeDescription,
            disposeBackground = disposeBackground
        )
    }

    companion object {

        fun newInstance(
            title: String,
            options: List<GeneralQuestionDialogOption>,
            description: String? = null,
            qrCode: String? = null,
            qrCodeDescription: String? = null,
            disposeBackground: Boolean = true,
            positiveAction: ((Any) -> Unit)? = null
        ): OptionsPickerDialogFragment {
            return OptionsPickerDialogFragment().apply {
                this.positiveAction = positiveAction

                // Null description or QR values are stored as null, so init's getString calls get
                // null back for them.
                arguments = bundleOf(
                    ARG_TITLE to title, // required
                    ARG_DESCRIPTION to description,
                    ARG_QR_CODE to qrCode,
                    ARG_QR_CODE_DESCRIPTION to qrCodeDescription,
                    ARG_OPTIONS to options.toArrayList(),
                    ARG_DISPOSE_BACKGROUND to disposeBackground
                )
            }
        }
    }
}

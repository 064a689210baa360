/*
 * Shows a one-field settings input screen. newInstance puts the title, starting value and keyboard
 * type into the arguments bundle, and keeps the callback in a field. onViewCreated reads these
 * values back to fill the heading, the hint and the input field. The keyboard type decides the
 * field's input type. setUpPasswordInput then passes the field's last state to the stored
 * callback.
 */
package cz.garrolix.androidtv.settings.fragment

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.SettingsInputKeyboardType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsInputFragment @Deprecated("Use newInstance.") constructor() : Hilt_SettingsInputFragment() {

    /**
     * The callback lives only in this field, not in the arguments, and only newInstance sets it
     * after construction.
     */
    private var outerPositiveAction: ((Any?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTitle()
        setUpInput()
    }

    private fun setUpTitle() {
        // The title is null when arguments are missing. The same value fills both the heading and
        // the field's hint.
        val providedTitle = arguments?.getString(SettingsInputFragment.DIALOG_TITLE_ARG)

        binding?.titlePassword?.setTextOrHide(providedTitle)
        binding?.passwordHint?.setTextOrHide(providedTitle)
    }

    private fun setUpInput() {
        val inputValue: String? = arguments?.getString(SettingsInputFragment.DIALOG_INPUT_VALUE_ARG)
        binding?.password?.run {
            setVisible()
            editText?.setText(inputValue)
            // NUMBER gives TYPE_CLASS_PHONE. Any other value gives TYPE_CLASS_TEXT, and so does
            // null, which comes from missing arguments, a missing key or a failed cast.
            editText?.inputType = when (
                arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above, the typed getSerializable overload checks the class
                        // itself.
                        args.getSerializable(
                            SettingsInputFragment.DIALOG_KEYBOARD_TYPE_ARG,
                            SettingsInputKeyboardType::class.java
                        )
                    } else {
                        // Older APIs use the untyped call, and the safe cast turns a value of any
                        // other type into null.
                        args.getSerializable(SettingsInputFragment.DIALOG_KEYBOARD_TYPE_ARG) as? SettingsInputKeyboardType
                    }
                }
            ) {
                SettingsInputKeyboardType.NUMBER -> {
                    InputType.TYPE_CLASS_PHONE
                }
                else -> {
                    InputType.TYPE_CLASS_TEXT
                }
            }
        }

        // The lambda reads outerPositiveAction only when it runs, so a null callback makes the
        // result do nothing.
        setUpPasswordInput { settingsInputFragmentLastState ->
            outerPositiveAction?.invoke(settingsInputFragmentLastState)
        }
    }

    companion object {

        private const val DIALOG_TITLE_ARG = "settings_input.arg.title"
        private const val DIALOG_INPUT_VALUE_ARG = "settings_input.arg.input_value"
        private const val DIALOG_KEYBOARD_TYPE_ARG = "settings_input.arg.keyboard_type"

        /**
         * [outerPositiveAction] receives the last state of the password field.
         */
        fun newInstance(
            title: String,
            inputValue: String?,
            keyboardType: SettingsInputKeyboardType?,
            outerPositiveAction: ((Any?) -> Unit)? = null
        ) =
            SettingsInputFragment().apply {
                arguments = bundleOf(
                    DIALOG_TITLE_ARG to title,
                    DIALOG_INPUT_VALUE_ARG to inputValue,
                    DIALOG_KEYBOARD_TYPE_ARG to keyboardType
                )
                // this@apply points to the fragment's field, because the parameter has the same
                // name.
                this@apply.outerPositiveAction = outerPositiveAction
            }
    }
}

/*
 * Alert dialog that shows an ErrorMessage, passed through newInstance in the fragment arguments,
 * with a translated title and a single OK button. stringProvider and okListener are plain
 * properties that the caller sets after creation. A fragment rebuilt by the system from its
 * arguments alone therefore has neither, so its title and button text are empty and it cannot be
 * cancelled.
 */
package cz.garrolix.androidtv.error

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment

import cz.garrolix.android.common.extensions.focusPositiveButton
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr

class ErrorDialogFragment @Deprecated("use factory") constructor() : DialogFragment() {

    companion object {
        private const val ARG_ERROR_MESSAGE = "arg_error_message"

        fun newInstance(errorMessage: ErrorMessage): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ERROR_MESSAGE, errorMessage)
                }
            }
        }
    }

    var stringProvider: StringProvider? = null

    var okListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This fails when the fragment was built without newInstance or the error parcel is
        // absent.
        val arguments = arguments ?: throw IllegalArgumentException("Valid arguments missing")
        val errorMessage = BundleCompat.getParcelable(arguments, ARG_ERROR_MESSAGE, ErrorMessage::class.java)
            ?: throw IllegalArgumentException("Please provide valid error message object")

        return AlertDialog.Builder(activity).apply {
            setTitle(stringProvider?.tr(Translation.ERROR) ?: "")
            setMessage(errorMessage.message)
            setIcon(errorMessage.iconResId)
            setPositiveButton(stringProvider?.tr(Translation.OK) ?: "", okListener?.let { DialogInterface.OnClickListener { _, _ -> it() } })
            // Back press can cancel the dialog only when a listener exists. Without one, only the
            // OK button closes it.
            setCancelable(okListener != null)
        }.create()
            .focusPositiveButton()
    }
}

/*
 * Shows an indeterminate, themed ProgressDialog whose message and cancelable flag come from the
 * arguments Bundle built in newInstance. When the dialog is cancelled, it tells a listener found
 * on the parent fragment or the host activity. Only newInstance sets the arguments, and
 * onCreateDialog fails with an error when they are missing.
 */
package cz.garrolix.androidtv.login.common

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import cz.garrolix.androidtv.R

private const val MESSAGE = "message"
private const val CANCELABLE = "cancelable"

class ProgressDialogFragment : DialogFragment() {

    /**
     * Looked up on each access, first the parent fragment and then the activity. It throws if
     * neither implements the interface.
     */
    val listener: ProgressDialogFragmentListener get() {
        return parentFragment as? ProgressDialogFragmentListener
            ?: activity as? ProgressDialogFragmentListener
            ?: throw IllegalStateException("parent not available")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments ?: error("missing arguments")
        val isCancelable = arguments.getBoolean(CANCELABLE)
        isCancelable.let {
            // Sets the DialogFragment's own flag, which governs cancellation, as well as the
            // dialog's flag below.
            this.isCancelable = it
        }

        val dialog = ProgressDialog(activity, R.style.ThemeProgressDialog)
        dialog.apply {
            setMessage(arguments.getString(MESSAGE))
            isIndeterminate = true
            setCancelable(isCancelable)
            onBackPressed()
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Passes the fragment tag so one listener can tell several dialogs apart. The tag is null
        // if the fragment was shown without one.
        listener.onCancel(tag)
    }

    companion object {

        /**
         * The message may be null, and the dialog is cancelable unless isCancelable is false.
         */
        fun newInstance(
            progressDialogFragmentListener: ProgressDialogFragmentListener,
            message: String?,
            isCancelable: Boolean = true
        ): ProgressDialogFragment {
            val args = Bundle()
            args.putString(MESSAGE, message)
            args.putBoolean(CANCELABLE, isCancelable)
            val fragment = ProgressDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

package cz.garrolix.androidtv.util

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

private const val TITLE = "title"
private const val MESSAGE = "message"
private const val POSITIVE_BUTTON = "positiveButton"
private const val CANCELABLE = "cancelable"

/**
 * An alert with a title, a message and one confirming button, reported to the parent fragment or
 * activity through [SimpleAlertDialogFragmentListener].
 */
class SimpleAlertDialogFragment : DialogFragment() {

    /**
     * Resolved on every access: the parent fragment first, then the activity. Throws if neither
     * implements the listener.
     */
    val listener: SimpleAlertDialogFragmentListener get() {
        return parentFragment as? SimpleAlertDialogFragmentListener
            ?: activity as? SimpleAlertDialogFragmentListener
            ?: throw IllegalStateException("parent not available")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments ?: error("missing arguments")
        isCancelable = arguments.getBoolean(CANCELABLE)

        // Without a button text the system's OK is shown.
        val positiveButton = arguments.getString(POSITIVE_BUTTON) ?: getString(android.R.string.ok)
        return AlertDialog.Builder(requireActivity())
            .setTitle(arguments.getString(TITLE))
            .setMessage(arguments.getString(MESSAGE))
            .setPositiveButton(positiveButton) { _, _ -> listener.onPositiveButtonClicked(tag) }
            .create()
    }

    companion object {

        /**
         * State goes into the arguments bundle so it survives fragment recreation; the listener is
         * found again from the parent when the button is pressed.
         */
        fun newInstance(
            simpleAlertDialogFragmentListener: SimpleAlertDialogFragmentListener,
            title: String?,
            message: String?,
            positiveButton: String?,
            isCancelable: Boolean = true
        ): SimpleAlertDialogFragment {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)
            args.putString(POSITIVE_BUTTON, positiveButton)
            args.putBoolean(CANCELABLE, isCancelable)
            val fragment = SimpleAlertDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

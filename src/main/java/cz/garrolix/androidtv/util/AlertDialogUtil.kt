/*
 * Builds themed AlertDialogs on a given activity: a message dialog with an optional icon and OK
 * button, and a non-cancelable, fixed-size loading dialog. The button text and the loading size
 * come from the application context's resources, while each dialog is tied to the passed activity.
 */
package cz.garrolix.androidtv.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import cz.garrolix.android.common.extensions.focusPositiveButton
import cz.garrolix.androidtv.R
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class AlertDialogUtil
@Inject
constructor(
    @ApplicationContext private val appContext: Context
)
{
    fun createAlertDialog(activity: Activity,
                                 title : String,
                                 message : String,
                                 iconDrawableId: Int? = null,
                                 dismissListener: (() -> Unit)? = null): AlertDialog {

        // The dialog is created first and then configured on the instance, so buttons are set with
        // setButton rather than through the Builder.
        return AlertDialog.Builder(activity, R.style.ThemeAlertDialog).create().apply {
            setTitle(title)
            setMessage(message)

            iconDrawableId?.let {
                setIcon(it)
            }

            // The OK button is added only when a dismissListener is given, so without one the
            // dialog has no positive button. A click dismisses the dialog first and then calls the
            // listener.
            if(dismissListener != null) {
                setButton(AlertDialog.BUTTON_POSITIVE,
                    appContext.resources.getString(android.R.string.ok),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        dismissListener()
                    })
            }

            focusPositiveButton()
        }
    }

    // Returns a dialog that is already showing and cannot be cancelled by the user, so the caller
    // must dismiss it.
    fun createLoadingDialog(activity: Activity): AlertDialog {
        val width = appContext.resources.getDimension(R.dimen.loading_dialog).toInt()
        // The dialog is square. For example, a dimension of 120.6px is truncated by toInt to 120,
        // which gives a 120 x 120 window.
        val height = width

        val alertDialog = AlertDialog.Builder(activity, R.style.LoadingDialog)
            .setView(R.layout.dialog_loading)
            .create()

        alertDialog.setCancelable(false)
        alertDialog.show()
        // The window size is applied after show(). Because window is nullable, sizing is skipped
        // when there is no window.
        alertDialog.window?.setLayout(width, height)

        return alertDialog
    }

}

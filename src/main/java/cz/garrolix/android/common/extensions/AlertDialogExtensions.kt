/*
 * Moves focus to the positive button of a platform or AppCompat dialog when it is shown, and
 * returns the same dialog so the call can be chained.
 */
package cz.garrolix.android.common.extensions

import android.app.AlertDialog

fun AlertDialog.focusPositiveButton(): AlertDialog {
    // Setting a show listener here replaces any show listener set earlier on this dialog.
    setOnShowListener {
        getButton(AlertDialog.BUTTON_POSITIVE).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }
    return this
}

fun androidx.appcompat.app.AlertDialog.focusPositiveButton(): androidx.appcompat.app.AlertDialog {
    setOnShowListener {
        getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }
    return this
}

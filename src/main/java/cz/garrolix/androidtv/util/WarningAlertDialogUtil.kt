/*
 * Builds a warning alert dialog through AlertDialogUtil, using the caller's title or, when it is
 * null, the translated WARNING string from StringProvider.
 */
package cz.garrolix.androidtv.util

import android.app.Activity
import android.app.AlertDialog
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import dagger.Reusable
import javax.inject.Inject

@Reusable
class WarningAlertDialogUtil @Inject constructor(
    private val alertDialogUtil: AlertDialogUtil,
    private val stringProvider: StringProvider
) {
    /**
     * Only a null title falls back to the translation; an empty string is passed through as the
     * title.
     */
    fun createWarningAlertDialog(activity: Activity, message: String, title: String? = null): AlertDialog {
        return alertDialogUtil.createAlertDialog(
            activity,
            title ?: stringProvider.translate(Translation.WARNING),
            message
        )
    }
}

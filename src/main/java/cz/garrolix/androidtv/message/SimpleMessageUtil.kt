/*
 * Shows a login failure as an error-type message over the given activity.
 */
package cz.garrolix.androidtv.message

import android.app.Activity

object SimpleMessageUtil {

    fun displayLoginError(activity: Activity, message: String) {
        SimpleMessage.display(activity, SimpleMessage.Type.ERROR, message)
    }
}

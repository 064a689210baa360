/*
 * Shows an on-screen message styled by one of four types: it picks the drawables for the type and
 * passes them to MessageView, whose show call displays it.
 */
package cz.garrolix.androidtv.message

import android.app.Activity

import cz.garrolix.androidtv.R

class SimpleMessage {
    companion object {
        fun display(activity: Activity, type: Type, message: String) {
            val (icon, background) = when (type) {
                Type.INFO -> Pair(R.drawable.ic_cookie_info, R.drawable.background_cookie_info)
                Type.HINT -> Pair(null, null)
                Type.ERROR -> Pair(R.drawable.ic_cookie_error, R.drawable.background_cookie_error)
                Type.SUCCESS -> Pair(R.drawable.ic_cookie_success, R.drawable.background_cookie_success)
            }
            // HINT is the only type with a fill drawable, and also the only one with a null icon
            // and background.
            val fill = when (type) {
                Type.HINT -> R.drawable.ic_cookie_hint
                else -> null
            }
            MessageView(activity, message, icon, fill, background).show()
        }
    }

    data class Params(
            val type: Type,
            val message: String
    )

    enum class Type {
        INFO,
        HINT,
        ERROR,
        SUCCESS,
    }
}

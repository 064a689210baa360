/*
 * Parcelable content for the login error screen: a required title, an optional message and an
 * optional detail that defaults to null.
 */
package cz.garrolix.androidtv.login.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginErrorData(
    val errorTitle: String,
    val errorMessage: String?,
    val errorDetailMessage: String? = null
) : Parcelable

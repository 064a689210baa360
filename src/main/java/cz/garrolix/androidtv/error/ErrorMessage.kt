/*
 * Parcelable error payload holding display text, an icon drawable and optional server-supplied
 * user text.
 */
package cz.garrolix.androidtv.error

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorMessage(
    val message: String,
    @DrawableRes val iconResId: Int,
    val serverUserErrorMessage: String? = null
) : Parcelable

/*
 * Parcelable, JSON-mapped pair of a nullable screen and a toast defaulting to null.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertGoTo(
    val screen: String?,
    val toast: AlertToast? = null
) : Parcelable

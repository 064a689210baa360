/*
 * Holds a device's numeric id and type string, serializable by Moshi and parcelable.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Device(val id: Long, val type: String) : Parcelable

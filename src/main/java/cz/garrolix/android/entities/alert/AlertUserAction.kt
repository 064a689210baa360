/*
 * Holds an alert's optional user-action strings, readable from JSON and passable through a Parcel
 * by generated Parcelable code.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertUserAction(
    val url: String?,
    val qr: String?,
    val pretty: String?
) : Parcelable

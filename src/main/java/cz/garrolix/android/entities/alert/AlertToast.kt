/*
 * Two optional strings, text and type; it can be passed in a Parcel and mapped to JSON by Moshi.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertToast (
    val text: String?,
    val type: String?
) : Parcelable

/*
 * One-field body carrying a type string, as JSON via Moshi or as a Parcelable.
 */
package cz.garrolix.androidapi.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UnregisterDevice(val type: String) : Parcelable

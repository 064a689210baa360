/*
 * A Parcelable registration record with a generated Moshi adapter. enabled is read through the
 * AsBoolean qualifier, and url and qr are optional strings.
 */
package cz.garrolix.android.entities

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Registration(
        @AsBoolean val enabled: Boolean,
        val url: String?,
        val qr: String?
) : Parcelable

package cz.garrolix.android.entities.userinfo

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The DRM system the account's streams use.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Drm(
    val type: String? = null
) : Parcelable

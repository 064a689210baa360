/*
 * Bundles an optional background action, check and back event; it can be passed in a Parcel and
 * mapped to and from JSON by Moshi.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertLoading (
    val backgroundAction: BackgroundAction?,
    val check: AlertCheck?,
    val onBack: AlertActionEvent?
) : Parcelable

/*
 * Pairs a required state string with an optional next check; it can be passed in a Parcel and
 * mapped to JSON.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertState (
    val state: String,
    val next: NextAlertCheck?
) : Parcelable

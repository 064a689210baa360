/*
 * Pairs a non-null flow name with its PayloadMeasurement, serializable to JSON and passable
 * through a Parcel.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CollectorMeasurement(
    val flow: String,
    val payload: PayloadMeasurement
) : Parcelable

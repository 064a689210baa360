/*
 * Wraps an optional collector measurement, and a null collector is allowed both in JSON and in a
 * Parcel.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Measurement(
    val collector: CollectorMeasurement?
) : Parcelable

/*
 * Holds watch status and position values, each nullable, as a parcelable Moshi-mapped class;
 * positions mix Float and Double.
 */
package cz.garrolix.android.entities.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentWatched(
        val status: String?,
        val lastPlayed: Double?,
        val positionPercent: Float?,
        val position: Float?,
        val lastPosition: Double?
) : Parcelable

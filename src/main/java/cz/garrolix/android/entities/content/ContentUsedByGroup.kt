/*
 * Pairs a group title with a Double used amount, which can be parcelled and is mapped to JSON by
 * Moshi.
 */
package cz.garrolix.android.entities.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentUsedByGroup(
        val title: String,
        val used: Double
) : Parcelable

/*
 * A Parcelable record, with a Moshi adapter, that carries one nullable language name.
 */
package cz.garrolix.android.entities

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Language(
        val name: String?
) : Parcelable

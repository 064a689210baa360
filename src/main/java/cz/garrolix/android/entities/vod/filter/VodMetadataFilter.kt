/*
 * StringFilter, a Moshi-serializable case holding one label, is declared inside this sealed class.
 */
package cz.garrolix.android.entities.vod.filter

import com.squareup.moshi.JsonClass

/**
 * Filters of VOD metadata.
 */
sealed class VodMetadataFilter {

    @JsonClass(generateAdapter = true)
    data class StringFilter(val label: String) : VodMetadataFilter()
}

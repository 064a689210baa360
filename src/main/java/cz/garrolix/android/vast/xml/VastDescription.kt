/*
 * Optional code and ad category, read from JSON through Moshi's generated adapter.
 */
package cz.garrolix.android.vast.xml

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VastDescription(
    val akaCode: String? = null,
    val adCategory: Int? = null
)

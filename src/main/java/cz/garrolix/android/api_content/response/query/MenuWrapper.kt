/*
 * Wraps an optional main Menu, read from the JSON key main.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuWrapper(
        val main: Menu?
)

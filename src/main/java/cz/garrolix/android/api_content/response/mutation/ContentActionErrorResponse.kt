package cz.garrolix.android.api_content.response.mutation

import com.squareup.moshi.JsonClass

/**
 * Content action error.
 */
@JsonClass(generateAdapter = true)
data class ContentActionErrorResponse(val message: String?)

package cz.garrolix.android.api_content.response.mutation

import com.squareup.moshi.JsonClass

/**
 * Content action mutation.
 */
@JsonClass(generateAdapter = true)
data class ContentActionDataResponse(val data: ContentActionResponse?)

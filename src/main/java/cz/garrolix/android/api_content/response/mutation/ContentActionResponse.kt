package cz.garrolix.android.api_content.response.mutation

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.ContentDoAction

/**
 * Content action mutation.
 */
@JsonClass(generateAdapter = true)
data class ContentActionResponse(val doAction: ContentDoAction)

package cz.garrolix.android.entities.search

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.Content

/**
 * The category the search screen shows before anything is typed.
 */
@JsonClass(generateAdapter = true)
data class SearchInitContent(
    val content: Content
)

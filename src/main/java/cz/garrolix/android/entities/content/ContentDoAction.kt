/*
 * Moshi-serializable action result: success flag, the action itself, and a list of invalidated
 * strings.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDoAction(
        val success: Boolean,
        val action: ContentAction,
        val invalidated: List<String>
)

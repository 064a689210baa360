/*
 * Moshi-serializable wrapper holding a single ListViewData under the JSON key content.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListViewContent(
        val content: ListViewData
)

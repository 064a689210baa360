/*
 * Wraps a single ListViewContent under the JSON key data.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListViewDataResponse(val data: ListViewContent)

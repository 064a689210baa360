/*
 * A Moshi-serializable alert record whose optional specification and result fields use snake_case
 * JSON keys.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertFlow(val scenario: String, val action: String, @Json(name = "specification_id") val specificationId: String?, @Json(name = "action_result") val actionResult: String?)

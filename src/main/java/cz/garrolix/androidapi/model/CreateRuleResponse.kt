package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass

/**
 * Id of the recording rule the server created.
 */
@JsonClass(generateAdapter = true)
data class CreateRuleResponse(
    val ruleId: Long
)

package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.playbase.Record

/**
 * Records created together with a rule. "ruleRecords" may be absent, which gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class CreateRuleWithRecordsResponse(
    val ruleRecords: MutableList<Record> = mutableListOf()
)

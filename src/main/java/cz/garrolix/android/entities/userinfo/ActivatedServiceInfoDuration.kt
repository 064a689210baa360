package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonClass

/**
 * How long an activated service runs: [interval] units of [intervalType], renewed per [cycle].
 */
@JsonClass(generateAdapter = true)
data class ActivatedServiceInfoDuration(
    val cycle: String,
    val interval: Int,
    val intervalType: ActivatedServiceInfoDurationInterval = ActivatedServiceInfoDurationInterval.MONTH
)

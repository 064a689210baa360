package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.alert.AlertState

/**
 * CheckAlert API response.
 */
@JsonClass(generateAdapter = true)
data class CheckAlertResponse(val data: AlertState)

package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.alert.AlertData

/**
 * Alert API response.
 */
@JsonClass(generateAdapter = true)
class AlertResponse(val data: AlertData?)

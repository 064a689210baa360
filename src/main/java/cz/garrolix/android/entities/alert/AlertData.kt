/*
 * An alert record that can be written to a Parcel and mapped to JSON. Only id and scenario are
 * non-null.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertData(
    val id: Long,
    val scenario: String,
    val title: String?,
    val description: String?,
    val actions: List<AlertAction>?,
    val onBack: AlertActionEvent?
) : Parcelable

/*
 * Groups an optional title, description, background action, check and user action with a required
 * list of actions and an optional back event. It can be passed in a Parcel and mapped to JSON.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertUi (
    val title: String?,
    val description: String?,
    val backgroundAction: BackgroundAction?,
    val check: AlertCheck?,
    val userAction: AlertUserAction?,
    val actions: List<AlertAction>,
    val onBack: AlertActionEvent?
) : Parcelable

/*
 * Holds an alert action's title, type, click event, measurement and success and fail events, and
 * flattens them into an Android Parcel and back. writeToParcel appends the two strings and then
 * each child object behind an int flag, and CREATOR reads the same fields in the same order to
 * rebuild the action. The Moshi annotation lets a generated adapter handle the JSON form on its
 * own.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AlertAction(
    val title: String?,
    val type: String?,
    val onClick: AlertActionEvent?,
    val measurement: Measurement?,
    val onSuccess: AlertActionEvent?,
    val onFail: AlertActionEvent?
) : Parcelable {

    // Each nullable child is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        // A Parcel carries no field names, so this write order must match the read order in
        // createFromParcel exactly; inserting or reordering a field corrupts every later read.
        if (onClick == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onClick.writeToParcel(parcel, flags)
        }
        if (measurement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            measurement.writeToParcel(parcel, flags)
        }
        if (onSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onSuccess.writeToParcel(parcel, flags)
        }
        if (onFail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onFail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertAction> {
            override fun createFromParcel(parcel: Parcel): AlertAction {
                return AlertAction(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AlertActionEvent.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Measurement>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AlertActionEvent.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AlertActionEvent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AlertAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}

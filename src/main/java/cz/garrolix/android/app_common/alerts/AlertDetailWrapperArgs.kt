/*
 * Bundles an alert id with its triggering event, an optional collector measurement and the success
 * and failure follow-up events, so they can be written to and restored from an Android Parcel.
 * writeToParcel and the private Parcel constructor must use the same field order.
 */
package cz.garrolix.android.app_common.alerts

import android.os.Parcel
import android.os.Parcelable

import cz.garrolix.android.entities.alert.AlertActionEvent
import cz.garrolix.android.entities.alert.CollectorMeasurement

data class AlertDetailWrapperArgs(
    val alertId: Long,
    val event: AlertActionEvent?,
    val collector: CollectorMeasurement?,
    val onSuccess: AlertActionEvent?,
    val onFail: AlertActionEvent?
) : Parcelable {
    /**
     * Named CREATOR so the Android framework finds it when unparceling; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AlertDetailWrapperArgs> {
        override fun createFromParcel(parcel: Parcel): AlertDetailWrapperArgs {
            return AlertDetailWrapperArgs(parcel)
        }

        override fun newArray(size: Int): Array<AlertDetailWrapperArgs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the long id first, then the
     * four nullable parcelables. Reordering either side corrupts the restored values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(AlertDetailWrapperArgs::class.java.classLoader),
        parcel.readParcelable(AlertDetailWrapperArgs::class.java.classLoader),
        parcel.readParcelable(AlertDetailWrapperArgs::class.java.classLoader),
        parcel.readParcelable(AlertDetailWrapperArgs::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(alertId)
        parcel.writeParcelable(event, flags)
        parcel.writeParcelable(collector, flags)
        parcel.writeParcelable(onSuccess, flags)
        parcel.writeParcelable(onFail, flags)
    }
}

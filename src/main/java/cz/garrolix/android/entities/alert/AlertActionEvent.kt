/*
 * Holds the optional goto, ui and loading parts of an alert action event and writes them to a
 * Parcel as three flag-prefixed children, which the CREATOR companion reads back in the same
 * order.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AlertActionEvent (
    val goto: AlertGoTo?,
    val ui: AlertUi?,
    val loading: AlertLoading?
) : Parcelable {
    // Each nullable child is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goto.writeToParcel(parcel, flags)
        }
        if (ui == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ui.writeToParcel(parcel, flags)
        }
        if (loading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loading.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, so Android can find
     * it and AlertAction can call AlertActionEvent.CREATOR directly.
     */
    companion object CREATOR : Parcelable.Creator<AlertActionEvent> {
        override fun createFromParcel(parcel: Parcel): AlertActionEvent {
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // the child it guards, matching writeToParcel.
            return AlertActionEvent(
                if (parcel.readInt() == 0) null else parcelableCreator<AlertGoTo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AlertUi>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AlertLoading>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AlertActionEvent?> {
            return arrayOfNulls(size)
        }
    }
}

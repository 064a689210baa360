/*
 * Carries a scenario and an action, plus an optional specification id and action result whose JSON
 * names are snake_case through Moshi annotations. For parcelling, the four strings are written in
 * declaration order and read back in that same order, so adding or reordering fields must change
 * both sides together.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadMeasurement(
    val scenario: String,
    val action: String,
    @Json(name = "specification_id")
    val specificationId: String?,
    @Json(name = "action_result")
    val actionResult: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(scenario)
            writeString(action)
            writeString(specificationId)
            writeString(actionResult)
        }
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<PayloadMeasurement> = object : Parcelable.Creator<PayloadMeasurement> {
            // The first two reads are forced non-null with !!, so a parcel whose first or second
            // string is null throws NullPointerException here, while the last two may be null.
            override fun createFromParcel(source: Parcel): PayloadMeasurement = PayloadMeasurement(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PayloadMeasurement?> = arrayOfNulls(size)
        }
    }
}

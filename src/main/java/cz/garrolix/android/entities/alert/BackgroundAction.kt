/*
 * Describes an alert's background request, made of url, method, timeout and a JSON payload, and
 * carries hand-written Parcelable support. writeToParcel and the Parcel constructor must keep the
 * same field order (url, method, timeout, payload), or the fields will be read back into the wrong
 * slots.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.json.JSONException
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class BackgroundAction(
    val url: String?,
    val method: String?,
    val timeout: Long?,
    val payload: JSONObject?
) : Parcelable {

    // JSONObject is not Parcelable, so the payload travels as its JSON text
    @Throws(JSONException::class)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()?.let { JSONObject(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(method)
        // writeValue keeps a null timeout distinct from zero. The reading side casts it back with
        // as?, so a null value, or any value that is not a Long, becomes null.
        parcel.writeValue(timeout)
        parcel.writeString(payload?.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundAction> {
        override fun createFromParcel(parcel: Parcel): BackgroundAction {
            return BackgroundAction(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundAction?> {
            return arrayOfNulls(size)
        }
    }
}

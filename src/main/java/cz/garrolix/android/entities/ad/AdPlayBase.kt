/*
 * Gives an ad a PlayBase that carries no data and reports no DRM. Its parcel form is one int that
 * is written on save, then read and ignored on restore.
 */
package cz.garrolix.android.entities.ad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.playbase.PlayBase

/**
 * Class for representing ads in [PlayBase]. Empty PlayBase for now.
 */
@JsonClass(generateAdapter = true)
class AdPlayBase : PlayBase, Parcelable {

    override val hasDrm = false

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int must stay paired with the readInt in createFromParcel.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AdPlayBase> {
        override fun createFromParcel(parcel: Parcel): AdPlayBase {
            parcel.readInt()
            return AdPlayBase()
        }

        override fun newArray(size: Int): Array<AdPlayBase?> {
            return arrayOfNulls(size)
        }
    }

}

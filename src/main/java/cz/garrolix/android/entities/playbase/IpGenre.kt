/*
 * A genre with id and name, both empty by default, marked @JsonClass(generateAdapter = true) for
 * Moshi and parcelled as two strings.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpGenre(
    val id: String = "",
    override val name: String = ""
) : Genre {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IpGenre> {
        /**
         * Reads the strings in write order, id then name, and a null string in the parcel throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): IpGenre =
            IpGenre(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<IpGenre?> = arrayOfNulls(size)
    }
}

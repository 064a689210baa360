/*
 * Holds a person's id, name and optional link, parcelled as a long and two strings in that fixed
 * order; reading assumes name is never null, while link may be.
 */
package cz.garrolix.android.entities.people

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Person(val id: Long, val name: String, val link: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Person> = Creator()
    }

    class Creator : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel) = Person(parcel.readLong(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Person>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

}

/*
 * Partner holds optional partner details, all nullable with null defaults, and can be read from
 * JSON through a generated Moshi adapter. The AsBoolean qualifier on isDemo picks its JSON
 * adapter. Parcel writing and reading follow the same field order, with isDemo between contact and
 * demoMessage.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@JsonClass(generateAdapter = true)
data class Partner(
    val name: String? = null,
    val website: String? = null,
    val logo: String? = null,
    val appLogo: String? = null,
    val contact: String? = null,
    @AsBoolean
    val isDemo: Boolean? = null,
    val demoMessage: String? = null,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(website)
        parcel.writeString(logo)
        parcel.writeString(appLogo)
        parcel.writeString(contact)
        // The inner writeInt(1) runs while the argument is evaluated, before the outer write. So
        // null writes a single 0, true writes 1 then 1, and false writes 1 then 0.
        parcel.writeInt(if (isDemo == null) 0 else {parcel.writeInt(1); if (isDemo) 1 else 0})
        parcel.writeString(demoMessage)
    }

    companion object CREATOR : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            return Partner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }
}

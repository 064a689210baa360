/*
 * Describes how a VOD title can be ordered, with optional buy, rent and subscription terms. It
 * flattens the order into a Parcel field by field so that createFromParcel can rebuild it by
 * reading in exactly the same order. Each nullable Int and nested object is preceded by an Int
 * flag, 0 for null and 1 for present, while the two strings are written directly.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodOrder(
        val orderGroup: Int? = null,
        val orderName: String? = null,
        val orderEntries: Int? = null,
        val catalog: Int? = null,
        val catalogName: String? = null,
        val buyPrice: VodPrice? = null,
        val rentPrice: VodPrice? = null,
        val subscription: VodOrderSubscription? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A flag of 0 means no value follows: for orderGroup = 7 the parcel gets 1 then 7, and
            // for null it gets just 0.
            if (orderGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderGroup)
            }
            // Parcel strings carry their own null marker, so no flag is written here.
            writeString(orderName)
            if (orderEntries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderEntries)
            }
            if (catalog == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(catalog)
            }
            writeString(catalogName)
            // The nested price writes its fields straight after the flag, so the reader must call
            // VodPrice.CREATOR at exactly this position.
            if (buyPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                buyPrice.writeToParcel(this, flags)
            }
            if (rentPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rentPrice.writeToParcel(this, flags)
            }
            if (subscription == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subscription.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VodOrder> {
        /**
         * Each readInt() flag is read before the value it guards, and Kotlin evaluates these
         * arguments in the order written, which matches the write order above.
         */
        override fun createFromParcel(parcel: Parcel): VodOrder = with(parcel) {
            VodOrder(
                    orderGroup = if (readInt()==0) null else readInt(),
                    orderName = readString(),
                    orderEntries = if (readInt()==0) null else readInt(),
                    catalog = if (readInt()==0) null else readInt(),
                    catalogName = readString(),
                    buyPrice = if (readInt()==0) null else VodPrice.CREATOR.createFromParcel(this),
                    rentPrice = if (readInt()==0) null else VodPrice.CREATOR.createFromParcel(this),
                    subscription = if (readInt()==0) null else VodOrderSubscription.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<VodOrder?> = arrayOfNulls(size)
    }
}

/*
 * Holds the optional price, duration and price-list item of a subscription offer. It parcels them
 * with the same scheme as VodOrder: a 0/1 flag before the nullable price and Int, strings written
 * directly, and a reader that mirrors the write order.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodOrderSubscription(
        val price: VodPrice? = null,
        val duration: String? = null,
        val priceListItem: Int? = null,
        val priceListItemName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // This is only reached when price is non-null, so the reader finds the flag 1
                // followed by VodPrice's three fields.
                price.writeToParcel(this, flags)
            }
            writeString(duration)
            if (priceListItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priceListItem)
            }
            writeString(priceListItemName)
        }
    }

    companion object CREATOR : Parcelable.Creator<VodOrderSubscription> {
        override fun createFromParcel(parcel: Parcel): VodOrderSubscription = with(parcel) {
            // Reads the flag, price, duration, flag, item id and name in turn; a null price leaves
            // only the flag 0 before the duration string.
            VodOrderSubscription(
                    price = if (readInt()==0) null else VodPrice.CREATOR.createFromParcel(this),
                    duration = readString(),
                    priceListItem = if (readInt()==0) null else readInt(),
                    priceListItemName = readString()
            )
        }

        override fun newArray(size: Int): Array<VodOrderSubscription?> = arrayOfNulls(size)
    }
}

/*
 * Describes a detail screen and makes it Parcelable, so that its id, play-collector data, PVR flag
 * and target can be written to a Parcel and rebuilt through CREATOR. writeToParcel and
 * createFromParcel must keep the same field order: a string, a parcelable, an int, then a string.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

import android.os.Parcel
import android.os.Parcelable
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.androidtv.detail.DetailRootFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class DetailScreen(private val id: String,
                   private val playCollectorData: PlayCollectorData?,
                   private val prioritizePvr: Boolean = false,
                   private val target: DetailTargetScreen = DetailTargetScreen.DETAIL
) : Screen<DetailRootFragment>(), Parcelable {

    override fun newFragmentInstance() = DetailRootFragment.newInstance(id, playCollectorData, prioritizePvr, target)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeParcelable(playCollectorData, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false. On reading, any nonzero
        // value counts as true.
        writeInt(if (prioritizePvr) 1 else 0)
        // The target is stored by its name, and valueOf on reading throws IllegalArgumentException
        // if the name matches no constant.
        writeString(target.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailScreen> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                DetailScreen(
                    readString()!!,
                    readParcelable(DetailScreen::class.java.classLoader),
                    readInt() != 0,
                    DetailTargetScreen.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DetailScreen>(size)
        }
    }
}

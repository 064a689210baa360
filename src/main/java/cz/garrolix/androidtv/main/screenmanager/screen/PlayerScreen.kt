/*
 * Describes a player screen that holds optional PlayerFragment.Arguments, and makes it Parcelable.
 * writeToParcel first writes a presence flag: 1 followed by the arguments, or 0 alone. CREATOR
 * reads that flag to decide whether to rebuild the arguments.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

import android.os.Parcel
import android.os.Parcelable
import cz.garrolix.android.entities.playable.PlayableParcelable
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.player.PlayerFragment

class PlayerScreen constructor(val arguments: PlayerFragment.Arguments? = null) : Screen<PlayerFragment>(), Parcelable {

    /**
     * Read from the arguments on first access and then cached. It is null when there are no
     * arguments.
     */
    val playable: PlayableParcelable? by lazy { arguments?.playable }

    override fun newFragmentInstance() = PlayerFragment.newInstance(arguments)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        arguments?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerScreen> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                PlayerScreen(if (readInt() == 0) null else PlayerFragment.Arguments.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int) = arrayOfNulls<PlayerScreen>(size)
        }
    }

}

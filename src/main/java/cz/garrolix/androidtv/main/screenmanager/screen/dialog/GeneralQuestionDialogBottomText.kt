/*
 * Carries a text and a text size through a Parcel, and turns the text into a single Media3 Cue for
 * display.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.text.Cue

data class GeneralQuestionDialogBottomText(val text: String, val textSize: Int) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; a null text in the parcel throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * The cue carries only the text; textSize is not applied to it.
     */
    fun getCues(): List<Cue> {
        val cue = Cue.Builder()
            .setText(text)
            .build()
        return mutableListOf(cue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(textSize)
    }

    companion object CREATOR : Parcelable.Creator<GeneralQuestionDialogBottomText> {
        override fun createFromParcel(parcel: Parcel): GeneralQuestionDialogBottomText =
            GeneralQuestionDialogBottomText(parcel)

        override fun newArray(size: Int): Array<GeneralQuestionDialogBottomText?> = arrayOfNulls(size)
    }
}

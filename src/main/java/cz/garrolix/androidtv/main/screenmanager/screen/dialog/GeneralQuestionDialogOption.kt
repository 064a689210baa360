/*
 * Describes one choice in a question dialog and flattens it into a Parcel field by field, nesting
 * an optional bottom text behind a presence flag and storing the alignment enum by name.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import android.os.Parcel
import android.os.Parcelable
import cz.garrolix.androidtv.component.button.RectangleButton

data class GeneralQuestionDialogOption(
    val id: String,
    val value: String,
    val isSelected: Boolean = false,
    val bottomText: GeneralQuestionDialogBottomText? = null,
    val textAlignment: RectangleButton.TextAlignment = RectangleButton.TextAlignment.START
) : Parcelable {

    /**
     * Must read exactly the order writeToParcel writes: id, value, selected flag, bottom-text flag
     * with its fields, then alignment.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        // A leading 0 marks a missing bottom text
        if (parcel.readInt() == 0) null else GeneralQuestionDialogBottomText.createFromParcel(parcel),
        RectangleButton.TextAlignment.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        // The flag is stored as 1 or 0; the reader treats any nonzero value as selected.
        dest.writeInt(if (isSelected) 1 else 0)
        if (bottomText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomText.writeToParcel(dest, flags)
        }
        // Stored by name, so valueOf on read throws IllegalArgumentException if the name matches
        // no TextAlignment constant.
        dest.writeString(textAlignment.name)
    }

    companion object CREATOR : Parcelable.Creator<GeneralQuestionDialogOption> {
        override fun createFromParcel(parcel: Parcel): GeneralQuestionDialogOption {
            return GeneralQuestionDialogOption(parcel)
        }

        override fun newArray(size: Int): Array<GeneralQuestionDialogOption?> {
            return arrayOfNulls(size)
        }
    }
}

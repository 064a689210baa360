/*
 * Pairs an optional program with its RecordInfo and carries both through a Parcel. Identity comes
 * from recordInfo alone. Writing and reading must follow the same order: the program first, then
 * the RecordInfo fields.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcel
import android.os.Parcelable

import cz.garrolix.android.entities.pvr.RecordInfo

class Record(val program: Program?, val recordInfo: RecordInfo) : Parcelable {

    /**
     * The program is ignored here, so two records with the same recordInfo but different programs
     * are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Record

        if (recordInfo != other.recordInfo) return false

        return true
    }

    override fun hashCode(): Int = recordInfo.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(program, flags)
        // RecordInfo writes its fields inline rather than as a nested parcelable, so
        // createFromParcel must read them through RecordInfo.CREATOR right after the program.
        recordInfo.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record =
            Record(parcel.readParcelable(Record::class.java.classLoader), RecordInfo.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = Creator()
    }
}

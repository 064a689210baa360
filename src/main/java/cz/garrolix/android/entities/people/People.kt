/*
 * Holds four lists of persons by role (actor, director, screenwriter and music), each empty by
 * default, and passes them between Android components as a Parcelable. A parcel carries no field
 * names, so writeToParcel and Creator.createFromParcel must handle the lists in the same order.
 * Each person is written and read through Person's own parcel methods. The same class is also read
 * from and written to JSON.
 */
package cz.garrolix.android.entities.people

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class People(val actor: List<Person> = listOf(), val director: List<Person> = listOf(), val screenwriter: List<Person> = listOf(), val music: List<Person> = listOf()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<People> = Creator()
    }

    class Creator : Parcelable.Creator<People> {
        // Each list is stored as its size followed by its parcelled persons.
        override fun createFromParcel(parcel: Parcel): People = People(
            parcel.let {
                // Kotlin evaluates constructor arguments left to right, so the four reads fill
                // actor, director, screenwriter and music in the same order writeToParcel wrote
                // them.
                val size = it.readInt()
                (0 until size).map { _ ->
                    Person.CREATOR.createFromParcel(it)
                }
            },
            parcel.let {
                val size = it.readInt()
                (0 until size).map { _ ->
                    Person.CREATOR.createFromParcel(it)
                }
            },
            parcel.let {
                val size = it.readInt()
                (0 until size).map { _ ->
                    Person.CREATOR.createFromParcel(it)
                }
            },
            parcel.let {
                val size = it.readInt()
                (0 until size).map { _ ->
                    Person.CREATOR.createFromParcel(it)
                }
            })

        override fun newArray(size: Int) = arrayOfNulls<People>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actor.size)
        actor.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(director.size)
        director.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(screenwriter.size)
        screenwriter.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(music.size)
        music.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}

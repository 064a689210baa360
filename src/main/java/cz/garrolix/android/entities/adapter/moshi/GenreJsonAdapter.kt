/*
 * Lets Moshi handle the Genre interface by delegating reading and writing to the IpGenre adapter
 * taken from the same Moshi.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import cz.garrolix.android.entities.playbase.Genre
import cz.garrolix.android.entities.playbase.IpGenre

/**
 * Reads and writes the [Genre] interface as its JSON model [IpGenre].
 */
class GenreJsonAdapter(moshi: Moshi) {

    private val delegate = moshi.adapter(IpGenre::class.java)

    @FromJson
    fun fromJson(reader: JsonReader): Genre? = delegate.fromJson(reader)

    @ToJson
    fun toJson(writer: JsonWriter, value: Genre?) {
        // Only IpGenre or null passes this cast; any other Genre implementation throws
        // ClassCastException.
        delegate.toJson(writer, value as IpGenre?)
    }
}

/*
 * Lets Moshi handle the Program interface by delegating reading and writing to the IpProgram
 * adapter taken from the same Moshi.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.playbase.Program

/**
 * Reads and writes the [Program] interface as its JSON model [IpProgram].
 */
class ProgramJsonAdapter(moshi: Moshi) {

    private val delegate = moshi.adapter(IpProgram::class.java)

    @FromJson
    fun fromJson(reader: JsonReader): Program? = delegate.fromJson(reader)

    @ToJson
    fun toJson(writer: JsonWriter, value: Program?) {
        // Only IpProgram or null passes this cast; any other Program implementation throws
        // ClassCastException.
        delegate.toJson(writer, value as IpProgram?)
    }
}

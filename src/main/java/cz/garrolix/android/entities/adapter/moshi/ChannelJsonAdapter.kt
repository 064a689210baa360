/*
 * Lets Moshi handle the Channel interface by delegating both reading and writing to the IpChannel
 * adapter taken from the same Moshi.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.IpChannel

/**
 * Reads and writes the [Channel] interface as its JSON model [IpChannel].
 */
class ChannelJsonAdapter(moshi: Moshi) {

    private val delegate = moshi.adapter(IpChannel::class.java)

    @FromJson
    fun fromJson(reader: JsonReader): Channel? = delegate.fromJson(reader)

    @ToJson
    fun toJson(writer: JsonWriter, value: Channel?) {
        // Only IpChannel instances or null can be written; any other Channel implementation fails
        // this cast with ClassCastException.
        delegate.toJson(writer, value as IpChannel?)
    }
}

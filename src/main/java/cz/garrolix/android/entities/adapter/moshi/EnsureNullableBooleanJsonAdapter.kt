/*
 * Adds null handling to EnsureBooleanJsonAdapter for nullable @AsBoolean fields.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class EnsureNullableBooleanJsonAdapter {

    private val ensureBooleanJsonAdapter = EnsureBooleanJsonAdapter()

    @FromJson
    @AsBoolean
    fun fromJson(reader: JsonReader): Boolean? {
        // A JSON null is consumed before returning so the reader moves past it. Every other token
        // goes to the lenient rules of the wrapped adapter.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }
        return ensureBooleanJsonAdapter.fromJson(reader)
    }

    @ToJson
    fun toJson(@AsBoolean boolean: Boolean?): Boolean? {
        if (boolean == null) return null
        return ensureBooleanJsonAdapter.toJson(boolean)
    }

}

/*
 * Reads a JSON object into an org.json JSONObject and writes one back as its own JSON text.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class JSONObjectAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // A value that is not an object, such as an array or a string, casts to null and gives a
        // null result. A JSONException from the constructor also gives null.
        val map = reader.readJsonValue() as? Map<*, *>
        return map?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                null
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        value?.let {
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}

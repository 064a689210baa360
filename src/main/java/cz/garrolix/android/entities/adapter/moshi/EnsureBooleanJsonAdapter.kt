/*
 * Reads an @AsBoolean value from a JSON boolean, a word or a number. Any other value is rejected
 * with a JSONException.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Locale
import org.json.JSONException

class EnsureBooleanJsonAdapter {

    @FromJson
    @AsBoolean
    fun fromJson(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            // Words are lowercased with Locale.ROOT, so "OK" and "True" give true and "Error"
            // gives false. Any other text throws.
            JsonReader.Token.STRING -> when (reader.nextString().lowercase(Locale.ROOT)) {
                "false", "error" -> false
                "true", "ok" -> true
                else -> throw JSONException("@AsBoolean accepts only true/false/ok")
            }
            // Only 0 and 1 are mapped. For example, 2 reaches the else branch and throws.
            JsonReader.Token.NUMBER -> when (reader.nextInt()) {
                0 -> false
                1 -> true
                else -> throw JSONException("@AsBoolean accepts only 0/1")
            }
            else -> throw JSONException("@AsBoolean can be made only from Boolean/String/Number")
        }
    }

    @ToJson
    fun toJson(@AsBoolean boolean: Boolean): Boolean {
        throw JSONException("Not implemented")
    }

}

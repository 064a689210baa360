/*
 * Turns a comma-separated language string marked @StringsToLocales into a list of Locale objects.
 * A JSON null gives an empty list.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Locale
import org.json.JSONException

class StringsToLocalesJsonAdapter {

    @FromJson
    @StringsToLocales
    fun fromJson(reader: JsonReader): List<Locale> {
        return when (reader.peek()) {
            JsonReader.Token.STRING -> {
                val locales = reader.nextString()
                // Each piece becomes a Locale language as it stands, except cze and slo, which
                // become cs and sk. For example, "cze,en" gives [cs, en]. Pieces are not trimmed.
                locales.split(",")
                        .map { Locale(if (it == "cze") "cs" else if (it == "slo") "sk" else it) }
                        .toList()
            }
            JsonReader.Token.NULL -> {
                reader.skipValue()
                emptyList()
            }
            else -> throw JSONException("@StringsToLocales can be made only from string")
        }
    }

    @ToJson
    fun toJson(@StringsToLocales locales: List<Locale>): String? {
        throw JSONException("Not implemented")
    }

}

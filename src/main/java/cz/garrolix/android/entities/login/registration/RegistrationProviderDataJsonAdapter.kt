/*
 * Converts RegistrationProviderData to and from a JSON object with the keys id and name. fromJson
 * gathers each recognised key into a nullable local and skips anything else. It builds the object
 * after endObject, throwing if either key is absent or explicitly null. toJson always writes both
 * keys, id first.
 */
package cz.garrolix.android.entities.login.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationProviderDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationProviderData>() {

    private val options = JsonReader.Options.of(
            "id",
            "name"
    )

    /**
     * Both adapters are looked up in the Moshi passed in, so that instance's configuration decides
     * how the values are parsed and written.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegistrationProviderData)"
    }

    override fun fromJson(reader: JsonReader): RegistrationProviderData {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // For example, {"id": null} throws unexpectedNull here, while {"name": "x"} alone
                // reaches missingProperty for id after the loop.
                0 -> id = longAdapter.fromJson(reader)?.toLong() ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }

        reader.endObject()
        return RegistrationProviderData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationProviderData?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

}

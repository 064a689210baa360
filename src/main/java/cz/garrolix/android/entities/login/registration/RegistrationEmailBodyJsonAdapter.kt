/*
 * Reads and writes RegistrationEmailBody as a JSON object with the keys email, provider and
 * device. fromJson collects each known key into a nullable local and skips unknown keys. It builds
 * the body only once the object ends, so a key that is absent or null fails with an exception.
 * toJson writes the three fields in a fixed order, using the same String and Long adapters
 * obtained from the given Moshi.
 */
package cz.garrolix.android.entities.login.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationEmailBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationEmailBody>() {

    /**
     * Each name's position in this list is the index selectName returns below, so reordering these
     * names changes which branch each key takes.
     */
    private val options = JsonReader.Options.of(
            "email",
            "provider",
            "device"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "provider")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegistrationEmailBody)"
    }

    override fun fromJson(reader: JsonReader): RegistrationEmailBody {
        var email: String? = null
        var provider: Long? = null
        var device: String? = null

        reader.beginObject()

        // Repeated keys overwrite one another: if "email" appears twice, the last value wins.
        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)

                1 -> provider = longAdapter.fromJson(reader)?.toLong() ?: throw Util.unexpectedNull("provider", "provider", reader)

                2 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)

                else -> {
                    // selectName returned -1 for an unknown name, so the name and its value are
                    // both consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }

        reader.endObject()
        return RegistrationEmailBody(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationEmailBody?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("provider")
        longAdapter.toJson(writer, value_.provider)

        writer.name("device")
        stringAdapter.toJson(writer, value_.device)

        writer.endObject()
    }

}

/*
 * Converts RegistrationProvider to and from a JSON object with the keys status and data, where
 * data is a JSON array whose elements go through Moshi's adapter for RegistrationProviderData.
 * Keys may come in any order and may repeat, with the last value kept. Unknown keys are skipped
 * together with their whole value, and toJson writes status before data.
 */
package cz.garrolix.android.entities.login.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

class RegistrationProviderJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationProvider>() {
    /**
     * These positions are the when branches in fromJson, so adding a key means adding a branch
     * with the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "status")

    private val nullableListOfRegistrationProviderDataAdapter: JsonAdapter<List<RegistrationProviderData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RegistrationProviderData::class.java),
        emptySet(), "data")

    /**
     * 42 = 21 characters of prefix + 20 of RegistrationProvider + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RegistrationProvider").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationProvider {
        var status: Boolean? = null
        var data: List<RegistrationProviderData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    // data is optional: a missing key or a JSON null both leave it null, while []
                    // gives an empty list.
                    data = nullableListOfRegistrationProviderDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status is checked here; without it the parse fails even when data was read.
        return RegistrationProvider(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAtAsBooleanAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableListOfRegistrationProviderDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

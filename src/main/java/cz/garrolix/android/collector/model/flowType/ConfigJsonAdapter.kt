/*
 * Reads and writes Config objects as JSON objects with the keys config, value, old and source,
 * using string adapters obtained once from the Moshi instance passed in. fromJson collects each
 * key into a local and skips unknown keys with their values. Only after the closing brace does it
 * check that config, value and source were present, while old may be absent or null. toJson writes
 * all four keys in a fixed order and rejects a null Config.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order, and a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config", "value", "old", "source")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "config")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "old")

    override fun toString(): String = "GeneratedJsonAdapter(Config)"
    override fun fromJson(reader: JsonReader): Config {
        var config: String? = null
        var value: String? = null
        var old: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once here, while a key that never
                // appears fails later at the Config call; for example {"config":null} throws here,
                // but {} throws missingProperty for config.
                0 -> config = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("config", "config", reader)
                1 -> value = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("value__", "value", reader)
                // old accepts both null and absence, and stays null either way.
                2 -> old = nullableStringAdapter.fromJson(reader)
                3 -> source = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("source", "source", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so if several required keys are missing, the
        // error names the first of them.
        return Config(
            config = config?:throw Util.missingProperty("config", "config", reader),
            value = value?:throw Util.missingProperty("value__", "value", reader),
            old = old,
            source = source?:throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        value_?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
            writer.name("config")
            stringAdapter.toJson(writer, value_.config)
            writer.name("value")
            stringAdapter.toJson(writer, value_.value)
            writer.name("old")
            nullableStringAdapter.toJson(writer, value_.old)
            writer.name("source")
            stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}

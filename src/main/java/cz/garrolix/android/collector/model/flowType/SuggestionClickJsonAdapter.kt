/*
 * Converts SuggestionClick to and from a four-key JSON object, and all four keys are mandatory.
 * fromJson collects the values in local slots. A JSON null on any key throws immediately, and a
 * missing key throws after the object is closed. toJson writes the same four keys but reads them
 * from the value's searchId, search, position and timeToAction properties.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionClickJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionClick>() {
    /**
     * The index of each name drives the branches in fromJson, so the two lists must stay in step.
     */
    private val options = JsonReader.Options.of("suggestion_id", "result_id",
            "position", "time_to_action")

    /**
     * This one String adapter serves both suggestion_id and result_id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "suggestionId")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "timeToAction")

    /**
     * The capacity 37 is 21 characters for "GeneratedJsonAdapter(", 15 for "SuggestionClick" and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("SuggestionClick").append(')') }

    override fun fromJson(reader: JsonReader): SuggestionClick {
        var suggestionId: String? = null
        var resultId: String? = null
        var position: Int? = null
        var timeToAction: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> suggestionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestionId", "suggestion_id", reader)
                1 -> resultId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultId", "result_id", reader)
                // Position and time_to_action use primitive adapters, so neither may be null; a
                // repeated key keeps the last value read.
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> timeToAction = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeToAction", "time_to_action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are passed by position, with the first missing field in this order reported;
        // for example, {"suggestion_id":"a"} fails on resultId.
        return SuggestionClick(suggestionId ?: throw Util.missingProperty("suggestionId", "suggestion_id", reader),
                resultId ?: throw Util.missingProperty("resultId", "result_id", reader),
                position ?: throw Util.missingProperty("position", "position", reader),
                timeToAction ?: throw Util.missingProperty("timeToAction", "time_to_action", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SuggestionClick?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestion_id")
        // The value for suggestion_id is taken from the searchId property, and result_id is taken
        // from search.
        stringAdapter.toJson(writer, value_.searchId)
        writer.name("result_id")
        stringAdapter.toJson(writer, value_.search)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("time_to_action")
        longAdapter.toJson(writer, value_.timeToAction)
        writer.endObject()
    }
}

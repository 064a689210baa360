/*
 * Maps AlertData to and from a JSON object with six keys. fromJson reads each known name into a
 * local through the options table and skips unknown names. Only after endObject does it check that
 * the two required properties, id and scenario, were present before calling the constructor. The
 * four optional properties stay null when absent. toJson writes all six keys in declared order
 * through the same adapters.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AlertData].
 */
class AlertDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertData>() {

    /**
     * Each name's position in this list is the index selectName returns, and fromJson's when
     * branches 0 to 5 rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "scenario", "title",
            "description", "actions", "onBack")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "scenario")

    /**
     * Shared by title and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "title")

    private val nullableListOfAlertActionAdapter: JsonAdapter<List<AlertAction>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, AlertAction::class.java),
                    emptySet(), "actions")

    private val nullableAlertActionEventAdapter: JsonAdapter<AlertActionEvent?> =
            moshi.adapter(AlertActionEvent::class.java, emptySet(), "onBack")

    override fun fromJson(reader: JsonReader): AlertData {
        // Locals are nullable even for the required id and scenario, so that a key not yet seen
        // can be detected after the loop. A repeated key simply overwrites the earlier value.
        var id: Long? = null
        var scenario: String? = null
        var title: String? = null
        var description: String? = null
        var actions: List<AlertAction>? = null
        var onBack: AlertActionEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or scenario fails here at once via
                // Util.unexpectedNull. A key that is missing entirely is caught only after the
                // loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scenario", "scenario", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> actions = nullableListOfAlertActionAdapter.fromJson(reader)
                5 -> onBack = nullableAlertActionEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"scenario":"x"} gets through the loop but throws here from
        // Util.missingProperty for id. Unknown keys alone never cause a failure.
        return AlertData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader),
            title = title,
            description = description,
            actions = actions,
            onBack = onBack
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("scenario")
        stringAdapter.toJson(writer, value_.scenario)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("actions")
        nullableListOfAlertActionAdapter.toJson(writer, value_.actions)
        writer.name("onBack")
        nullableAlertActionEventAdapter.toJson(writer, value_.onBack)
        writer.endObject()
    }

    /**
     * Capacity 31 equals the length of GeneratedJsonAdapter(AlertData).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AlertData").append(')')
    }
}

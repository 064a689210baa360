/*
 * Converts SeasonInfo to and from JSON with Moshi, delegating each field to its own adapter.
 * fromJson walks the object's names, matching each against options by index and skipping unknown
 * ones, and for a repeated key keeps the last value. It then builds SeasonInfo, failing when id or
 * ruleActive is absent or null, while title, number and rule may be missing or null. toJson writes
 * the five fields in a fixed order and refuses a null SeasonInfo.
 */
package cz.garrolix.android.entities.eventdetail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@Suppress("unused")
class SeasonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonInfo>() {
    /**
     * Option indices 0 to 4 follow this name order and are the branch numbers in fromJson's when,
     * so reordering the list alone would assign values to the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "title", "number", "rule", "ruleActive")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "number"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "rule"
    )

    /**
     * The AsBoolean qualifier makes Moshi look up the adapter tied to that annotation, so
     * ruleActive's JSON form is whatever that adapter reads and writes, not necessarily a plain
     * true or false.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, setOf(AsBoolean()),
            "ruleActive"
        )

    override fun fromJson(reader: JsonReader): SeasonInfo {
        // id and ruleActive stay null until read, which is how the constructor call below detects
        // that they never appeared.
        var id: Long? = null
        var title: String? = null
        var number: Int? = null
        var rule: Long? = null
        var ruleActive: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id is rejected here at once, whereas an absent id is caught
                    // only after the loop ends.
                    id = longAdapter.fromJson(reader)?:throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    number = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    rule = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    ruleActive = booleanAtAsBooleanAdapter.fromJson(reader)?:throw Util.unexpectedNull("ruleActive", "ruleActive", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeasonInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            number = number,
            rule = rule,
            ruleActive = ruleActive ?: throw Util.missingProperty("ruleActive", "ruleActive", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeasonInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("rule")
        nullableLongAdapter.toJson(writer, value_.rule)
        writer.name("ruleActive")
        booleanAtAsBooleanAdapter.toJson(writer, value_.ruleActive)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(SeasonInfo)")
            .toString()
    }
}

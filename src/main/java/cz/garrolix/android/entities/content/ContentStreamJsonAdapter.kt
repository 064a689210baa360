/*
 * Converts ContentStream values to and from JSON objects with Moshi. Each field is delegated to a
 * nested adapter that is obtained once from the Moshi instance when this adapter is built.
 * fromJson walks the object's members and matches each name to an index in a fixed options table.
 * It stores each value in a local variable, skips any member it does not recognise, and then
 * builds the ContentStream. toJson writes all ten members back under the same names and in the
 * same order as the table.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentStreamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentStream>() {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches in fromJson must keep the same order, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
        "audioLangs",
        "subtitleLangs",
        "timedataUrl",
        "vastUrl",
        "drmSystemID",
        "duration",
        "timeFrom",
        "timeTo",
        "position")

    /**
     * All four string fields share this one adapter; the trailing "url" only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * This adapter is built once for the parameterized type List<ContentStreamLang> and is shared
     * by audioLangs and subtitleLangs.
     */
    private val nullableListOfContentStreamLangAdapter: JsonAdapter<List<ContentStreamLang>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentStreamLang::class.java),
        emptySet(), "audioLangs")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null becomes a null field instead of
     * being rejected as it would be for a primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "duration")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ContentStream").append(')') }

    override fun fromJson(reader: JsonReader): ContentStream {
        reader.beginObject()
        var url: String? = null
        var audioLangs: List<ContentStreamLang>? = null
        var subtitleLangs: List<ContentStreamLang>? = null
        var timedataUrl: String? = null
        var vastUrl: String? = null
        var drmSystemId: String? = null
        var duration: Double? = null
        var timeFrom: Double? = null
        var timeTo: Double? = null
        var position: Double? = null
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> audioLangs = nullableListOfContentStreamLangAdapter.fromJson(reader)
                2 -> subtitleLangs = nullableListOfContentStreamLangAdapter.fromJson(reader)
                3 -> timedataUrl = nullableStringAdapter.fromJson(reader)
                4 -> vastUrl = nullableStringAdapter.fromJson(reader)
                5 -> drmSystemId = nullableStringAdapter.fromJson(reader)
                6 -> duration = nullableDoubleAdapter.fromJson(reader)
                7 -> timeFrom = nullableDoubleAdapter.fromJson(reader)
                8 -> timeTo = nullableDoubleAdapter.fromJson(reader)
                9 -> position = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value, even a nested object or array, are
                    // both consumed so that the reader lands on the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Members that never appeared stay null. For example, {"url":"a"} yields a ContentStream
        // with only url set.
        return ContentStream(
            url = url,
            audioLangs = audioLangs,
            subtitleLangs = subtitleLangs,
            timedataUrl = timedataUrl,
            vastUrl = vastUrl,
            drmSystemID = drmSystemId,
            duration = duration,
            timeFrom = timeFrom,
            timeTo = timeTo,
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentStream?) {
        // A null value is rejected here; callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("audioLangs")
        nullableListOfContentStreamLangAdapter.toJson(writer, value_.audioLangs)
        writer.name("subtitleLangs")
        nullableListOfContentStreamLangAdapter.toJson(writer, value_.subtitleLangs)
        writer.name("timedataUrl")
        nullableStringAdapter.toJson(writer, value_.timedataUrl)
        writer.name("vastUrl")
        nullableStringAdapter.toJson(writer, value_.vastUrl)
        writer.name("drmSystemID")
        nullableStringAdapter.toJson(writer, value_.drmSystemID)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value_.duration)
        writer.name("timeFrom")
        nullableDoubleAdapter.toJson(writer, value_.timeFrom)
        writer.name("timeTo")
        nullableDoubleAdapter.toJson(writer, value_.timeTo)
        writer.name("position")
        nullableDoubleAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}

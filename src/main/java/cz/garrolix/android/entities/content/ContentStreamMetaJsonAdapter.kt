package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ContentStreamMeta as a JSON object holding two required lists, "audioLangs" of
 * ContentAudioLang and "subtitleLangs" of ContentSubtitleLang, plus two optional strings,
 * "maxQuality" and "additionalInfo". List elements are decoded by the adapters Moshi resolves for
 * the parameterized List types. fromJson collects the members in any order, skips unknown keys,
 * and then insists on both lists. toJson writes all four keys in the order of the options table.
 */
class ContentStreamMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ContentStreamMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("audioLangs", "subtitleLangs", "maxQuality", "additionalInfo")

    /**
     * Typed non-null: an empty array is accepted as an empty list, but a null value is rejected by
     * fromJson.
     */
    private val listOfContentAudioLangAdapter: JsonAdapter<List<ContentAudioLang>> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentAudioLang::class.java),
        emptySet(), "audioLangs")

    /**
     * Built like the audio list adapter but with ContentSubtitleLang elements, so an error inside
     * any subtitle entry propagates out of fromJson.
     */
    private val listOfContentSubtitleLangAdapter: JsonAdapter<List<ContentSubtitleLang>> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentSubtitleLang::class.java),
        emptySet(), "subtitleLangs")

    /**
     * Shared by maxQuality and additionalInfo even though it is labelled "maxQuality"; both values
     * may be null or missing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "maxQuality")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContentStreamMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentStreamMeta {
        var audioLangs: List<ContentAudioLang>? = null
        var subtitleLangs: List<ContentSubtitleLang>? = null
        var maxQuality: String? = null
        var additionalInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null audioLangs value fails immediately with unexpectedNull, before any
                    // later keys are read.
                    audioLangs = listOfContentAudioLangAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioLangs", "audioLangs", reader)
                }
                1 -> {
                    subtitleLangs = listOfContentSubtitleLangAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleLangs", "subtitleLangs", reader)
                }
                2 -> {
                    maxQuality = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    additionalInfo = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required lists are checked audio first. For example, {"subtitleLangs":[]} throws
        // missingProperty for audioLangs, whereas {"audioLangs":[],"subtitleLangs":[]} succeeds
        // with maxQuality and additionalInfo null.
        return ContentStreamMeta(
            audioLangs = audioLangs ?: throw Util.missingProperty("audioLangs", "audioLangs", reader),
            subtitleLangs = subtitleLangs ?: throw Util.missingProperty("subtitleLangs", "subtitleLangs", reader),
            maxQuality = maxQuality,
            additionalInfo = additionalInfo
        )
    }

    /**
     * Both lists go through non-null adapters and the two strings through the shared nullable
     * adapter, so a null string is passed through to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ContentStreamMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioLangs")
        listOfContentAudioLangAdapter.toJson(writer, value_.audioLangs)
        writer.name("subtitleLangs")
        listOfContentSubtitleLangAdapter.toJson(writer, value_.subtitleLangs)
        writer.name("maxQuality")
        nullableStringAdapter.toJson(writer, value_.maxQuality)
        writer.name("additionalInfo")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }
}

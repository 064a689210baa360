package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ContentCustomization as a JSON object with three members.
 * "additionalKeyboardLanguages" is an optional list of ContentKeyboardLanguage,
 * "defaultKeyboardLanguageID" is an optional string, and "accessProblems" is a required list of
 * ContentAccessProblem. List elements are decoded by the element adapters Moshi resolves for the
 * parameterized List types. fromJson gathers all three members in any order and then requires
 * accessProblems, while toJson writes the three keys in declaration order.
 */
class ContentCustomizationJsonAdapter(moshi: Moshi) : JsonAdapter<ContentCustomization>() {
    private val options: JsonReader.Options = JsonReader.Options.of("additionalKeyboardLanguages", "defaultKeyboardLanguageID", "accessProblems")

    /**
     * Declared nullable, so a missing key and an explicit null both leave
     * additionalKeyboardLanguages null. An empty array gives an empty list instead.
     */
    private val nullableListOfContentKeyboardLanguageAdapter: JsonAdapter<List<ContentKeyboardLanguage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentKeyboardLanguage::class.java),
        emptySet(), "additionalKeyboardLanguages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "defaultKeyboardLanguageID")

    /**
     * Built the same way as the list adapter above but typed non-null; any null result is rejected
     * by fromJson rather than by this adapter.
     */
    private val listOfContentAccessProblemAdapter: JsonAdapter<List<ContentAccessProblem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentAccessProblem::class.java),
        emptySet(), "accessProblems")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContentCustomization").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentCustomization {
        var additionalKeyboardLanguages: List<ContentKeyboardLanguage>? = null
        var defaultKeyboardLanguageID: String? = null
        var accessProblems: List<ContentAccessProblem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additionalKeyboardLanguages = nullableListOfContentKeyboardLanguageAdapter.fromJson(reader)
                }
                1 -> {
                    defaultKeyboardLanguageID = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // "accessProblems": [] is accepted as an empty list, but "accessProblems":
                    // null fails here with unexpectedNull.
                    accessProblems = listOfContentAccessProblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessProblems", "accessProblems", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"defaultKeyboardLanguageID":"en"} has no accessProblems, so
        // missingProperty is thrown here and no object is returned. Adding "accessProblems":[]
        // makes the same input succeed, with additionalKeyboardLanguages left null.
        return ContentCustomization(
            additionalKeyboardLanguages = additionalKeyboardLanguages,
            defaultKeyboardLanguageID = defaultKeyboardLanguageID,
            accessProblems = accessProblems ?: throw Util.missingProperty("accessProblems", "accessProblems", reader)
        )
    }

    /**
     * accessProblems is written through the non-null list adapter, and the other two members go
     * through nullable adapters that accept null.
     */
    override fun toJson(writer: JsonWriter, value_: ContentCustomization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additionalKeyboardLanguages")
        nullableListOfContentKeyboardLanguageAdapter.toJson(writer, value_.additionalKeyboardLanguages)
        writer.name("defaultKeyboardLanguageID")
        nullableStringAdapter.toJson(writer, value_.defaultKeyboardLanguageID)
        writer.name("accessProblems")
        listOfContentAccessProblemAdapter.toJson(writer, value_.accessProblems)
        writer.endObject()
    }
}

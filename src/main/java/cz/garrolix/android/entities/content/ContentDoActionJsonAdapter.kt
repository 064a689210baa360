/*
 * Reads and writes a ContentDoAction as a JSON object whose three properties are all required.
 * fromJson matches known names by index and skips all others. An explicit null fails at once,
 * while a missing property fails only after the whole object has been read. toJson writes all
 * three properties and rejects a null value.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ContentDoActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentDoAction>() {


    /**
     * The position here is the index selectName returns in fromJson; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "action",
            "invalidated")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")


    private val contentActionAdapter: JsonAdapter<ContentAction> =
        moshi.adapter(ContentAction::class.java, emptySet(), "action")


    /**
     * Built from a parameterized List of String type, so Moshi resolves a collection adapter for
     * string elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "invalidated")


    override fun toString(): String =
            buildString(37) {
                append("GeneratedJsonAdapter(").append("ContentDoAction").append(')')
            }


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContentDoAction {
        // These stay null until their key is read, so null after the loop means the property was
        // absent.
        var success: Boolean? = null
        var action: ContentAction? = null
        var invalidated: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately, which is a separate error from the
                // missing-property check below. A repeated key overwrites the earlier value.
                0 -> success =
                    booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("success", "success", reader)
                1 -> action =
                    contentActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("action", "action", reader)
                2 -> invalidated =
                    listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("invalidated", "invalidated", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing checks run only after endObject and in constructor order. For example,
        // {"success":true} fails on action.
        reader.endObject()
        return ContentDoAction(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                invalidated = invalidated ?: throw Util.missingProperty("invalidated",
                        "invalidated", reader)
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ContentDoAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("action")
        contentActionAdapter.toJson(writer, value_.action)
        writer.name("invalidated")
        listOfStringAdapter.toJson(writer, value_.invalidated)
        writer.endObject()
    }
}

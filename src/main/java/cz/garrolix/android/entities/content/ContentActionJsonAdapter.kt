/*
 * Maps a ContentAction JSON object to the Kotlin type and back, handing each member to an adapter
 * that Moshi resolves once, in the constructor, for that member's declared type. Nested
 * ContentHeader and List<ContentActionArgument> values are decoded by those resolved adapters
 * rather than here. fromJson collects members into local nullable variables in whatever order the
 * keys arrive, skips keys it does not know, and checks the required ones only after the closing
 * brace. "id" and "title" must be present and non-null, while the other five may be missing or
 * null. toJson writes all seven keys in the fixed order of the options table.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentActionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAction>() {
    /**
     * Indexes 0 to 6 must stay aligned with the when branches in fromJson; reordering these names
     * without renumbering the branches would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "groupID", "content", "arguments", "validTo")

    /**
     * Shared by the two required strings, id and title. If it returns null, the caller turns that
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableActionTypeAdapter: JsonAdapter<ActionType?> = moshi.adapter(ActionType::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "groupID")

    private val nullableContentHeaderAdapter: JsonAdapter<ContentHeader?> = moshi.adapter(ContentHeader::class.java,
        emptySet(), "content")

    /**
     * The parameterized List type makes Moshi decode each element with whatever adapter it holds
     * for ContentActionArgument.
     */
    private val nullableListOfContentActionArgumentAdapter: JsonAdapter<List<ContentActionArgument>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentActionArgument::class.java),
        emptySet(), "arguments")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can come back as null instead of
     * failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "validTo")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ContentAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAction {
        var id: String? = null
        var title: String? = null
        var type: ActionType? = null
        var groupID: String? = null
        var content: ContentHeader? = null
        var arguments: List<ContentActionArgument>? = null
        var validTo: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value fails here, naming the property. An
                    // absent key is caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    type = nullableActionTypeAdapter.fromJson(reader)
                }
                3 -> {
                    groupID = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    content = nullableContentHeaderAdapter.fromJson(reader)
                }
                5 -> {
                    arguments = nullableListOfContentActionArgumentAdapter.fromJson(reader)
                }
                6 -> {
                    validTo = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When a key repeats, its last value wins. For example, {"id":"a","title":"t"} builds an
        // action with id and title set and the other five properties null, while leaving out
        // "title" throws missingProperty for title at this point.
        return ContentAction(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type,
            groupID = groupID,
            content = content,
            arguments = arguments,
            validTo = validTo
        )
    }

    /**
     * id and title go through the non-null String adapter, and every other member goes through its
     * nullable adapter, which accepts null.
     */
    override fun toJson(writer: JsonWriter, value_: ContentAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableActionTypeAdapter.toJson(writer, value_.type)
        writer.name("groupID")
        nullableStringAdapter.toJson(writer, value_.groupID)
        writer.name("content")
        nullableContentHeaderAdapter.toJson(writer, value_.content)
        writer.name("arguments")
        nullableListOfContentActionArgumentAdapter.toJson(writer, value_.arguments)
        writer.name("validTo")
        nullableDoubleAdapter.toJson(writer, value_.validTo)
        writer.endObject()
    }
}

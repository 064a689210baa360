/*
 * Converts Filter to and from JSON with Moshi's streaming API. overlap and list are required and
 * checked for null, while defaultFilterID and defaultItemID may be absent. The buttons are read
 * and written through the List<FilterButton> adapter obtained from Moshi, and the read loop skips
 * unknown keys, so extra JSON fields are tolerated.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {

    /**
     * Index order is 0 overlap, 1 list, 2 defaultFilterID, 3 defaultItemID, and it must match the
     * branches in fromJson.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("overlap", "list", "defaultFilterID", "defaultItemID")
    /**
     * Boolean always has a primitive counterpart, so javaPrimitiveType is non-null here and the !!
     * cannot fail.
     */
    private val typeBoolean : Type = Boolean::class.javaPrimitiveType!!
    private val booleanAdapter : JsonAdapter<Boolean> = moshi.adapter(typeBoolean, emptySet(), "overlap")
    private val listFilterButton : Type = Types.newParameterizedType(List::class.java, FilterButton::class.java)
    private val listOfFilterButtonAdapter : JsonAdapter<List<FilterButton>> = moshi.adapter(listFilterButton, emptySet(), "list")
    /**
     * A single adapter serves both default IDs.
     */
    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "defaultFilterID")

    override fun toString(): String {
        // The capacity equals the length of GeneratedJsonAdapter(Filter): 20 + 1 + 6 + 1 = 28
        // characters.
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter").append("(").append("Filter").append(")")
        return sb.toString()
    }

    /**
     * The default IDs start as null and are never checked, so an absent key leaves them null. For
     * example, {"overlap":true,"list":[]} yields Filter(true, [], null, null).
     */
    override fun fromJson(reader: JsonReader): Filter {
        reader.beginObject()

        var overlap_content : Boolean? = null
        var list_content : List<FilterButton>? = null
        var defaultFilterID_content : String? = null
        var defaultItemID_content : String? = null

        while (reader.hasNext()) {
            val selectResult = reader.selectName(options)
            when (selectResult){
                0 -> {
                    val item_overlap = booleanAdapter.fromJson(reader)
                    if (item_overlap == null)
                        throw Util.unexpectedNull("overlap", "overlap", reader)
                    else
                        overlap_content = item_overlap
                }
                1 -> {
                    val list_items = listOfFilterButtonAdapter.fromJson(reader)
                    if (list_items == null)
                        throw Util.unexpectedNull("list", "list", reader)
                    else
                        list_content = list_items
                }
                // No null check follows, so whatever the adapter returns, null included, is stored
                // as is.
                2 -> defaultFilterID_content = nullableStringAdapter.fromJson(reader)
                3 -> defaultItemID_content = nullableStringAdapter.fromJson(reader)
                -1 -> { // fields v jsonu, ktere nejsou popsany v danem bindingu po Moshi
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two required fields are checked. If both are absent, overlap is the one
        // reported.
        if (overlap_content == null)
            throw Util.missingProperty("overlap", "overlap", reader)
        else if (list_content == null)
            throw Util.missingProperty("list", "list", reader)
        else
            return Filter(
                    overlap = overlap_content,
                    list = list_content,
                    defaultFilterID = defaultFilterID_content,
                    defaultItemID = defaultItemID_content)
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        // Null is refused here; a nullable Filter needs the adapter wrapped with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("overlap")
        booleanAdapter.toJson(writer, value_.overlap)
        writer.name("list")
        listOfFilterButtonAdapter.toJson(writer, value_.list)
        // All four names are always written. A null default ID leaves the writer a null value,
        // which JsonWriter drops together with its name unless serializeNulls is enabled.
        writer.name("defaultFilterID")
        nullableStringAdapter.toJson(writer, value_.defaultFilterID)
        writer.name("defaultItemID")
        nullableStringAdapter.toJson(writer, value_.defaultItemID)
        writer.endObject()
    }
}

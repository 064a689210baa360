/*
 * Converts the ActionFields fragment between JSON and Kotlin objects in both directions, using
 * three adapter objects that call one another. Reading an action parses its string fields
 * directly, hands the "content" object to Content and each element of the "arguments" array to
 * Argument, and then builds the result, failing on any required field that never appeared. Writing
 * walks the same fields in the same order and passes nested values to the same adapters. Each
 * adapter keeps no state beyond its fixed list of field names, so one instance serves every call.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

public object ActionFieldsImpl_ResponseAdapter {
  /**
   * An [Adapter] for [cz.garrolix.android.api_content.fragment.ActionFields]
   */
  public object ActionFields : Adapter<cz.garrolix.android.api_content.fragment.ActionFields> {
    /**
     * Order matters: selectName reports a key by its position in this list, and the when branches
     * in fromJson map those positions to fields, so any added or reordered name must be mirrored
     * there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "groupID", "content",
        "arguments")

    /**
     * Expects the reader to be positioned inside the object already. Every local starts as null so
     * that a field never seen can be detected afterwards, and a key that occurs twice overwrites
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.ActionFields {
      var _id: String? = null
      var _title: String? = null
      var _type: String? = null
      var _groupID: String? = null
      var _content: cz.garrolix.android.api_content.fragment.ActionFields.Content? = null
      var _arguments: List<cz.garrolix.android.api_content.fragment.ActionFields.Argument>? =
          null
      while (true) {
        // Each known key yields its index and its value is consumed by the matching adapter. For
        // {"id":"a","title":"b",...} this yields 0, then 1, and so on, and any result outside 0..5
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _groupID = StringAdapter.fromJson(reader, customScalarAdapters)
          // Content may be absent or JSON null: obj() opens and closes the nested object around
          // the Content adapter, and nullable() lets a null through instead of failing.
          4 -> _content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
          // The array is read element by element, each as a non-null Argument object; an empty
          // array gives an empty list.
          5 -> _arguments = Argument.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content is required, so missingField stops with an error naming the
      // first absent one in this order, while a missing content simply stays null.
      return cz.garrolix.android.api_content.fragment.ActionFields(
          id = _id ?: missingField(reader, "id"),
          title = _title ?: missingField(reader, "title"),
          type = _type ?: missingField(reader, "type"),
          groupID = _groupID ?: missingField(reader, "groupID"),
          content = _content,
          arguments = _arguments ?: missingField(reader, "arguments")
      )
    }

    /**
     * Writes only names and values, so the caller must have begun the object; nested values go
     * through the same wrapped adapters as in fromJson, so the output has the shape fromJson
     * expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: cz.garrolix.android.api_content.fragment.ActionFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("groupID")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupID)
      writer.name("content")
      Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("arguments")
      Argument.obj().list().toJson(writer, customScalarAdapters, value.arguments)
    }
  }

  /**
   * An [Adapter] for [cz.garrolix.android.api_content.fragment.ActionFields.Argument]
   */
  public object Argument : Adapter<cz.garrolix.android.api_content.fragment.ActionFields.Argument>
      {
    /**
     * Index 0 selects name and index 1 selects value in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "value")

    /**
     * Both keys are required: for {"name":"limit","value":"10"} selectName yields 0 then 1 and the
     * result is Argument(name = "limit", value = "10"), while a missing "value" makes missingField
     * fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.ActionFields.Argument {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.ActionFields.Argument(
          name = _name ?: missingField(reader, "name"),
          value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: cz.garrolix.android.api_content.fragment.ActionFields.Argument) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * An [Adapter] for [cz.garrolix.android.api_content.fragment.ActionFields.Content]
   */
  public object Content : Adapter<cz.garrolix.android.api_content.fragment.ActionFields.Content>
      {
    /**
     * Indices 0, 1 and 2 select id, type and view in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "view")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.ActionFields.Content {
      var _id: String? = null
      var _type: String? = null
      var _view: ViewEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // The view value is turned into a ViewEnum by ViewEnum_ResponseAdapter instead of being
          // kept as a string.
          2 -> _view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required here, view included, although the enclosing content field
      // itself may be null.
      return cz.garrolix.android.api_content.fragment.ActionFields.Content(
          id = _id ?: missingField(reader, "id"),
          type = _type ?: missingField(reader, "type"),
          view = _view ?: missingField(reader, "view")
      )
    }

    /**
     * Mirrors the field order of fromJson, and view is written back through the same enum adapter
     * that read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: cz.garrolix.android.api_content.fragment.ActionFields.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
    }
  }
}

/*
 * Turns JSON responses of the short-actions query into nested data classes, and writes them back
 * out. Each of the four adapter objects reads the keys of one JSON object into nullable locals,
 * then builds its class. A required key that never appeared ends the read through missingField.
 * Nested values go through the adapter of the inner type, wrapped by obj() for objects and list()
 * for arrays. Reading descends from Data to Content, then to ShortAction, then to Argument.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.DetailItemShortActionsQuery

object DetailItemShortActionsQuery_ResponseAdapter {
  object Data : Adapter<DetailItemShortActionsQuery.Data> {
    /**
     * Order matters: selectName returns the position of a name in this list, and the when branches
     * match on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemShortActionsQuery.Data {
      var _content: DetailItemShortActionsQuery.Content? = null

      // Keys may come in any order, and a repeated key overwrites the earlier value. The loop ends
      // on any result that is not a listed index, such as the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If content never appeared, missingField fails here instead of returning a Data.
      return DetailItemShortActionsQuery.Data(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemShortActionsQuery.Data,
    ) {
      // No beginObject here: the obj() wrapper writes the enclosing braces, so this only emits the
      // key and the nested content object.
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<DetailItemShortActionsQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "shortActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemShortActionsQuery.Content {
      var _id: String? = null
      var _shortActions: List<DetailItemShortActionsQuery.ShortAction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty array is accepted and gives an empty list; only a key that never appears is
          // reported as missing.
          1 -> _shortActions =
              ShortAction.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"a","shortActions":[]} gives Content(id="a", shortActions=[]), while
      // {"id":"a"} fails on shortActions.
      return DetailItemShortActionsQuery.Content(
        id = _id ?: missingField(reader, "id"),
        shortActions = _shortActions ?: missingField(reader, "shortActions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemShortActionsQuery.Content,
    ) {
      // Fields are always written in the fixed order id, then shortActions, whatever order they
      // were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("shortActions")
      ShortAction.obj().list().toJson(writer, customScalarAdapters, value.shortActions)
    }
  }

  object ShortAction : Adapter<DetailItemShortActionsQuery.ShortAction> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "arguments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemShortActionsQuery.ShortAction {
      var _id: String? = null
      var _type: String? = null
      var _arguments: List<DetailItemShortActionsQuery.Argument>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as one Argument object through obj(), so the list keeps the
          // order of the JSON array.
          2 -> _arguments =
              Argument.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemShortActionsQuery.ShortAction(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        arguments = _arguments ?: missingField(reader, "arguments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemShortActionsQuery.ShortAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("arguments")
      Argument.obj().list().toJson(writer, customScalarAdapters, value.arguments)
    }
  }

  object Argument : Adapter<DetailItemShortActionsQuery.Argument> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemShortActionsQuery.Argument {
      var _name: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both name and value must be present. If either is missing, the failure propagates out of
      // the enclosing ShortAction, Content and Data reads.
      return DetailItemShortActionsQuery.Argument(
        name = _name ?: missingField(reader, "name"),
        `value` = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemShortActionsQuery.Argument,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      // value.value is the Argument's own value field, read from the parameter that is also named
      // value.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

/*
 * Converts the JSON response of the action mutation to and from ActionMutation types. Data holds
 * DoAction, DoAction holds one Action, and Action holds a list of Argument. Each nested value is
 * handled by delegating to the matching adapter through obj() and list(). fromJson accepts keys in
 * any order, collects them into nullable locals and requires every field except validTo. toJson
 * writes the keys in a fixed order.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.ActionMutation

public object ActionMutation_ResponseAdapter {
  public object Action : Adapter<ActionMutation.Action> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson (0 = id, 4 = validTo).
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "arguments",
        "validTo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionMutation.Action {
      // Each field starts as null so that a key missing from the JSON can be detected after the
      // loop.
      var _id: String? = null
      var _title: String? = null
      var _type: String? = null
      var _arguments: List<ActionMutation.Argument>? = null
      var _validTo: Double? = null

      while (true) {
        // Any result other than 0 to 4 ends the loop, so that result marks the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, [{"name":"a","value":"b"}] yields one Argument with name "a" and value
          // "b".
          3 -> _arguments = Argument.obj().list().fromJson(reader,
              customScalarAdapters)
          // validTo may be JSON null or absent, and in both cases it stays null.
          4 -> _validTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any required field is still null, missingField names the key and does not return, so no
      // partial Action is built.
      return ActionMutation.Action(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        type = _type ?: missingField(reader, "type"),
        arguments = _arguments ?: missingField(reader, "arguments"),
        validTo = _validTo
      )
    }

    /**
     * validTo is written even when it is null, so the output always has all five keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionMutation.Action,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("arguments")
      Argument.obj().list().toJson(writer, customScalarAdapters,
          value.arguments)
      writer.name("validTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.validTo)
    }
  }

  public object Argument : Adapter<ActionMutation.Argument> {
    /**
     * Index 0 is name and index 1 is value, which matches the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionMutation.Argument {
      var _name: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required, so an object with only "name" fails at missingField("value").
      return ActionMutation.Argument(
        name = _name ?: missingField(reader, "name"),
        value = _value ?: missingField(reader, "value")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionMutation.Argument,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * This is the outermost adapter for the mutation result, and it reads only the doAction key.
   */
  public object Data : Adapter<ActionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("doAction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionMutation.Data {
      var _doAction: ActionMutation.DoAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doAction = DoAction.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActionMutation.Data(
        doAction = _doAction ?: missingField(reader, "doAction")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionMutation.Data,
    ) {
      writer.name("doAction")
      DoAction.obj().toJson(writer, customScalarAdapters, value.doAction)
    }
  }

  public object DoAction : Adapter<ActionMutation.DoAction> {
    /**
     * Indices 0 to 2 map to success, action and invalidated in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "action", "invalidated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionMutation.DoAction {
      var _success: Boolean? = null
      var _action: ActionMutation.Action? = null
      var _invalidated: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _action = Action.obj().fromJson(reader, customScalarAdapters)
          // This reads a JSON array of strings, and an empty array gives an empty list rather than
          // null.
          2 -> _invalidated = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response without invalidated fails even when success
      // and action are present.
      return ActionMutation.DoAction(
        success = _success ?: missingField(reader, "success"),
        action = _action ?: missingField(reader, "action"),
        invalidated = _invalidated ?: missingField(reader, "invalidated")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionMutation.DoAction,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("action")
      Action.obj().toJson(writer, customScalarAdapters, value.action)
      writer.name("invalidated")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.invalidated)
    }
  }
}

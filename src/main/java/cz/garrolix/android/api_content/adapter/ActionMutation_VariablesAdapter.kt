/*
 * Writes the variables of ActionMutation as JSON fields. contentID and action are always written.
 * arguments is written only when it is Optional.Present.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import cz.garrolix.android.api_content.ActionMutation
import cz.garrolix.android.api_content.type.adapter.DoActionArgument_InputAdapter

public object ActionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ActionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("contentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentID)
    writer.name("action")
    StringAdapter.toJson(writer, customScalarAdapters, value.action)
    // With Optional.Absent the key is left out entirely, while Present(null) writes an explicit
    // null.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // present() unwraps the Optional, nullable() allows null, list() writes a JSON array, and
      // obj() writes each element as an object through DoActionArgument_InputAdapter.
      DoActionArgument_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
  }
}

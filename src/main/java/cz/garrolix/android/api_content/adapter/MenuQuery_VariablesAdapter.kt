/*
 * Writes MenuQuery's single variable, iconSize, as a JSON integer under that name, into a
 * variables object that the caller opens and closes.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.MenuQuery

object MenuQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MenuQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("iconSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.iconSize)
  }
}

/*
 * Writes DetailItemActionsQuery's only variable, its id, as a JSON string under the name id. The
 * enclosing variables object is opened and closed by the caller.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.DetailItemActionsQuery

object DetailItemActionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DetailItemActionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/*
 * Writes the PvrQuery variables backdropSize and posterSize, in that order, as named integer JSON
 * fields. It opens no object of its own, so the writer must already be inside a JSON object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.PvrQuery

object PvrQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PvrQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("backdropSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)

    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
  }
}

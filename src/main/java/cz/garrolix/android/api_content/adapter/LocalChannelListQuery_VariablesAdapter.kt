/*
 * Writes LocalChannelListQuery's four variables into the caller's open variables object: id as a
 * string, posterSize as an integer, and timeFrom and timeTo as floating-point numbers.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.LocalChannelListQuery

object LocalChannelListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: LocalChannelListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
    // Each name() must be followed by exactly one value before the next name, so moving a field
    // means moving its pair of lines together.
    writer.name("timeFrom")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
    writer.name("timeTo")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)
  }
}

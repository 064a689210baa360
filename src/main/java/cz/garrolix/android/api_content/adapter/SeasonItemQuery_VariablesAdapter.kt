/*
 * Writes a SeasonItemQuery's eight variables as named JSON values, in a fixed order, into an
 * object that the caller opens and closes.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import cz.garrolix.android.api_content.SeasonItemQuery

public object SeasonItemQuery_VariablesAdapter {
  /**
   * Each value goes through the non-null adapter for its type, so every variable is always
   * written. IntAdapter serves posterSize, backdropSize and quality; StringAdapter serves id,
   * format, capabilities and drmType; BooleanAdapter serves overrun.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: SeasonItemQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
    writer.name("backdropSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)
    writer.name("quality")
    IntAdapter.toJson(writer, customScalarAdapters, value.quality)
    writer.name("format")
    StringAdapter.toJson(writer, customScalarAdapters, value.format)
    writer.name("capabilities")
    StringAdapter.toJson(writer, customScalarAdapters, value.capabilities)
    writer.name("drmType")
    StringAdapter.toJson(writer, customScalarAdapters, value.drmType)
    writer.name("overrun")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.overrun)
  }
}

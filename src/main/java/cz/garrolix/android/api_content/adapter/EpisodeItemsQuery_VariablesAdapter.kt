/*
 * Writes the eight variables of EpisodeItemsQuery as JSON name/value pairs, each through the
 * scalar adapter for its Kotlin type. These are strings for id, format, capabilities and drmType,
 * ints for posterSize, backdropSize and quality, and a boolean for overrun.
 */
package cz.garrolix.android.api_content.adapter

import cz.garrolix.android.api_content.adapter.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import cz.garrolix.android.api_content.EpisodeItemsQuery

object EpisodeItemsQuery_VariablesAdapter {
   /**
    * Pairs are written in a fixed order, and no beginObject or endObject is called here, so the
    * enclosing JSON object must already be open when this runs.
    */
   fun serializeVariables(writer: JsonWriter, value: EpisodeItemsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("posterSize")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
      writer.name("backdropSize")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)
   	  writer.name("quality")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quality)
      writer.name("format")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("capabilities")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.capabilities)
      writer.name("drmType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.drmType)
      writer.name("overrun")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.overrun)
   }
}

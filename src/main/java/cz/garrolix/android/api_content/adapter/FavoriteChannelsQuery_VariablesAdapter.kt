/*
 * Writes FavoriteChannelsQuery's single variable, posterSize, as a JSON integer under that name,
 * into a variables object that the caller opens and closes.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.FavoriteChannelsQuery

object FavoriteChannelsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FavoriteChannelsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
  }
}

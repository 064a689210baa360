/*
 * Writes RecommendedContentQuery's id, posterSize and backdropSize in the order the document
 * declares them. The names must match the $id, $posterSize and $backdropSize variables, which the
 * document marks as required.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.RecommendedContentQuery

object RecommendedContentQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RecommendedContentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
    writer.name("backdropSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)
  }
}

/*
 * Writes SystemHomeScreenCategoryInfoQuery's categoryIds as a JSON array of strings through the
 * list adapter. An empty list becomes [], and each id keeps its position.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import cz.garrolix.android.api_content.SystemHomeScreenCategoryInfoQuery

object SystemHomeScreenCategoryInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SystemHomeScreenCategoryInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("categoryIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.categoryIds)
  }
}

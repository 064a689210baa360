/*
 * Writes the CategoryWithFiltersQuery variables as JSON name and value pairs in a fixed order.
 * Each uses the adapter for its type, including the PictureStyleEnum adapter for backgroundStyle.
 * withDefaultValues is not read, so all six variables are written on every call.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import cz.garrolix.android.api_content.CategoryWithFiltersQuery
import cz.garrolix.android.api_content.type.adapter.PictureStyleEnum_ResponseAdapter

public object CategoryWithFiltersQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CategoryWithFiltersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Names and values go into an object that the caller has opened and must close.
    writer.name("isMobile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMobile)
    writer.name("contentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentID)
    writer.name("itemImageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.itemImageSize)
    writer.name("imageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.imageSize)
    writer.name("backgroundSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backgroundSize)
    writer.name("backgroundStyle")
    PictureStyleEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.backgroundStyle)
  }
}

/*
 * Writes the variables of a SearchInitCategoryQuery into a JsonWriter that is already inside the
 * variables object. It starts with categoryType, then writes the time window, image sizes,
 * quality, capabilities, format, DRM type and overrun flag. offset and limit follow only when they
 * are Optional.Present, so leaving them absent leaves those keys out of the request.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.garrolix.android.api_content.SearchInitCategoryQuery

object SearchInitCategoryQuery_VariablesAdapter {
  /**
   * The caller opens and closes the JSON object. This method only writes name/value pairs, with
   * exactly one value after each name() call.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SearchInitCategoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // categoryType comes first and, like the other non-optional values, is written on every call.
    writer.name("categoryType")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.categoryType)
    writer.name("timeFrom")
        DoubleAdapter.toJson(writer, customScalarAdapters, `value`.timeFrom)
    writer.name("timeTo")
        DoubleAdapter.toJson(writer, customScalarAdapters, `value`.timeTo)
    writer.name("posterSize")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.posterSize)
    writer.name("backdropSize")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.backdropSize)
    writer.name("quality")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.quality)
    writer.name("capabilities")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.capabilities)
    writer.name("format")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.format)
    writer.name("drmType")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.drmType)
    writer.name("overrun")
        BooleanAdapter.toJson(writer, customScalarAdapters, `value`.overrun)
    // Present(null) writes "offset": null, Present(0) writes "offset": 0, and Absent writes
    // nothing.
    if(`value`.offset is Optional.Present) {
      writer.name("offset")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          `value`.offset as Optional.Present)
    }
    // limit follows the same Present/Absent rule and is the last key written.
    if(`value`.limit is Optional.Present) {
      writer.name("limit")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          `value`.limit as Optional.Present)
    }
  }
}

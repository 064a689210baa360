/*
 * Writes the variables of a SearchContentQuery as name/value pairs into a JsonWriter that is
 * already inside the variables object. The required values are written in a fixed order. offset
 * and limit are written only when they are Optional.Present, so an absent paging value leaves no
 * key at all.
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
import cz.garrolix.android.api_content.SearchContentQuery

object SearchContentQuery_VariablesAdapter {
  /**
   * Every name() call is followed by exactly one value write, which keeps the writer balanced. The
   * caller opens and closes the enclosing object.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SearchContentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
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
    // Optional.Absent skips the key. Optional.Present(null) still writes "offset": null through
    // the nullable adapter, and Present(20) writes "offset": 20.
    if(`value`.offset is Optional.Present) {
      writer.name("offset")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          `value`.offset as Optional.Present)
    }
    if(`value`.limit is Optional.Present) {
      writer.name("limit")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          `value`.limit as Optional.Present)
    }
    // text is written last and always, after the optional paging keys.
    writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.text)
  }
}

/*
 * Writes the variables of CategoryPaginationTvQuery as name/value pairs into a JSON object that
 * the caller has already opened. The required variables are written every time, in a fixed order.
 * offset and limit are written only when they are Optional.Present.
 */
package cz.garrolix.android.api_content.adapter

import cz.garrolix.android.api_content.adapter.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import cz.garrolix.android.api_content.CategoryPaginationTvQuery

object CategoryPaginationTvQuery_VariablesAdapter {
  /**
   * This function calls writer.name without beginObject, so the caller must have begun the JSON
   * object and must close it afterwards.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: CategoryPaginationTvQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("categoryId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)

    writer.name("timeFrom")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)

    writer.name("timeTo")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)

    writer.name("posterSize")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)

    writer.name("backdropSize")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)

    writer.name("qrCodeSize")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.qrCodeSize)

    writer.name("quality")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quality)

    writer.name("format")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.format)

    writer.name("capabilities")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.capabilities)

    writer.name("drmType")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.drmType)

    writer.name("overrun")
    // overrun is the last required variable, so it is always written, even when it is false.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.overrun)

    // If offset is Absent, the key is left out entirely. Present(null) still writes "offset" with
    // a JSON null, through NullableIntAdapter wrapped by present().
    if (value.offset is Optional.Present) {
      writer.name("offset")
      Adapters.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }

    // limit follows the same rule, so omitting it and sending an explicit null produce different
    // JSON.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      Adapters.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}

/*
 * Writes a CategoriesMoreInfoLegacyQuery's variables as JSON name and value pairs into an object
 * the caller has already opened. Each variable except limit is written every time, through the
 * adapter for its type. limit is an Optional and is written only when it is present.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present

import cz.garrolix.android.api_content.CategoriesMoreInfoLegacyQuery

public object CategoriesMoreInfoLegacyQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CategoriesMoreInfoLegacyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("categoryIds")
    // Each id goes through the non-null StringAdapter, so the list is written element by element.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.categoryIds)

    writer.name("timeFrom")
    // timeFrom and timeTo are written as JSON numbers through DoubleAdapter.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)

    writer.name("timeTo")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)

    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)

    writer.name("backdropSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)

    writer.name("qrCodeSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.qrCodeSize)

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
    // An Optional.Absent limit leaves the key out entirely, while Optional.Present(null) writes
    // the key with a JSON null through the nullable adapter.
    if(value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}

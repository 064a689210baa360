/*
 * Writes the ten variables of the detail-item query as name/value pairs in a fixed order into an
 * object the caller has already opened; every variable is written on each call, with no condition
 * on its value.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.DetailItemBasicQuery

object DetailItemBasicQuery_VariablesAdapter {

    /**
     * Each pair is a name() call followed by the matching scalar adapter, so the adapter sets the
     * JSON type: posterSize, backdropSize, qrCodeSize and quality as integers, id, format,
     * capabilities and drmType as strings, and overrun and includeMoreInfo as booleans.
     */
    fun serializeVariables(writer: JsonWriter, value: DetailItemBasicQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
        writer.name("includeMoreInfo")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeMoreInfo)
    }

}

/*
 * Writes the six variables of the EPG query as name/value pairs, in a fixed order, into an object
 * the caller has already opened.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.EpgQuery

object EpgQuery_VariablesAdapter {

    fun serializeVariables(writer: JsonWriter, value: EpgQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("timeFrom")
        // timeFrom and timeTo go out as JSON numbers through DoubleAdapter, so fractional values
        // keep their decimals, unlike the integer backdropSize, offset and limit.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
        writer.name("timeTo")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)
        writer.name("backdropSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }

}

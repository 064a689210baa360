/*
 * Reads and writes VodPrice as a JSON object with the keys price, vatPercent and currency, using
 * one String adapter for both text fields and an Int adapter for the percentage. fromJson collects
 * the fields in any order into nullable locals. It builds the price only after the object closes,
 * rejecting explicit nulls and missing keys.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

internal class VodPriceJsonAdapter(moshi: Moshi) : JsonAdapter<VodPrice>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("VodPrice").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VodPrice {
        reader.beginObject()
        var price: String? = null
        var vatPercent: Int? = null
        var currency: String? = null
        while (reader.hasNext()) {
            // The indices follow the order given to Options.of: 0 is price, 1 is vatPercent, 2 is
            // currency, and -1 is any other name, whose value is skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                1 -> vatPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatPercent", "vatPercent", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object, such as vatPercent in {"price":"9.90","currency":"EUR"},
        // ends in missingProperty for that field.
        return VodPrice(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                vatPercent = vatPercent ?: throw Util.missingProperty("vatPercent", "vatPercent", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VodPrice?) {
        // Null is refused rather than written as JSON null; callers who want null written must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("vatPercent")
        intAdapter.toJson(writer, value_.vatPercent)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    init {
        // fromJson's selectName matches names by their position in this list, so the order here
        // fixes the indices used above.
        options = JsonReader.Options.of("price", "vatPercent", "currency")
        val emptySet = emptySet<Annotation>()
        stringAdapter = moshi.adapter(String::class.java, emptySet, "price")
        intAdapter = moshi.adapter(Int::class.java, emptySet, "vatPercent")
    }
}

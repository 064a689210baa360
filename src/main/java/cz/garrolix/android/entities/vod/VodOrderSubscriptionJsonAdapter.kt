/*
 * Reads and writes VodOrderSubscription JSON: price through a VodPrice? adapter, duration and
 * priceListItemName through one String? adapter, and priceListItem through an Int? adapter. All
 * four properties are nullable and defaulted, so no null or missing property makes fromJson throw.
 * It reads the object once and clears a mask bit for each name it meets. It then builds the object
 * directly, or through a cached reflective constructor.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodOrderSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<VodOrderSubscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "duration", "priceListItem", "priceListItemName")

    private val nullableVodPriceAdapter: JsonAdapter<VodPrice?> = moshi.adapter(VodPrice::class.java,
        emptySet(), "price")

    /**
     * Here duration is a String, so this one adapter serves both duration and priceListItemName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "duration")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "priceListItem")

    @Volatile
    private var constructorRef: Constructor<VodOrderSubscription>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VodOrderSubscription").append(')')
    }

    override fun fromJson(reader: JsonReader): VodOrderSubscription {
        // Bits 0 to 3 follow the options order: price, duration, priceListItem, priceListItemName.
        var mask0 = -1
        var price: VodPrice? = null
        var duration: String? = null
        var priceListItem: Int? = null
        var priceListItemName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept and clears the bit, so it overrides whatever default
                    // VodOrderSubscription declares.
                    price = nullableVodPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    priceListItem = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    priceListItemName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xfffffff0.toInt()) {
            return VodOrderSubscription(
                price = price,
                duration = duration,
                priceListItem = priceListItem,
                priceListItemName = priceListItemName
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VodOrderSubscription> = this.constructorRef ?:
                VodOrderSubscription::class.java.getDeclaredConstructor(VodPrice::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask follows the four values and the marker stays null. The constructor is
            // looked up once and kept in the @Volatile constructorRef.
            return localConstructor.newInstance(
                price,
                duration,
                priceListItem,
                priceListItemName,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * All four names are always written, and each null is handed to its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: VodOrderSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableVodPriceAdapter.toJson(writer, value_.price)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("priceListItem")
        nullableIntAdapter.toJson(writer, value_.priceListItem)
        writer.name("priceListItemName")
        nullableStringAdapter.toJson(writer, value_.priceListItemName)
        writer.endObject()
    }
}

/*
 * Reads and writes VodOrder JSON; all eight of its properties are nullable and defaulted. Four
 * shared adapters cover them: one for Int? (orderGroup, orderEntries, catalog), one for String?
 * (orderName, catalogName), one for VodPrice? (buyPrice, rentPrice) and one for the subscription.
 * fromJson reads the object in one pass and records in a mask which properties appeared. toJson
 * writes all eight names in the order of the options list.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodOrderJsonAdapter(moshi: Moshi) : JsonAdapter<VodOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderGroup", "orderName", "orderEntries", "catalog", "catalogName", "buyPrice", "rentPrice", "subscription")

    /**
     * This single instance serves orderGroup, orderEntries and catalog, although it is requested
     * under orderGroup's name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "orderGroup")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderName")

    private val nullableVodPriceAdapter: JsonAdapter<VodPrice?> = moshi.adapter(VodPrice::class.java,
        emptySet(), "buyPrice")

    private val nullableVodOrderSubscriptionAdapter: JsonAdapter<VodOrderSubscription?> = moshi.adapter(VodOrderSubscription::class.java,
        emptySet(), "subscription")

    /**
     * Volatile cache of the defaults constructor. Concurrent first calls may each look it up, and
     * any of their results can end up stored.
     */
    @Volatile
    private var constructorRef: Constructor<VodOrder>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("VodOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): VodOrder {
        // Bit i stands for options index i. Each property found, even one holding a JSON null,
        // clears its bit.
        var mask0 = -1
        var orderGroup: Int? = null
        var orderName: String? = null
        var orderEntries: Int? = null
        var catalog: Int? = null
        var catalogName: String? = null
        var buyPrice: VodPrice? = null
        var rentPrice: VodPrice? = null
        var subscription: VodOrderSubscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored and clears the bit, so the constructor receives null
                    // rather than its default. Only an absent name leaves the default in place.
                    orderGroup = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    orderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    orderEntries = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    catalog = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    catalogName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    buyPrice = nullableVodPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    rentPrice = nullableVodPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    subscription = nullableVodOrderSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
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
        if (mask0 == 0xffffff00.toInt()) {
            return VodOrder(
                orderGroup = orderGroup,
                orderName = orderName,
                orderEntries = orderEntries,
                catalog = catalog,
                catalogName = catalogName,
                buyPrice = buyPrice,
                rentPrice = rentPrice,
                subscription = subscription
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VodOrder> = this.constructorRef ?:
                VodOrder::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, VodPrice::class.java, VodPrice::class.java, VodOrderSubscription::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup lists the eight parameter types in declaration order, followed by the
            // mask int and the marker. It runs once, and constructorRef then holds the result.
            return localConstructor.newInstance(
                orderGroup,
                orderName,
                orderEntries,
                catalog,
                catalogName,
                buyPrice,
                rentPrice,
                subscription,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null properties are handed to the nullable adapters. Whether a null is written out depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VodOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderGroup")
        nullableIntAdapter.toJson(writer, value_.orderGroup)
        writer.name("orderName")
        nullableStringAdapter.toJson(writer, value_.orderName)
        writer.name("orderEntries")
        nullableIntAdapter.toJson(writer, value_.orderEntries)
        writer.name("catalog")
        nullableIntAdapter.toJson(writer, value_.catalog)
        writer.name("catalogName")
        nullableStringAdapter.toJson(writer, value_.catalogName)
        writer.name("buyPrice")
        nullableVodPriceAdapter.toJson(writer, value_.buyPrice)
        writer.name("rentPrice")
        nullableVodPriceAdapter.toJson(writer, value_.rentPrice)
        writer.name("subscription")
        nullableVodOrderSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}

/*
 * Converts Services objects to and from JSON objects with ten optional keys, each holding a nested
 * service object or null. Each nested value goes to one of four adapters resolved from the Moshi
 * instance, one per nested type, so the shapes of GenericService, ProviderService, Collector and
 * PushNotifications are decided there rather than here. fromJson records in mask0 which keys it
 * has seen and uses the plain constructor only when all ten appeared. Otherwise it calls a cached
 * defaults constructor found by reflection, so absent keys get Services' default values. toJson
 * always writes the ten names in the order of options.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.userinfo.services.Collector
import cz.garrolix.android.entities.userinfo.services.GenericService
import cz.garrolix.android.entities.userinfo.services.ProviderService
import cz.garrolix.android.entities.userinfo.services.PushNotifications
import java.lang.reflect.Constructor

class ServicesJsonAdapter(moshi: Moshi) : JsonAdapter<Services>() {
    /**
     * The index order must match the when branches in fromJson and the mask bit each branch
     * clears: vod is bit 0 (0x1) and useLcn is bit 9 (0x200).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vod", "radio", "tv", "pvr", "webViewProvider", "vastProvider", "collector", "marketingMessages", "pushNotifications", "useLcn")

    /**
     * Shared by the six GenericService properties: vod, radio, tv, pvr, marketingMessages and
     * useLcn.
     */
    private val nullableGenericServiceAdapter: JsonAdapter<GenericService?> = moshi.adapter(GenericService::class.java,
        emptySet(), "vod")

    /**
     * Shared by webViewProvider and vastProvider.
     */
    private val nullableProviderServiceAdapter: JsonAdapter<ProviderService?> = moshi.adapter(ProviderService::class.java,
        emptySet(), "webViewProvider")

    private val nullableCollectorAdapter: JsonAdapter<Collector?> = moshi.adapter(Collector::class.java,
        emptySet(), "collector")

    private val nullablePushNotificationsAdapter: JsonAdapter<PushNotifications?> = moshi.adapter(PushNotifications::class.java,
        emptySet(), "pushNotifications")

    @Volatile
    private var constructorRef: Constructor<Services>? = null

    /**
     * The capacity of 30 equals the length of the result: 21 prefix characters, 8 for "Services"
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Services").append(')')
    }

    override fun fromJson(reader: JsonReader): Services {
        // Starts with all bits set. Reading a key clears its bit even when the value is JSON null,
        // so that null then replaces the property's default. A repeated key overwrites the local
        // and clears the same bit again.
        var mask0 = -1
        var vod: GenericService? = null
        var radio: GenericService? = null
        var tv: GenericService? = null
        var pvr: GenericService? = null
        var webViewProvider: ProviderService? = null
        var vastProvider: ProviderService? = null
        var collector: Collector? = null
        var marketingMessages: GenericService? = null
        var pushNotifications: PushNotifications? = null
        var useLcn: GenericService? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 stands for a name outside options; the name and its whole value, nested or not,
            // are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    vod = nullableGenericServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    radio = nullableGenericServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    tv = nullableGenericServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    pvr = nullableGenericServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    webViewProvider = nullableProviderServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    vastProvider = nullableProviderServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    collector = nullableCollectorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    marketingMessages = nullableGenericServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    pushNotifications = nullablePushNotificationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    useLcn = nullableGenericServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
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
        if (mask0 == 0xfffffc00.toInt()) {
            return Services(
                vod = vod,
                radio = radio,
                tv = tv,
                pvr = pvr,
                webViewProvider = webViewProvider,
                vastProvider = vastProvider,
                collector = collector,
                marketingMessages = marketingMessages,
                pushNotifications = pushNotifications,
                useLcn = useLcn
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Services> = this.constructorRef ?:
                Services::class.java.getDeclaredConstructor(GenericService::class.java, GenericService::class.java, GenericService::class.java, GenericService::class.java, ProviderService::class.java, ProviderService::class.java, Collector::class.java, GenericService::class.java, PushNotifications::class.java, GenericService::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments go in constructor order, then mask0, then null for the marker. The type
            // list in the lookup above must keep the same order, or getDeclaredConstructor throws
            // at runtime.
            return localConstructor.newInstance(
                vod,
                radio,
                tv,
                pvr,
                webViewProvider,
                vastProvider,
                collector,
                marketingMessages,
                pushNotifications,
                useLcn,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null properties are handed to the writer as null; whether the name is kept depends on its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Services?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vod")
        nullableGenericServiceAdapter.toJson(writer, value_.vod)
        writer.name("radio")
        nullableGenericServiceAdapter.toJson(writer, value_.radio)
        writer.name("tv")
        nullableGenericServiceAdapter.toJson(writer, value_.tv)
        writer.name("pvr")
        nullableGenericServiceAdapter.toJson(writer, value_.pvr)
        writer.name("webViewProvider")
        nullableProviderServiceAdapter.toJson(writer, value_.webViewProvider)
        writer.name("vastProvider")
        nullableProviderServiceAdapter.toJson(writer, value_.vastProvider)
        writer.name("collector")
        nullableCollectorAdapter.toJson(writer, value_.collector)
        writer.name("marketingMessages")
        nullableGenericServiceAdapter.toJson(writer, value_.marketingMessages)
        writer.name("pushNotifications")
        nullablePushNotificationsAdapter.toJson(writer, value_.pushNotifications)
        writer.name("useLcn")
        nullableGenericServiceAdapter.toJson(writer, value_.useLcn)
        writer.endObject()
    }
}

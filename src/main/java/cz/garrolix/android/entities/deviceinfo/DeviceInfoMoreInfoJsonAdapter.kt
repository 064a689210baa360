/*
 * Converts DeviceInfoMoreInfo to and from a JSON object with five members: two lists,
 * "allowedService" and "supportedPlatforms", and three nullable strings. Any member may be left
 * out, and its declared default is then used, but the two lists must not be JSON null. fromJson
 * records presence in mask0 and chooses between the plain constructor and a reflected defaults
 * constructor cached in constructorRef. toJson writes all five members in a fixed order.
 */
package cz.garrolix.android.entities.deviceinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoMoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoMoreInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowedService", "description", "moreInfo", "supportedPlatforms", "webUrl")

    /**
     * Non-null list adapter; its elements go through the adapter Moshi has for AllowedService.
     */
    private val listOfAllowedServiceAdapter: JsonAdapter<List<AllowedService>> = moshi.adapter(Types.newParameterizedType(List::class.java, AllowedService::class.java),
        emptySet(), "allowedService")

    /**
     * Shared by description, moreInfo and webUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val listOfSupportedPlatformAdapter: JsonAdapter<List<SupportedPlatform>> = moshi.adapter(Types.newParameterizedType(List::class.java, SupportedPlatform::class.java),
        emptySet(), "supportedPlatforms")

    @Volatile
    private var constructorRef: Constructor<DeviceInfoMoreInfo>? = null

    /**
     * 40 = 21 + 18 + 1, the length of the result.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceInfoMoreInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfoMoreInfo {
        // Bits 0x1 to 0x10 follow the options order: allowedService, description, moreInfo,
        // supportedPlatforms, webUrl.
        var mask0 = -1
        var allowedService: List<AllowedService>? = null
        var description: String? = null
        var moreInfo: String? = null
        var supportedPlatforms: List<SupportedPlatform>? = null
        var webUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull. Leaving the member out entirely is
                    // accepted, and the member then falls back to its default.
                    allowedService = listOfAllowedServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedService", "allowedService", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    moreInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    supportedPlatforms = listOfSupportedPlatformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedPlatforms", "supportedPlatforms", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    webUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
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
        if (mask0 == 0xffffffe0.toInt()) {
            return DeviceInfoMoreInfo(
                allowedService = allowedService as List<AllowedService>,
                description = description,
                moreInfo = moreInfo,
                supportedPlatforms = supportedPlatforms as List<SupportedPlatform>,
                webUrl = webUrl
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceInfoMoreInfo> = this.constructorRef ?:
                DeviceInfoMoreInfo::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: input with only "allowedService" and "webUrl" gives mask0 = 0xffffffee.
            // Bits 0x2, 0x4 and 0x8 stay set, so description, moreInfo and supportedPlatforms take
            // their defaults. The arguments end with the mask and then null for the marker
            // parameter.
            return localConstructor.newInstance(
                allowedService,
                description,
                moreInfo,
                supportedPlatforms,
                webUrl,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfoMoreInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedService")
        listOfAllowedServiceAdapter.toJson(writer, value_.allowedService)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("moreInfo")
        nullableStringAdapter.toJson(writer, value_.moreInfo)
        writer.name("supportedPlatforms")
        listOfSupportedPlatformAdapter.toJson(writer, value_.supportedPlatforms)
        writer.name("webUrl")
        nullableStringAdapter.toJson(writer, value_.webUrl)
        writer.endObject()
    }
}

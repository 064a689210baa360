/*
 * Converts DeviceInfo to and from a JSON object with three optional nested objects:
 * "registration", "info" and "country". Each member is handed to the adapter Moshi returns for its
 * type, so nested parsing and its errors come from those adapters. fromJson marks present members
 * in mask0, then uses either the plain constructor or the reflected Kotlin defaults constructor
 * cached in constructorRef. toJson writes the three members in a fixed order.
 */
package cz.garrolix.android.entities.deviceinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("registration", "info", "country")

    /**
     * The three nested adapters are resolved once, when this adapter is built, not on each read.
     */
    private val nullableDeviceInfoRegistrationAdapter: JsonAdapter<DeviceInfoRegistration?> = moshi.adapter(DeviceInfoRegistration::class.java,
        emptySet(), "registration")

    private val nullableDeviceInfoMoreInfoAdapter: JsonAdapter<DeviceInfoMoreInfo?> = moshi.adapter(DeviceInfoMoreInfo::class.java,
        emptySet(), "info")

    private val nullableDeviceInfoCountryAdapter: JsonAdapter<DeviceInfoCountry?> = moshi.adapter(DeviceInfoCountry::class.java,
        emptySet(), "country")

    /**
     * Null until the first input that lacks a member; later inputs of that kind reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfo {
        // Bit 0x1 is registration, 0x2 is info and 0x4 is country. A bit still set at the end
        // means that member never appeared.
        var mask0 = -1
        var registration: DeviceInfoRegistration? = null
        var info: DeviceInfoMoreInfo? = null
        var country: DeviceInfoCountry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads the whole nested value before the loop moves on to the next name.
            when (reader.selectName(options)) {
                0 -> {
                    registration = nullableDeviceInfoRegistrationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    info = nullableDeviceInfoMoreInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    country = nullableDeviceInfoCountryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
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
        if (mask0 == 0xfffffff8.toInt()) {
            return DeviceInfo(
                registration = registration,
                info = info,
                country = country
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceInfo> = this.constructorRef ?:
                DeviceInfo::class.java.getDeclaredConstructor(DeviceInfoRegistration::class.java, DeviceInfoMoreInfo::class.java, DeviceInfoCountry::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {} leaves mask0 = -1, so all three parameters take their declared defaults.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                registration,
                info,
                country,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registration")
        nullableDeviceInfoRegistrationAdapter.toJson(writer, value_.registration)
        writer.name("info")
        nullableDeviceInfoMoreInfoAdapter.toJson(writer, value_.info)
        writer.name("country")
        nullableDeviceInfoCountryAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}

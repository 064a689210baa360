/*
 * Converts between JSON objects and AppInfo values with Moshi. fromJson reads the seven known keys
 * into nullable locals and skips unknown ones. It then checks that every non-null field was seen
 * before calling the AppInfo constructor directly; no parameter has a default, so no mask or
 * reflection is needed. toJson writes all seven fields in the order of the options list.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfo>() {
    /**
     * Indices 0 to 6 in this list are the branch numbers in fromJson, so reordering one without
     * the other routes values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersion",
        "systemVersion",
        "product",
        "serial",
        "customization",
        "isDeviceRooted",
        "bluetoothRemote")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "appVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "serial")

    /**
     * Both flags share this adapter, and a JSON null for either one is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isDeviceRooted")

    /**
     * 29 is the exact result length: 21 for the prefix, 7 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AppInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppInfo {
        var appVersion: String? = null
        var systemVersion: String? = null
        var product: String? = null
        var serial: String? = null
        var customization: String? = null
        // The flags start as null rather than false, so an absent key can be told apart from an
        // explicit false and reported as missing.
        var isDeviceRooted: Boolean? = null
        var bluetoothRemote: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an unknown key (-1) has both name and value
            // skipped so the next pair is read cleanly.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                    "appVersion", reader)
                1 -> systemVersion = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("systemVersion", "systemVersion", reader)
                2 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                    "product", reader)
                // serial is the only field that may be null or absent, and in either case it stays
                // null.
                3 -> serial = nullableStringAdapter.fromJson(reader)
                4 -> customization = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("customization", "customization", reader)
                5 -> isDeviceRooted = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isDeviceRooted", "isDeviceRooted", reader)
                6 -> bluetoothRemote = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bluetoothRemote", "bluetoothRemote", reader)
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared; a key given as JSON null has already thrown
        // unexpectedNull in the loop, and serial is not checked.
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "appVersion", reader)
        }
        if (systemVersion == null) {
            throw Util.missingProperty("systemVersion", "systemVersion", reader)
        }
        if (product == null) {
            throw Util.missingProperty("product", "product", reader)
        }
        if (customization == null) {
            throw Util.missingProperty("customization", "customization", reader)
        }
        if (isDeviceRooted == null) {
            throw Util.missingProperty("isDeviceRooted", "isDeviceRooted", reader)
        }
        if (bluetoothRemote == null) {
            throw Util.missingProperty("bluetoothRemote", "bluetoothRemote", reader)
        }
        return AppInfo(
                appVersion = appVersion,
                systemVersion = systemVersion,
                product = product,
                serial = serial,
                customization = customization,
                isDeviceRooted = isDeviceRooted,
                bluetoothRemote = bluetoothRemote
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppInfo?) {
        // Null input throws instead of being written as JSON null; wrap this adapter with
        // nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("systemVersion")
        stringAdapter.toJson(writer, value_.systemVersion)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("serial")
        nullableStringAdapter.toJson(writer, value_.serial)
        writer.name("customization")
        stringAdapter.toJson(writer, value_.customization)
        writer.name("isDeviceRooted")
        booleanAdapter.toJson(writer, value_.isDeviceRooted)
        writer.name("bluetoothRemote")
        booleanAdapter.toJson(writer, value_.bluetoothRemote)
        writer.endObject()
    }
}

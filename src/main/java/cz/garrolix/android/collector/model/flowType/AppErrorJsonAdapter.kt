/*
 * Converts between JSON objects and AppError values with Moshi. fromJson reads the eight known
 * keys into nullable locals and records in mask0 which of the defaulted parameters deviceVersion,
 * product and profile were present. When all three were read, it calls the AppError constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, which is found by reflection once
 * and cached in constructorRef. Missing required keys and JSON nulls for non-null fields raise
 * Moshi errors, unknown keys are skipped, and toJson writes all eight fields in options order.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppError>() {
    /**
     * selectName returns an index into this list, and those indices are the branch numbers in
     * fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error",
        "level",
        "appVersion",
        "customization",
        "deviceVersion",
        "product",
        "callstack",
        "profile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "callstack")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "profile")

    @Volatile
    private var constructorRef: Constructor<AppError>? = null

    /**
     * 30 is the exact result length: 21 for the prefix, 8 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AppError").append(')')
    }

    override fun fromJson(reader: JsonReader): AppError {
        var error: String? = null
        var level: String? = null
        var appVersion: String? = null
        var customization: String? = null
        var deviceVersion: String? = null
        var product: String? = null
        var callstack: String? = null
        var profile: Int? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an unknown key (-1) has both its name and
            // its value skipped so reading continues at the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a non-null field throws here, which is separate from an absent
                // key; absent keys are caught after the loop.
                0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
                    "error", reader)
                1 -> level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                    "level", reader)
                2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                    "appVersion", reader)
                3 -> customization = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("customization", "customization", reader)
                // Bit values follow parameter positions: deviceVersion is parameter 4 (0x10),
                // product is 5 (0x20) and profile is 7 (0x80); callstack at position 6 clears no
                // bit.
                4 -> {
                    deviceVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceVersion", "deviceVersion", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                        "product", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> callstack = nullableStringAdapter.fromJson(reader)
                7 -> {
                    profile = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -177 is -1 minus 0x10, 0x20 and 0x80 (176 in all), and it is reached only when all three
        // were read; if only profile is missing, mask0 is -49 and the reflective path below is
        // taken.
        if (mask0 == -177) {
            // All parameters with defaults are set, so the constructor can be called directly
            if (error == null) {
                throw Util.missingProperty("error", "error", reader)
            }
            if (level == null) {
                throw Util.missingProperty("level", "level", reader)
            }
            if (appVersion == null) {
                throw Util.missingProperty("appVersion", "appVersion", reader)
            }
            if (customization == null) {
                throw Util.missingProperty("customization", "customization", reader)
            }
            // The casts hold because deviceVersion and product are only ever assigned non-null
            // values, and their bits are cleared in those same branches.
            return AppError(
                    error = error,
                    level = level,
                    appVersion = appVersion,
                    customization = customization,
                    deviceVersion = deviceVersion as String,
                    product = product as String,
                    callstack = callstack,
                    profile = profile
            )
        }
        // The signature lists the eight parameter types, then an Int mask and the marker type,
        // which selects the defaults constructor rather than the plain one.
        val localConstructor: Constructor<AppError> = this.constructorRef
            ?: AppError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        if (error == null) {
            throw Util.missingProperty("error", "error", reader)
        }
        if (level == null) {
            throw Util.missingProperty("level", "level", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "appVersion", reader)
        }
        if (customization == null) {
            throw Util.missingProperty("customization", "customization", reader)
        }
        // mask0 tells the constructor which arguments to replace with their defaults, so a null
        // deviceVersion, product or profile is ignored while its bit is still set; the final null
        // fills the marker slot.
        return localConstructor.newInstance(error, level, appVersion, customization, deviceVersion,
            product, callstack, profile, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AppError?) {
        // Null input throws instead of being written as JSON null; wrapping this adapter with
        // nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("customization")
        stringAdapter.toJson(writer, value_.customization)
        writer.name("deviceVersion")
        stringAdapter.toJson(writer, value_.deviceVersion)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("callstack")
        nullableStringAdapter.toJson(writer, value_.callstack)
        writer.name("profile")
        nullableIntAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}

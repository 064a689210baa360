package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

/**
 * Reads and writes Status, whose three constructor parameters all have defaults. fromJson records
 * in mask0 which keys were present. When all three were read, it builds Status through the plain
 * constructor. Otherwise it uses the defaults constructor, which fills in the missing ones. That
 * constructor is found by reflection once and cached in constructorRef.
 */
class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "error", "errorDetail")

    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorDetail")

    /**
     * Volatile so a constructor found on one thread is seen by the others. Two threads may both
     * look it up, and each stores an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<Status>? = null

    /**
     * 28 is the 21-character prefix plus 6 for Status plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')')
    }

    override fun fromJson(reader: JsonReader): Status {
        // All bits start set, and reading a key clears its bit: status is bit 0, error bit 1 and
        // errorDetail bit 2. A bit still set means the default is used.
        var mask0 = -1
        // The initial false only fills the argument slot. While bit 0 stays set, the defaults
        // constructor replaces it with the declared default.
        var isSuccess: Boolean? = false
        var error: String? = null
        var errorDetail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "status", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    errorDetail = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears bit 2 and passes null, which equals the
                    // default.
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
            return Status(
                isSuccess = isSuccess as Boolean,
                error = error as String,
                errorDetail = errorDetail
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Status> = this.constructorRef ?:
                Status::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, {"error":"x"} leaves mask0 at 0xfffffffd, so isSuccess and errorDetail
            // take their defaults of false and null.
            return localConstructor.newInstance(
                isSuccess,
                error,
                errorDetail,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // isSuccess is written under the JSON name status through the AsBoolean adapter, mirroring
        // options index 0.
        writer.name("status")
        booleanAtAsBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("errorDetail")
        nullableStringAdapter.toJson(writer, value_.errorDetail)
        writer.endObject()
    }
}

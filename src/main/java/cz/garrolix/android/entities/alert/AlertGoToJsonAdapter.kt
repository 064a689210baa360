/*
 * Maps AlertGoTo to and from a JSON object with the keys screen and toast. Because toast has a
 * Kotlin default, fromJson tracks in a bit mask whether the toast key appeared. If it did, the
 * constructor is called directly. If not, a reflectively looked-up constructor that takes the mask
 * applies the default instead. toJson emits screen and then toast.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AlertGoTo].
 */
class AlertGoToJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertGoTo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen", "toast")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "screen")

    private val nullableAlertToastAdapter: JsonAdapter<AlertToast?> = moshi.adapter(
            AlertToast::class.java, emptySet(), "toast")

    @Volatile
    private var constructorRef: Constructor<AlertGoTo>? = null

    override fun fromJson(reader: JsonReader): AlertGoTo {
        var screen: String? = null
        var toast: AlertToast? = null
        // Starts as -1 with all bits set. Bit 1 stands for toast and is cleared once its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screen = nullableStringAdapter.fromJson(reader)
                1 -> {
                    toast = nullableAlertToastAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"screen":"a","toast":null} clears bit 1, so mask0 matches and toast is the
        // decoded null. {"screen":"a"} leaves mask0 at -1 and falls to the else branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            AlertGoTo(
                screen = screen,
                toast = toast
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<AlertGoTo> = this.constructorRef ?:
            AlertGoTo::class.java.getDeclaredConstructor(String::class.java, AlertToast::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. Because bit 1 is still set in mask0,
            // this constructor uses toast's default.
            localConstructor.newInstance(
                screen,
                toast,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlertGoTo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        nullableStringAdapter.toJson(writer, value_.screen)
        writer.name("toast")
        nullableAlertToastAdapter.toJson(writer, value_.toast)
        writer.endObject()
    }

    /**
     * Capacity 31 is the length of GeneratedJsonAdapter(AlertGoTo).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AlertGoTo").append(')')
    }
}

/*
 * Converts DeeplinkClientFlow to and from JSON. fromJson reads the six known keys into locals and
 * records in mask0 which of them appeared. When all six were present, it calls the normal
 * constructor. Otherwise it uses the Kotlin defaults constructor, which fills each unset key with
 * the default declared on the data class. That constructor is found by reflection on first use and
 * cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeeplinkClientFlowJsonAdapter(moshi: Moshi) : JsonAdapter<DeeplinkClientFlow>() {
    /**
     * Each name's position is both the index selectName returns and the bit cleared in mask0, from
     * action at bit 0 up to external_app_content_name at bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "link_method", "external_app_id",
        "external_app_name", "external_app_content_id", "external_app_content_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "externalAppId")

    /**
     * Volatile, so a constructor found on one thread is seen by others; two threads racing may
     * both look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<DeeplinkClientFlow>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeeplinkClientFlow)"
    override fun fromJson(reader: JsonReader): DeeplinkClientFlow {
        var action: String? = null
        var linkMethod: String? = null
        var externalAppId: String? = null
        var externalAppName: String? = null
        var externalAppContentId: String? = null
        var externalAppContentName: String? = null
        reader.beginObject()
        // Each property read clears its bit; bits still set tell the default constructor to use defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("action", "action", reader)
                            // -2 has every bit set except bit 0. The bit is cleared only after a
                            // non-null read, because a null throws above.
                            mask0 = mask0 and -2
                }
                1 -> {
                    linkMethod = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("linkMethod", "link_method",
                            reader)
                             mask0 = mask0 and -3
                }
                2 -> {
                    // An explicit JSON null is stored and still clears bit 2, so no default is
                    // substituted. The default is null as well, so the result is the same.
                    externalAppId = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and -5
                }
                3 -> {
                    externalAppName = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and -9
                }
                4 -> {
                    externalAppContentId = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and -17
                }
                5 -> {
                    externalAppContentName = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and -33
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was read, so action and
        // linkMethod are non-null and the casts hold. For example, JSON with only action gives
        // mask0 = -2 and takes the else branch.
        if (mask0 == -64) {
            @Suppress("UNCHECKED_CAST")
            return DeeplinkClientFlow(
                action = action as String,
                linkMethod = linkMethod as String,
                externalAppId = externalAppId,
                externalAppName = externalAppName,
                externalAppContentId = externalAppContentId,
                externalAppContentName = externalAppContentName
            )
        } else {
            // The lookup lists the six String parameters, then the Int mask and the
            // DefaultConstructorMarker that Kotlin adds to a constructor with default arguments.
            val localConstructor: Constructor<DeeplinkClientFlow> = this.constructorRef ?:
                    DeeplinkClientFlow::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit makes the constructor ignore the argument at that position and use its
            // default. A missing action, passed as null here, therefore becomes ACTION_USED. The
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                action,
                linkMethod,
                externalAppId,
                externalAppName,
                externalAppContentId,
                externalAppContentName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeeplinkClientFlow?) {
        value_?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
            writer.name("action")
            stringAdapter.toJson(writer, value_.action)
            writer.name("link_method")
            stringAdapter.toJson(writer, value_.linkMethod)
            writer.name("external_app_id")
            nullableStringAdapter.toJson(writer, value_.externalAppId)
            writer.name("external_app_name")
            nullableStringAdapter.toJson(writer, value_.externalAppName)
            writer.name("external_app_content_id")
            nullableStringAdapter.toJson(writer, value_.externalAppContentId)
            writer.name("external_app_content_name")
            nullableStringAdapter.toJson(writer, value_.externalAppContentName)
        writer.endObject()
    }
}

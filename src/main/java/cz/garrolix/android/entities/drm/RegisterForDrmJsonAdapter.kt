/*
 * Reads and writes RegisterForDrm as a JSON object with the single key "info", whose value is
 * handled by the DrmRegistrationInfo adapter taken from the Moshi instance. fromJson skips any
 * other keys and uses mask0 to tell whether "info" appeared; if it did not, the cached defaults
 * constructor supplies the declared default. toJson always writes the "info" key.
 */
package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterForDrmJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterForDrm>() {
    /**
     * Index 0 from selectName is "info"; every other key comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val nullableDrmRegistrationInfoAdapter: JsonAdapter<DrmRegistrationInfo?> = moshi.adapter(DrmRegistrationInfo::class.java,
        emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<RegisterForDrm>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RegisterForDrm").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterForDrm {
        // Only bit 0 is used: it is cleared when "info" is read, so the direct path needs mask0 ==
        // 0xFFFFFFFE.
        var mask0 = -1
        var info: DrmRegistrationInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    info = nullableDrmRegistrationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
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
        if (mask0 == 0xfffffffe.toInt()) {
            return RegisterForDrm(
                info = info
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterForDrm> = this.constructorRef ?:
                RegisterForDrm::class.java.getDeclaredConstructor(DrmRegistrationInfo::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {} keeps mask0 at -1 with bit 0 set, so info takes its declared default,
            // null, which is the same value an explicit "info": null gives through the direct
            // path.
            return localConstructor.newInstance(
                info,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterForDrm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableDrmRegistrationInfoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}

/*
 * Reads and writes VodStream JSON. url is required and non-null, vastUrl and timedataUrl are
 * nullable, and drm goes through whichever adapter Moshi holds for Boolean with the AsBoolean
 * qualifier. fromJson walks the object once and records in a mask which defaulted properties it
 * saw. It then calls the constructor directly, or a cached reflective one that fills in the
 * defaults.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class VodStreamJsonAdapter(moshi: Moshi) : JsonAdapter<VodStream>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "vastUrl", "timedataUrl", "drm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "vastUrl")

    /**
     * Passing an AsBoolean instance selects the qualified adapter, so the JSON form of drm is
     * whatever that adapter accepts and emits.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "drm")

    @Volatile
    private var constructorRef: Constructor<VodStream>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VodStream").append(')')
    }

    override fun fromJson(reader: JsonReader): VodStream {
        // Bit 0 belongs to url and is never cleared, because url has no default. Bits 1, 2 and 3
        // stand for vastUrl, timedataUrl and drm.
        var mask0 = -1
        var url: String? = null
        var vastUrl: String? = null
        var timedataUrl: String? = null
        var drm: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null url throws at once. An absent url is only caught by missingProperty
                    // after endObject.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    vastUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    timedataUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // drm may not be null in JSON, even though it has a default.
                    drm = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drm", "drm", reader)
                    mask0 = mask0 and 0x00000008.inv()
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
        if (mask0 == 0xfffffff1.toInt()) {
            return VodStream(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                vastUrl = vastUrl,
                timedataUrl = timedataUrl,
                drm = drm as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VodStream> = this.constructorRef ?:
                VodStream::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup matches drm as a primitive boolean. The initial false passed here is
            // ignored whenever bit 3 is still set.
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                vastUrl,
                timedataUrl,
                drm,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VodStream?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("vastUrl")
        nullableStringAdapter.toJson(writer, value_.vastUrl)
        writer.name("timedataUrl")
        nullableStringAdapter.toJson(writer, value_.timedataUrl)
        writer.name("drm")
        booleanAtAsBooleanAdapter.toJson(writer, value_.drm)
        writer.endObject()
    }
}

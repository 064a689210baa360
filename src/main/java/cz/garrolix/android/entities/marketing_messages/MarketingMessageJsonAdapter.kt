/*
 * Converts MarketingMessage to and from a JSON object with eight keys, id through closable, any of
 * which may be absent. fromJson records which keys it has read by clearing one bit per parameter
 * in mask0. When all eight were present it calls the constructor directly; otherwise it calls the
 * Kotlin defaults constructor through reflection, so absent parameters get the values declared in
 * MarketingMessage. That constructor is looked up once and cached in constructorRef, and toJson
 * writes all eight keys in declaration order.
 */
package cz.garrolix.android.entities.marketing_messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class MarketingMessageJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingMessage>() {
    /**
     * The position of each name is also its bit in mask0: position n clears bit 1 shl n, so
     * displayDuration at 6 clears 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "headline", "message", "image", "thumbnail", "qrCode", "displayDuration", "closable")

    /**
     * Long::class.javaObjectType is the boxed Long, so a JSON null comes back as null instead of
     * failing; this adapter serves both id and displayDuration.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headline")

    /**
     * Used for closable; its JSON form depends on the adapter the Moshi instance holds for the
     * AsBoolean qualifier.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "closable")

    @Volatile
    private var constructorRef: Constructor<MarketingMessage>? = null

    /**
     * 38 = 21 prefix characters + 16 of MarketingMessage + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MarketingMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): MarketingMessage {
        // -1 has every bit set; each key read clears its bit, so a bit still set at the end means
        // that key was absent.
        var mask0 = -1
        var id: Long? = null
        var headline: String? = null
        var message: String? = null
        var image: String? = null
        var thumbnail: String? = null
        var qrCode: String? = null
        var displayDuration: Long? = null
        var closable: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null is passed on rather than replaced by the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    displayDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    // Unlike the other seven keys, closable rejects an explicit null, because its
                    // parameter is a non-null Boolean with default true.
                    closable = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closable", "closable", reader)
                    mask0 = mask0 and 0x00000080.inv()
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
        if (mask0 == 0xffffff00.toInt()) {
            return MarketingMessage(
                id = id,
                headline = headline,
                message = message,
                image = image,
                thumbnail = thumbnail,
                qrCode = qrCode,
                displayDuration = displayDuration,
                closable = closable as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MarketingMessage> = this.constructorRef ?:
                MarketingMessage::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask and a null marker,
            // matching the types given to getDeclaredConstructor above; reordering the data class
            // parameters means changing both lists and the bit positions.
            return localConstructor.newInstance(
                id,
                headline,
                message,
                image,
                thumbnail,
                qrCode,
                displayDuration,
                closable,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketingMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.name("displayDuration")
        nullableLongAdapter.toJson(writer, value_.displayDuration)
        writer.name("closable")
        // closable is always written, even when it equals its default.
        booleanAtAsBooleanAdapter.toJson(writer, value_.closable)
        writer.endObject()
    }
}

/*
 * Converts Partner objects to and from JSON objects with seven optional keys, all nullable strings
 * except isDemo. fromJson reads the keys in any order into locals and clears one bit of mask0 for
 * each key it sees. It then picks a constructor: the plain one when all seven keys arrived, or
 * else a defaults constructor found by reflection, which gets mask0 so that absent keys take
 * Partner's own default values. toJson always writes all seven names in a fixed order. Besides the
 * delegate adapters built once in the constructor, the only state kept between calls is the cached
 * constructor in constructorRef.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class PartnerJsonAdapter(moshi: Moshi) : JsonAdapter<Partner>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the numbered
     * branches in fromJson and the mask bit that each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "website", "logo", "appLogo", "contact", "isDemo", "demoMessage")

    /**
     * One instance serves all six String? properties; the "name" argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Requested with the AsBoolean qualifier, so isDemo is decoded and encoded by whatever adapter
     * the Moshi instance has registered for that qualifier, not by the plain Boolean one.
     */
    private val nullableBooleanAtAsBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(AsBoolean()), "isDemo")

    @Volatile
    private var constructorRef: Constructor<Partner>? = null

    /**
     * The capacity of 29 is the exact length of the result: 21 characters of prefix, 7 for
     * "Partner" and the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Partner").append(')')
    }

    override fun fromJson(reader: JsonReader): Partner {
        // -1 has every bit set. Bit n is cleared once the key at index n is read, even if its
        // value is JSON null, so an explicit null still overrides the default. A repeated key
        // overwrites its local and clears the same bit again.
        var mask0 = -1
        var name: String? = null
        var website: String? = null
        var logo: String? = null
        var appLogo: String? = null
        var contact: String? = null
        var isDemo: Boolean? = null
        var demoMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    appLogo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    contact = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    isDemo = nullableBooleanAtAsBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    demoMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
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
        if (mask0 == 0xffffff80.toInt()) {
            return Partner(
                name = name,
                website = website,
                logo = logo,
                appLogo = appLogo,
                contact = contact,
                isDemo = isDemo,
                demoMessage = demoMessage
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Partner> = this.constructorRef ?:
                Partner::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types in the lookup above must match Partner's constructor exactly,
            // followed by the Int mask and the marker; if the property list changes, the lookup
            // fails at runtime.
            return localConstructor.newInstance(
                name,
                website,
                logo,
                appLogo,
                contact,
                isDemo,
                demoMessage,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null property is passed to the writer as null; whether its name then appears depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Partner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("appLogo")
        nullableStringAdapter.toJson(writer, value_.appLogo)
        writer.name("contact")
        nullableStringAdapter.toJson(writer, value_.contact)
        writer.name("isDemo")
        nullableBooleanAtAsBooleanAdapter.toJson(writer, value_.isDemo)
        writer.name("demoMessage")
        nullableStringAdapter.toJson(writer, value_.demoMessage)
        writer.endObject()
    }
}

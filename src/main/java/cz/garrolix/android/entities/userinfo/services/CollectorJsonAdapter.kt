/*
 * Converts Collector objects to and from JSON objects with a required enabled flag and five
 * optional nullable strings. enabled is decoded through the adapter registered for the AsBoolean
 * qualifier, and fromJson throws unless it is present and non-null. The five strings record their
 * presence in mask0. When all five were seen, the plain constructor is used; otherwise a cached
 * defaults constructor found by reflection receives the mask, so the absent strings take
 * Collector's default values. toJson writes all six names in a fixed order.
 */
package cz.garrolix.android.entities.userinfo.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class CollectorJsonAdapter(moshi: Moshi) : JsonAdapter<Collector>() {
    /**
     * The indices must match the when branches, and index n maps to mask bit n; bit 0 is never
     * cleared, because the enabled branch does not touch mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "httpEndpoint", "httpsEndpoint", "app", "clientId", "secret")

    /**
     * Declared with the non-null Boolean type, but fromJson can still return null, which the
     * enabled branch turns into an error.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "httpEndpoint")

    @Volatile
    private var constructorRef: Constructor<Collector>? = null

    /**
     * 31 is 21 prefix characters, plus 9 for "Collector", plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Collector").append(')')
    }

    override fun fromJson(reader: JsonReader): Collector {
        var mask0 = -1
        var enabled: Boolean? = null
        var httpEndpoint: String? = null
        var httpsEndpoint: String? = null
        var app: String? = null
        var clientId: String? = null
        var secret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for enabled throws right here, with the property name
                    // and path; an absent key is caught later, at construction.
                    enabled = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                1 -> {
                    httpEndpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    httpsEndpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    secret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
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
        if (mask0 == 0xffffffc1.toInt()) {
            return Collector(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                httpEndpoint = httpEndpoint,
                httpsEndpoint = httpsEndpoint,
                app = app,
                clientId = clientId,
                secret = secret
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Collector> = this.constructorRef ?:
                Collector::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above uses javaPrimitiveType, so it only matches a constructor whose
            // first parameter is a primitive boolean; the non-null value passed here fits that
            // parameter.
            return localConstructor.newInstance(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                httpEndpoint,
                httpsEndpoint,
                app,
                clientId,
                secret,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Collector?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAtAsBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("httpEndpoint")
        nullableStringAdapter.toJson(writer, value_.httpEndpoint)
        writer.name("httpsEndpoint")
        nullableStringAdapter.toJson(writer, value_.httpsEndpoint)
        writer.name("app")
        nullableStringAdapter.toJson(writer, value_.app)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("secret")
        nullableStringAdapter.toJson(writer, value_.secret)
        writer.endObject()
    }
}

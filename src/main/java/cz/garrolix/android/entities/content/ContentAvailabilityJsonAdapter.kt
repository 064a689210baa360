/*
 * Reads and writes a ContentAvailability as a JSON object with five optional properties. fromJson
 * reads each known property through one of two shared nullable adapters, one for the String and
 * one for all four Doubles, and skips unknown names. It records in a bit mask which properties
 * appeared. When all five appear, the ordinary constructor runs. Otherwise a reflective
 * constructor that takes the mask lets the class supply its own defaults for the absent ones.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ContentAvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentAvailability>() {

    /**
     * Set by the first fromJson call that finds a property absent, then reused so the reflective
     * lookup is not repeated; concurrent first calls may each look it up before one stores it.
     */
    @Volatile private var constructorRef: Constructor<ContentAvailability>? = null

    /**
     * The position here is the index selectName returns, so 0 is accessProblem and 4 is reachTo;
     * names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "accessProblem", "accessFrom", "accessTo", "reachFrom", "reachTo")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accessProblem")


    /**
     * Uses the boxed Double type so a JSON null becomes a null property instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "accessFrom")


    override fun toString(): String =
            buildString(41) {
                append("GeneratedJsonAdapter(").append("ContentAvailability").append(')')
            }


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContentAvailability {
        reader.beginObject()
        var accessProblem: String? = null
        var accessFrom: Double? = null
        var accessTo: Double? = null
        var reachFrom: Double? = null
        var reachTo: Double? = null
        // A set bit marks a property missing from the JSON, left to the constructor's default
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessProblem = nullableStringAdapter.fromJson(reader)
                    // Option i clears bit i. An explicit JSON null still clears the bit, so the
                    // property gets null and not its default. A repeated key only overwrites the
                    // earlier value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    accessFrom = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    accessTo = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    reachFrom = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    reachTo = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing the five low bits of -1 removes 31 and leaves -32, so any other mask means at
        // least one property was absent.
        if (mask == -32) {
            return ContentAvailability(
                    accessProblem = accessProblem,
                    accessFrom = accessFrom,
                    accessTo = accessTo,
                    reachFrom = reachFrom,
                    reachTo = reachTo
            )
        }
        // Example: JSON with only accessProblem and reachTo clears bits 0 and 4, giving mask -18.
        // Bits 1 to 3 stay set, so this constructor applies the defaults for accessFrom, accessTo
        // and reachFrom.
        val localConstructor = this.constructorRef ?: ContentAvailability::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. For properties whose mask bit is set, the
        // constructor uses the default in place of the passed null.
        return localConstructor.newInstance(
                accessProblem,
                accessFrom,
                accessTo,
                reachFrom,
                reachTo,
                mask,
                null
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ContentAvailability?) {
        // Null is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in fixed order whatever their values, and nulls go through
        // the nullable adapters.
        writer.beginObject()
        writer.name("accessProblem")
        nullableStringAdapter.toJson(writer, value_.accessProblem)
        writer.name("accessFrom")
        nullableDoubleAdapter.toJson(writer, value_.accessFrom)
        writer.name("accessTo")
        nullableDoubleAdapter.toJson(writer, value_.accessTo)
        writer.name("reachFrom")
        nullableDoubleAdapter.toJson(writer, value_.reachFrom)
        writer.name("reachTo")
        nullableDoubleAdapter.toJson(writer, value_.reachTo)
        writer.endObject()
    }
}

/*
 * Converts VoucherInfo objects to and from JSON objects with six keys: isAssigned as a nullable
 * Boolean and five nullable strings. fromJson fills its locals from whichever keys appear and
 * always calls the constructor with all six, so an absent key yields null rather than any default
 * the class may declare. toJson writes the six names in a fixed order.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherInfo>() {
    /**
     * selectName returns the index into this list, and the numbered branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAssigned", "packageName", "expiration", "type", "service", "period")

    /**
     * A plain Boolean adapter with no qualifier, so isAssigned accepts only what that adapter
     * accepts.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAssigned")

    /**
     * Shared by packageName, expiration, type, service and period.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "packageName")

    /**
     * 33 is 21 prefix characters, plus 11 for "VoucherInfo", plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VoucherInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): VoucherInfo {
        // Each local stays null unless its key appears; a repeated key overwrites the earlier
        // value.
        var isAssigned: Boolean? = null
        var packageName: String? = null
        var expiration: String? = null
        var type: String? = null
        var service: String? = null
        var period: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isAssigned = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    expiration = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    service = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    period = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask is kept, so every argument is passed explicitly, including null for each missing
        // key.
        return VoucherInfo(
            isAssigned = isAssigned,
            packageName = packageName,
            expiration = expiration,
            type = type,
            service = service,
            period = period
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoucherInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAssigned")
        nullableBooleanAdapter.toJson(writer, value_.isAssigned)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("expiration")
        nullableStringAdapter.toJson(writer, value_.expiration)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("service")
        nullableStringAdapter.toJson(writer, value_.service)
        writer.name("period")
        nullableStringAdapter.toJson(writer, value_.period)
        writer.endObject()
    }
}

/*
 * Defines an enum annotation together with the Moshi factory and adapter that honour it. The
 * factory returns a FallbackEnumJsonAdapter only for unqualified enum types that carry
 * FallbackEnum. The adapter maps JSON strings to constants by position and returns the fallback
 * constant for any value it does not recognise.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * An enum read with this annotation turns an unknown JSON value into the constant [name] instead
 * of failing. Constants are matched by their [Json] name, else by their own name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FallbackEnum(val name: String) {

    companion object {
        @JvmField
        val ADAPTER_FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Qualified uses of the type fall through to other factories.
                if (annotations.isNotEmpty()) return null
                val rawType = Types.getRawType(type)
                if (!rawType.isEnum) return null
                val annotation = rawType.getAnnotation(FallbackEnum::class.java) ?: return null
                // nullSafe makes a JSON null read as null, not as the fallback.
                @Suppress("UNCHECKED_CAST")
                return FallbackEnumJsonAdapter(rawType as Class<out Enum<*>>, annotation.name).nullSafe()
            }
        }
    }
}

private class FallbackEnumJsonAdapter<T : Enum<*>>(enumType: Class<T>, fallbackName: String) : JsonAdapter<T>() {

    private val constants: Array<T> = enumType.enumConstants
    /**
     * names lines up with constants by index, so an index from selectString picks the matching
     * constant. Example: constants A and B, with B annotated Json("b"), give the names "A" and
     * "b".
     */
    private val names: Array<String> = Array(constants.size) { index ->
        val constant = constants[index]
        enumType.getField(constant.name).getAnnotation(Json::class.java)?.name ?: constant.name
    }
    private val options = JsonReader.Options.of(*names)
    /**
     * This matches the constant's own name, not its Json name; if no constant matches, first
     * throws when the adapter is built.
     */
    private val fallback: T = constants.first { it.name == fallbackName }

    override fun fromJson(reader: JsonReader): T {
        // Returns -1 for an unlisted string, and also when the next token is not a string, such as
        // a number.
        val index = reader.selectString(options)
        if (index != -1) return constants[index]
        // Consumes the unrecognised value so that the reader moves past it.
        reader.skipValue()
        return fallback
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // enumConstants lists constants in declaration order, so the ordinal indexes the matching
        // JSON name.
        writer.value(value?.let { names[it.ordinal] })
    }
}

/*
 * Wraps the List adapter Moshi would otherwise choose, so that a JSON null reads as an empty list.
 * Writing passes straight through to that adapter.
 */
package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads a JSON null list as an empty list; everything else goes to the next List adapter.
 */
class NullToEmptyListJsonAdapter(private val delegate: JsonAdapter<List<*>>) : JsonAdapter<List<*>>() {

    override fun fromJson(reader: JsonReader): List<*>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed here; otherwise the reader would still sit on it
            // when the caller continues.
            reader.nextNull<Unit>()
            return emptyList<Any>()
        }
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: List<*>?) {
        delegate.toJson(writer, value)
    }

    companion object {
        @JvmField
        val FACTORY = object : Factory {
            override fun create(type: java.lang.reflect.Type, annotations: Set<Annotation>,
                                moshi: com.squareup.moshi.Moshi): JsonAdapter<*>? {
                // Only unqualified List types are wrapped.
                if (annotations.isNotEmpty()) return null
                if (Types.getRawType(type) != List::class.java) return null
                // nextAdapter skips this factory, so the delegate is the adapter Moshi would have
                // used without it, and no recursion occurs.
                val delegate = moshi.nextAdapter<List<*>>(this, type, annotations)
                return NullToEmptyListJsonAdapter(delegate)
            }
        }
    }
}

/*
 * Reads and writes VodEvent JSON with Moshi: id through an Int adapter that rejects null, duration
 * through a nullable Int adapter, and audioList through a List<String> adapter. fromJson reads the
 * object in one pass and clears a mask bit for each property it finds. When all three were present
 * it calls the constructor directly, and otherwise it uses a cached reflective defaults
 * constructor.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodEventJsonAdapter(moshi: Moshi) : JsonAdapter<VodEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "duration", "audioList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "audioList")

    @Volatile
    private var constructorRef: Constructor<VodEvent>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("VodEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): VodEvent {
        var mask0 = -1
        // id starts as 0, so the cast on the direct path cannot meet null. On the other path the
        // set mask bit makes the constructor use its own default instead.
        var id: Int? = 0
        var duration: Int? = null
        var audioList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null is accepted here and still clears bit 1, so null is passed
                    // explicitly; this gives the same result as the default null.
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    audioList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioList", "audioList", reader)
                    mask0 = mask0 and 0x00000004.inv()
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
        if (mask0 == 0xfffffff8.toInt()) {
            return VodEvent(
                id = id as Int,
                duration = duration,
                audioList = audioList as List<String>
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VodEvent> = this.constructorRef ?:
                VodEvent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup lists id as primitive int and duration as boxed Integer, which is how
            // Kotlin maps Int and Int? on the JVM. A different list would make
            // getDeclaredConstructor throw.
            return localConstructor.newInstance(
                id,
                duration,
                audioList,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VodEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("audioList")
        listOfStringAdapter.toJson(writer, value_.audioList)
        writer.endObject()
    }
}

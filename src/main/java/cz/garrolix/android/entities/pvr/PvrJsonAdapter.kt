/*
 * Reads and writes Pvr as a JSON object with the keys summary and records, handing each value to
 * the adapter Moshi supplies for its type. fromJson walks the object once and tracks in a bit mask
 * whether records was present. It then builds the Pvr through the plain constructor, or through
 * the Kotlin defaults constructor that is found by reflection and cached in constructorRef.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PvrJsonAdapter(moshi: Moshi) : JsonAdapter<Pvr>() {
    /**
     * The name order fixes the indexes selectName returns: 0 for summary, 1 for records, -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "records")

    private val pvrSummaryAdapter: JsonAdapter<PvrSummary> = moshi.adapter(PvrSummary::class.java,
        emptySet(), "summary")

    private val listOfPvrRecordTempModelAdapter: JsonAdapter<List<PvrRecordTempModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, PvrRecordTempModel::class.java),
        emptySet(), "records")

    /**
     * Volatile, so a constructor looked up on one thread is seen by the others. Two threads racing
     * may each look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Pvr>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Pvr").append(')')
    }

    override fun fromJson(reader: JsonReader): Pvr {
        // Bit 1 stands for records and starts set, and reading the key clears it. With records
        // present the mask ends as -1 and the complement of 2, which is -3, or 0xfffffffd.
        var mask0 = -1
        var summary: PvrSummary? = null
        var records: List<PvrRecordTempModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    summary = pvrSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                }
                1 -> {
                    // An explicit null for records fails here, while an absent key falls back to
                    // emptyList through the mask. A repeated key overwrites the earlier value.
                    records = listOfPvrRecordTempModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "records", reader)
                    mask0 = mask0 and 0x00000002.inv()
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
        if (mask0 == 0xfffffffd.toInt()) {
            return Pvr(
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                records = records as List<PvrRecordTempModel>
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Pvr> = this.constructorRef ?:
                Pvr::class.java.getDeclaredConstructor(PvrSummary::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                summary ?: throw Util.missingProperty("summary", "summary", reader),
                records,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Pvr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        pvrSummaryAdapter.toJson(writer, value_.summary)
        writer.name("records")
        listOfPvrRecordTempModelAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}

/*
 * Reads and writes PvrSummary, four required values under availableDuration, recordedDuration,
 * recordedDurationDetail and freeDuration. The three durations share one Duration adapter chosen
 * by the AsDuration qualifier with TimeUnit.SECONDS. The detail object goes to the adapter Moshi
 * gives for PvrSummary.Detail. With no defaults there is no mask: fromJson accepts the keys in any
 * order and checks all four only after endObject.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

class PvrSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<PvrSummary>() {
    /**
     * selectName returns 0 to 3 in this order and the when branches depend on it, so a new key
     * must go at the end or the branches must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availableDuration", "recordedDuration", "recordedDurationDetail", "freeDuration")

    /**
     * One instance serves all three Duration keys. The property name given to moshi.adapter only
     * labels errors from the lookup.
     */
    private val durationAtAsDurationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
        setOf(`PvrSummaryJsonAdapter$annotationImpl$cz_garrolix_android_entities_adapter_moshi_AsDuration$0`(TimeUnit.SECONDS)), "availableDuration")

    private val detailAdapter: JsonAdapter<PvrSummary.Detail> = moshi.adapter(PvrSummary.Detail::class.java,
        emptySet(), "recordedDurationDetail")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PvrSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): PvrSummary {
        var availableDuration: Duration? = null
        var recordedDuration: Duration? = null
        var recordedDurationDetail: PvrSummary.Detail? = null
        var freeDuration: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull, naming the property and the
                    // JSON key. An absent key fails later with missingProperty.
                    availableDuration = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableDuration", "availableDuration", reader)
                }
                1 -> {
                    recordedDuration = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordedDuration", "recordedDuration", reader)
                }
                2 -> {
                    recordedDurationDetail = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordedDurationDetail", "recordedDurationDetail", reader)
                }
                3 -> {
                    freeDuration = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeDuration", "freeDuration", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the written order, so with several keys missing the error
        // names the first of availableDuration, recordedDuration, recordedDurationDetail and
        // freeDuration.
        return PvrSummary(
            availableDuration = availableDuration ?: throw Util.missingProperty("availableDuration", "availableDuration", reader),
            recordedDuration = recordedDuration ?: throw Util.missingProperty("recordedDuration", "recordedDuration", reader),
            recordedDurationDetail = recordedDurationDetail ?: throw Util.missingProperty("recordedDurationDetail", "recordedDurationDetail", reader),
            freeDuration = freeDuration ?: throw Util.missingProperty("freeDuration", "freeDuration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PvrSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableDuration")
        // Every field is written, in the same order as the read options. A null value_ fails
        // before beginObject, so nothing partial is written.
        durationAtAsDurationAdapter.toJson(writer, value_.availableDuration)
        writer.name("recordedDuration")
        durationAtAsDurationAdapter.toJson(writer, value_.recordedDuration)
        writer.name("recordedDurationDetail")
        detailAdapter.toJson(writer, value_.recordedDurationDetail)
        writer.name("freeDuration")
        durationAtAsDurationAdapter.toJson(writer, value_.freeDuration)
        writer.endObject()
    }
}

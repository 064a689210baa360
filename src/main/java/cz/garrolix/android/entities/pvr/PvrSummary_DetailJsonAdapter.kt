/*
 * Reads and writes PvrSummary.Detail, three required durations keyed single, series and tvshow,
 * all through one Duration adapter qualified by AsDuration with TimeUnit.SECONDS. Missing keys and
 * JSON nulls both throw, and unknown keys are skipped. toJson writes all three back under the same
 * keys.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

class PvrSummary_DetailJsonAdapter(moshi: Moshi) : JsonAdapter<PvrSummary.Detail>() {
    /**
     * The JSON key is the lower-case tvshow while the property is tvShow. The index order 0, 1, 2
     * matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("single", "series", "tvshow")

    private val durationAtAsDurationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
        setOf(`PvrSummary_DetailJsonAdapter$annotationImpl$cz_garrolix_android_entities_adapter_moshi_AsDuration$0`(TimeUnit.SECONDS)), "single")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PvrSummary.Detail").append(')')
    }

    override fun fromJson(reader: JsonReader): PvrSummary.Detail {
        var single: Duration? = null
        var series: Duration? = null
        var tvShow: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    single = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("single", "single", reader)
                }
                1 -> {
                    series = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
                }
                2 -> {
                    // The Util calls take the Kotlin property name first and the JSON key second,
                    // which is why tvShow and tvshow differ here.
                    tvShow = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tvShow", "tvshow", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the written order, so if single and tvshow are both absent
        // the error names single.
        return PvrSummary.Detail(
            single = single ?: throw Util.missingProperty("single", "single", reader),
            series = series ?: throw Util.missingProperty("series", "series", reader),
            tvShow = tvShow ?: throw Util.missingProperty("tvShow", "tvshow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PvrSummary.Detail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("single")
        durationAtAsDurationAdapter.toJson(writer, value_.single)
        writer.name("series")
        durationAtAsDurationAdapter.toJson(writer, value_.series)
        // Written as tvshow, so the output reads back through this same adapter.
        writer.name("tvshow")
        durationAtAsDurationAdapter.toJson(writer, value_.tvShow)
        writer.endObject()
    }
}

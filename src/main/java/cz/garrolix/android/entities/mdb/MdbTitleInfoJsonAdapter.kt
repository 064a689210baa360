/*
 * Converts MdbTitleInfo to and from a JSON object with the keys series, seasons, episodes and
 * recordings; recordings is a JSON object whose names become the map keys. Each key may be absent,
 * and mask0 tracks absence with one bit per parameter. When all four keys were read the
 * constructor is called directly. Otherwise a reflectively found defaults constructor gives the
 * absent parameters their declared values: a null series or an empty list or map. Nested
 * SeasonInfo, Program and RecordInfo values go through their own adapters from the same Moshi
 * instance.
 */
package cz.garrolix.android.entities.mdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.eventdetail.response.SeasonInfo
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.pvr.RecordInfo
import java.lang.reflect.Constructor

class MdbTitleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MdbTitleInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("series", "seasons", "episodes", "recordings")

    private val nullableSeriesInfoAdapter: JsonAdapter<SeriesInfo?> = moshi.adapter(SeriesInfo::class.java,
        emptySet(), "series")

    private val listOfSeasonInfoAdapter: JsonAdapter<List<SeasonInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, SeasonInfo::class.java),
        emptySet(), "seasons")

    private val listOfProgramAdapter: JsonAdapter<List<Program>> = moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java),
        emptySet(), "episodes")

    /**
     * Reads a JSON object into Map<String, RecordInfo>, each name becoming a key and each value
     * going through the RecordInfo adapter.
     */
    private val mapOfStringRecordInfoAdapter: JsonAdapter<Map<String, RecordInfo>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, RecordInfo::class.java),
        emptySet(), "recordings")

    @Volatile
    private var constructorRef: Constructor<MdbTitleInfo>? = null

    /**
     * 34 = 21 prefix characters + 12 of MdbTitleInfo + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MdbTitleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): MdbTitleInfo {
        var mask0 = -1
        var series: SeriesInfo? = null
        var seasons: List<SeasonInfo>? = null
        var episodes: List<Program>? = null
        var recordings: Map<String, RecordInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    series = nullableSeriesInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // seasons, episodes and recordings may be absent but not null: an explicit
                    // null throws here, while an absent key falls back to an empty collection.
                    seasons = listOfSeasonInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasons", "seasons", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    episodes = listOfProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodes", "episodes", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    recordings = mapOfStringRecordInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordings", "recordings", reader)
                    mask0 = mask0 and 0x00000008.inv()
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
        if (mask0 == 0xfffffff0.toInt()) {
            return MdbTitleInfo(
                series = series,
                seasons = seasons as List<SeasonInfo>,
                episodes = episodes as List<Program>,
                recordings = recordings as Map<String, RecordInfo>
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MdbTitleInfo> = this.constructorRef ?:
                MdbTitleInfo::class.java.getDeclaredConstructor(SeriesInfo::class.java, List::class.java, List::class.java, Map::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the four values, then mask0 and a null marker, in the order of the
            // parameter types listed for getDeclaredConstructor.
            return localConstructor.newInstance(
                series,
                seasons,
                episodes,
                recordings,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MdbTitleInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        nullableSeriesInfoAdapter.toJson(writer, value_.series)
        writer.name("seasons")
        // Empty collections are written as [] and {}, so a round trip reproduces them instead of
        // omitting the keys.
        listOfSeasonInfoAdapter.toJson(writer, value_.seasons)
        writer.name("episodes")
        listOfProgramAdapter.toJson(writer, value_.episodes)
        writer.name("recordings")
        mapOfStringRecordInfoAdapter.toJson(writer, value_.recordings)
        writer.endObject()
    }
}

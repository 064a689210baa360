/*
 * Converts ContentShowMeta objects to and from JSON with Moshi, handing each field to a per-type
 * adapter obtained once from the Moshi instance passed in. Reading walks the JSON object, matches
 * each key by index against a fixed name table and keeps the decoded value in a local. The object
 * is then built from 21 of those values, and seasonId is assigned afterwards only if its key
 * appeared. Writing emits all 22 keys in the name table's order, and keys not in the table are
 * skipped on read.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentShowMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ContentShowMeta>()
{
    /**
     * Positions in this table are the case numbers in fromJson's when, so adding, removing or
     * reordering a name means renumbering those branches to match, or values land in the wrong
     * field.
     */
    private val options = JsonReader.Options.of("watched", "year", "ratingStars",
            "duration", "shortTitle", "episodeNo", "seasonNo", "externalLinks",
            "origins", "genres", "actors", "directors", "screenwriters",
            "cameramen", "music", "keywords", "trailer", "series", "bundleID",
            "mdbTitleID", "pictograms", "seasonId")

    private val nullableContentWatchedAdapter = moshi.adapter<ContentWatched?>(
            ContentWatched::class.java, emptySet(), "watched")
    private val nullableStringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(), "year")
    /**
     * Shared by ratingStars, duration and bundleID; javaObjectType asks for the boxed Double so
     * the property type can hold null instead of a primitive.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
            Double::class.javaObjectType, emptySet(), "ratingStars")
    /**
     * Shared by episodeNo, seasonNo, mdbTitleID and seasonId, boxed for the same reason as the
     * Double adapter.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
            Long::class.javaObjectType, emptySet(), "episodeNo")
    private val nullableContentShowExternalLinkAdapter = moshi.adapter<ContentShowExternalLink?>(
            ContentShowExternalLink::class.java, emptySet(), "externalLinks")
    /**
     * One adapter is reused for all eight ContentList fields, origins through keywords.
     */
    private val nullableContentListAdapter = moshi.adapter<ContentList?>(
            ContentList::class.java, emptySet(), "origins")
    private val nullableContentStreamAdapter = moshi.adapter<ContentStream?>(
            ContentStream::class.java, emptySet(), "trailer")
    private val nullableContentAdapter = moshi.adapter<Content?>(
            Content::class.java, emptySet(), "series")
    /**
     * The element type has to be spelled out with a parameterized type because List::class.java
     * alone carries no element type.
     */
    private val nullableListOfContentPictogramAdapter = moshi.adapter<List<ContentPictogram>?>(
            Types.newParameterizedType(List::class.java, ContentPictogram::class.java),
            emptySet(), "pictograms")

    /**
     * Capacity 37 equals the length of the appended text, so the builder never has to grow.
     */
    override fun toString() = StringBuilder(37)
            .append("GeneratedJsonAdapter(ContentShowMeta)")
            .toString()

    /**
     * Every field starts at null, so keys missing from the JSON leave it null, and a key seen
     * twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): ContentShowMeta
    {
        var watched: ContentWatched? = null
        var year: String? = null
        var ratingStars: Double? = null
        var duration: Double? = null
        var shortTitle: String? = null
        var episodeNo: Long? = null
        var seasonNo: Long? = null
        var externalLinks: ContentShowExternalLink? = null
        var origins: ContentList? = null
        var genres: ContentList? = null
        var actors: ContentList? = null
        var directors: ContentList? = null
        var screenwriters: ContentList? = null
        var cameramen: ContentList? = null
        var music: ContentList? = null
        var keywords: ContentList? = null
        var trailer: ContentStream? = null
        var series: Content? = null
        var bundleID: Double? = null
        var mdbTitleID: Long? = null
        var pictograms: List<ContentPictogram>? = null
        var seasonId: Long? = null
        // A separate flag is needed because null alone cannot tell an absent key from one present
        // with a JSON null, and "seasonId": null must still overwrite the value ContentShowMeta
        // starts with.
        var seasonIdSet = false

        reader.beginObject()
        while (reader.hasNext())
        {
            // selectName returns the key's index in options, for example 9 for "genres", or -1 for
            // a key not in the table.
            when (reader.selectName(options))
            {
                -1 ->
                {
                    // On -1 the name has not been consumed, so it is skipped first; calling
                    // skipValue alone would land on the name rather than its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> watched = nullableContentWatchedAdapter.fromJson(reader)
                1 -> year = nullableStringAdapter.fromJson(reader)
                2 -> ratingStars = nullableDoubleAdapter.fromJson(reader)
                3 -> duration = nullableDoubleAdapter.fromJson(reader)
                4 -> shortTitle = nullableStringAdapter.fromJson(reader)
                5 -> episodeNo = nullableLongAdapter.fromJson(reader)
                6 -> seasonNo = nullableLongAdapter.fromJson(reader)
                7 -> externalLinks = nullableContentShowExternalLinkAdapter.fromJson(reader)
                8 -> origins = nullableContentListAdapter.fromJson(reader)
                9 -> genres = nullableContentListAdapter.fromJson(reader)
                10 -> actors = nullableContentListAdapter.fromJson(reader)
                11 -> directors = nullableContentListAdapter.fromJson(reader)
                12 -> screenwriters = nullableContentListAdapter.fromJson(reader)
                13 -> cameramen = nullableContentListAdapter.fromJson(reader)
                14 -> music = nullableContentListAdapter.fromJson(reader)
                15 -> keywords = nullableContentListAdapter.fromJson(reader)
                16 -> trailer = nullableContentStreamAdapter.fromJson(reader)
                17 -> series = nullableContentAdapter.fromJson(reader)
                18 -> bundleID = nullableDoubleAdapter.fromJson(reader)
                19 -> mdbTitleID = nullableLongAdapter.fromJson(reader)
                20 -> pictograms = nullableListOfContentPictogramAdapter.fromJson(reader)
                21 ->
                {
                    seasonId = nullableLongAdapter.fromJson(reader)
                    seasonIdSet = true
                }
            }
        }
        reader.endObject()
        // Values are passed by position and must follow the constructor's parameter order;
        // swapping two fields of the same type, such as genres and actors, would still compile but
        // exchange their data.
        val result = ContentShowMeta(watched, year, ratingStars, duration, shortTitle, episodeNo,
                seasonNo, externalLinks, origins, genres, actors, directors, screenwriters,
                cameramen, music, keywords, trailer, series, bundleID, mdbTitleID, pictograms)
        // seasonId is not a constructor parameter; only overwrite it when present in the JSON
        if (seasonIdSet)
        {
            result.seasonId = seasonId
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ContentShowMeta?)
    {
        if (value_ == null)
        {
            // A null value cannot be written here; callers that need null support use the
            // nullSafe() wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("watched")
        nullableContentWatchedAdapter.toJson(writer, value_.watched)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.name("ratingStars")
        nullableDoubleAdapter.toJson(writer, value_.ratingStars)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value_.duration)
        writer.name("shortTitle")
        nullableStringAdapter.toJson(writer, value_.shortTitle)
        writer.name("episodeNo")
        nullableLongAdapter.toJson(writer, value_.episodeNo)
        writer.name("seasonNo")
        nullableLongAdapter.toJson(writer, value_.seasonNo)
        writer.name("externalLinks")
        nullableContentShowExternalLinkAdapter.toJson(writer, value_.externalLinks)
        writer.name("origins")
        nullableContentListAdapter.toJson(writer, value_.origins)
        writer.name("genres")
        nullableContentListAdapter.toJson(writer, value_.genres)
        writer.name("actors")
        nullableContentListAdapter.toJson(writer, value_.actors)
        writer.name("directors")
        nullableContentListAdapter.toJson(writer, value_.directors)
        writer.name("screenwriters")
        nullableContentListAdapter.toJson(writer, value_.screenwriters)
        writer.name("cameramen")
        nullableContentListAdapter.toJson(writer, value_.cameramen)
        writer.name("music")
        nullableContentListAdapter.toJson(writer, value_.music)
        writer.name("keywords")
        nullableContentListAdapter.toJson(writer, value_.keywords)
        writer.name("trailer")
        nullableContentStreamAdapter.toJson(writer, value_.trailer)
        writer.name("series")
        nullableContentAdapter.toJson(writer, value_.series)
        writer.name("bundleID")
        nullableDoubleAdapter.toJson(writer, value_.bundleID)
        writer.name("mdbTitleID")
        nullableLongAdapter.toJson(writer, value_.mdbTitleID)
        writer.name("pictograms")
        nullableListOfContentPictogramAdapter.toJson(writer, value_.pictograms)
        // seasonId is written even though it is not a constructor argument, so a round trip
        // through fromJson restores it through the seasonIdSet path.
        writer.name("seasonId")
        nullableLongAdapter.toJson(writer, value_.seasonId)
        writer.endObject()
    }
}

package cz.garrolix.android.entities.mdb

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.eventdetail.response.SeasonInfo
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.pvr.RecordInfo

/**
 * A series title of the movie database with its seasons and episodes on one channel.
 * [recordings] maps an episode's mdbTitleId (as a string) to its recording.
 */
@JsonClass(generateAdapter = true)
data class MdbTitleInfo(
    val series: SeriesInfo? = null,
    val seasons: List<SeasonInfo> = emptyList(),
    val episodes: List<Program> = emptyList(),
    val recordings: Map<String, RecordInfo> = emptyMap()
)

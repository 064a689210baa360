/*
 * Assembles a Series.Broadcast from an MdbTitleInfo. Seasons keep the title's order, and each
 * holds the episodes whose season equals its id. Each episode gets the shared PlayableFactory, the
 * channel, the series id, the preferred playable and its recording when there is one.
 */
package cz.garrolix.android.entities.series

import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.mdb.MdbTitleInfo
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import javax.inject.Inject

/**
 * Builds a broadcast series from its mdb title: each season gets the episodes whose program names
 * that season, each episode its recording when there is one.
 */
class BroadcastSeriesCreator @Inject constructor(private val playableFactory: PlayableFactory) {

    fun createFromMdbTitleInfo(channel: Channel, mdbTitleInfo: MdbTitleInfo, detailContext: DetailContext): Series.Broadcast {
        // The detail context picks PVR over TS for every episode of the series.
        val preferredPlayable = if (detailContext.prioritizePvr) Episode.PreferredPlayable.PVR else Episode.PreferredPlayable.TS
        val seriesInfo = requireNotNull(mdbTitleInfo.series) { "The mdb title names no series." }
        val seriesId = seriesInfo.id
        val seasons = mdbTitleInfo.seasons.map { seasonInfo ->
            Season.Broadcast(seasonInfo, mdbTitleInfo.episodes
                .filter { it.season == seasonInfo.id }
                .map { program ->
                    Episode.Broadcast(playableFactory, preferredPlayable, channel, program, seriesId,
                        mdbTitleInfo.recordings[program.mdbTitleId?.toString()])
                })
        }
        return Series.Broadcast(seriesInfo, channel, seasons)
    }
}

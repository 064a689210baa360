/*
 * Caches MDB title info per channel and title for five minutes through BaseRepository. Keys are
 * shaped "mdb:<titleId>:<channelId>", which the "mdb*" pattern covers both for change messages and
 * for clearing. The Series and Episode overloads only pick the ids out and delegate.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.entities.mdb.MdbTitleInfo
import cz.garrolix.android.entities.series.Episode
import cz.garrolix.android.entities.series.Series
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.androidapi.Api
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.Duration
import timber.log.Timber

private val TTL_MDB = Duration.standardMinutes(5)

@Reusable
class MdbTitleRepository @Inject constructor(
    private val api: Api,
    private val baseRepository: BaseRepository
) {
    val mdbChangedMessage: BaseRepository.RxKeyUpdateMessage<MdbTitleInfo> =
        baseRepository.createKeyUpdateMessage("mdb*")


    // region API

    /** Gets [MdbTitleInfo]. Uses inner caching. */
    fun getMdbTitleInfo(channelId: String, mdbTitleId: Long): Single<MdbTitleInfo> {
        Timber.d("#PVR => About to cache getMdbTitleInfo($channelId, $mdbTitleId)")
        val fetchFreshSingle = api.getMdbTitleInfo(channelId, mdbTitleId)
        // The title id comes before the channel id: title 7 on channel "c1" gives "mdb:7:c1".
        val cacheKey = "mdb:$mdbTitleId:$channelId"
        return baseRepository.cachedSingle(cacheKey, fetchFreshSingle, TTL_MDB)
    }

    fun getMdbTitleInfo(series: Series.Broadcast): Single<MdbTitleInfo> =
        getMdbTitleInfo(series.channel.id, series.id!!)

    fun getMdbTitleInfo(episode: Episode.Broadcast): Single<MdbTitleInfo> =
        getMdbTitleInfo(episode.playable.channel.id, episode.seriesId)

    // endregion API


    /** Deletes mdb cache. */
    fun clearCache() {
        // Removes every key matching "mdb*", including each per-channel title entry.
        baseRepository.clearKeys("mdb*")
    }
}

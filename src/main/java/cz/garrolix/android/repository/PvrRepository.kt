/*
 * Serves the user's PVR recordings by handing Api.getPvr to BaseRepository.cachedSingle under
 * KEY_PVR with a 30-minute TTL. The record lookups map that same Single. getPvrContent goes
 * straight to ApiContent with no caching. clearCache drops the key.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.pvr.Pvr
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.androidapi.model.PosterSize
import dagger.Reusable
import io.reactivex.Single
import org.joda.time.Duration
import javax.inject.Inject

/**
 * The cached Single, clearCache and pvrChangedMessage all use this one key, so they refer to the
 * same entry.
 */
private const val KEY_PVR = "pvr"

private val TTL_PVR = Duration.standardMinutes(30)

@Reusable
class PvrRepository @Inject constructor(
    private val baseRepository: BaseRepository,
    private val api: Api,
    private val apiContent: ApiContent
) : Repository {

    val pvrChangedMessage = baseRepository.createKeyUpdateMessage<Pvr>(KEY_PVR)

    override fun clearCache() {
        baseRepository.clearKeys(KEY_PVR)
    }

    fun getPvr(): Single<Pvr> = baseRepository.cachedSingle(KEY_PVR, api.getPvr("widevine"), TTL_PVR)

    suspend fun getPvrContent(): ContentResult<Content> = apiContent.getPvr(BackdropSize.HIGH.size, PosterSize.HIGH.size)

    fun getSingleRecords(): Single<List<Record>> =
        getPvr().map(Pvr::singleRecords)

    // Yields an empty Optional when no single record matches; otherwise the first match in list
    // order wins.
    fun findSingleRecord(predicate: (Record) -> Boolean): Single<Optional<Record>> =
        getPvr().map {
            it.singleRecords.firstOrNull(predicate).toOptional()
        }

}

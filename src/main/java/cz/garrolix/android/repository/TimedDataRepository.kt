/*
 * Fetches timed data for a URL. When asked, it caches the result for thirty minutes under a key
 * built from the URL's hashCode.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.entities.timeddata.TimedData
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api

import dagger.Reusable

import io.reactivex.Single

import javax.inject.Inject
import org.joda.time.Duration

private val TTL_TIMED_DATA = Duration.standardMinutes(30)

@Reusable
class TimedDataRepository @Inject constructor(
        private val baseRepository: BaseRepository,
        private val api: Api
) : Repository {

    fun getTimedData(url: String, useCache: Boolean): Single<TimedData> {
        val timedData = api.getTimedData(url)
        // Without caching, only the first emitted item is kept, and an empty source fails with
        // NoSuchElementException through firstOrError.
        return if (useCache) baseRepository.cachedSingle("timed-data:${url.hashCode()}", timedData, TTL_TIMED_DATA)
                else timedData.firstOrError()
    }

    override fun clearCache() {

    }

}

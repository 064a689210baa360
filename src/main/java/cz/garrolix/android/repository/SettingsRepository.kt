/*
 * Gives the stream qualities offered by the server by mapping the API response to its list of
 * qualities and handing that Single to BaseRepository.cachedSingle under one fixed key, which
 * clearCache later clears.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.entities.StreamQuality
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject

@Reusable
class SettingsRepository @Inject constructor(
    private val baseRepository: BaseRepository,
    private val api: Api
) : Repository {

    /**
     * The stream qualities the server offers, cached until the cache is cleared.
     */
    fun getStreamQualities(): Single<List<StreamQuality>> =
        baseRepository.cachedSingle(KEY_STREAM_QUALITIES, api.getStreamQualities().map { it.qualities })

    /**
     * Same Single as getStreamQualities(); without the JvmName this getter would compile to a
     * method with the same JVM name and signature and clash with it.
     */
    val streamQualities: Single<List<StreamQuality>>
        @JvmName("streamQualitiesSingle") get() = getStreamQualities()

    override fun clearCache() {
        baseRepository.clearKeys(KEY_STREAM_QUALITIES)
    }

    private companion object {
        const val KEY_STREAM_QUALITIES = "stream-qualities"
    }
}

/*
 * Builds time-shift stream requests for live events and for recordings. Each request goes through
 * baseRepository.cachedSingle with a one-minute TTL. The cache key joins the event or record id
 * with the stream quality, the Chromecast flag and the capabilities cache key, so a change in any
 * of these gives a separate entry. clearCache drops both key families.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.TimeShift
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.Capabilities

import dagger.Reusable

import io.reactivex.Single

import javax.inject.Inject
import org.joda.time.Duration
import javax.inject.Named
import javax.inject.Provider

import timber.log.Timber

/**
 * Stream addresses expire on the server, so a time shift is kept only briefly.
 */
private val TTL_TIMESHIFT = Duration.standardMinutes(1)

@Reusable
class TimeShiftRepository @Inject constructor(
        private val baseRepository: BaseRepository,
        private val api: Api,
        @Named("capabilities") private val capabilitiesProvider: Provider<Capabilities>,
        @Named("streamQuality") private val streamQuality: Provider<Int>,
        @Named("usesTsOverrun") private val usesTsOverrun: Boolean,
        @Named("isChromecastActive") private val isChromecastActiveProvider: Provider<Boolean>
) : Repository {

    fun getEventTimeShift(program: Program): Single<TimeShift> {
        // Throws NullPointerException when the program has no eventId.
        return getEventTimeShift(program.eventId!!)
    }

    fun getEventTimeShift(eventId: String): Single<TimeShift> {
        Timber.d("getEventTimeShift, eventId: $eventId")
        // Read once, so the cache key, the DRM argument and the Chromecast argument all agree
        // within one call.
        val isChromecastActive = isChromecastActiveProvider.get()
        // The DRM argument is "0" while Chromecast is active, otherwise "widevine"; only the event
        // request passes usesTsOverrun. Example: event 42 at quality 3 with Chromecast on gives
        // the key "event-timeshift:42:3:true:" followed by the capabilities key.
        return baseRepository.cachedSingle(
                "event-timeshift:$eventId:${generateCacheKeySuffix(isChromecastActive)}",
                api.getTimeShift(eventId, "m3u8"
                        , "m3u8"
                        , if (isChromecastActive) "0" else "widevine"
                        , capabilitiesProvider.get().capabilities
                        , streamQuality.get()
                        , isChromecastActive
                        , usesTsOverrun),
                TTL_TIMESHIFT)
    }

    fun getRecordTimeShift(recordId: Long): Single<TimeShift> {
        val isChromecastActive = isChromecastActiveProvider.get()
        // Same request and key scheme as the event path, keyed by the record id and without
        // usesTsOverrun.
        return baseRepository.cachedSingle(
                "record-timeshift:$recordId:${generateCacheKeySuffix(isChromecastActive)}",
                api.getRecordTimeShift(recordId, "m3u8"
                        , "m3u8"
                        , if (isChromecastActive) "0" else "widevine"
                        , capabilitiesProvider.get().capabilities, streamQuality.get()
                        , isChromecastActive),
                TTL_TIMESHIFT)
    }

    private fun generateCacheKeySuffix(isChromecast: Boolean): String {
        return "${streamQuality.get()}:$isChromecast:${capabilitiesProvider.get().generateCacheKey()}"
    }

    // Both patterns end in an asterisk so they cover the keys built by the two getters above.
    override fun clearCache() {
        baseRepository.clearKeys(
                "event-timeshift*",
                "record-timeshift*"
        )
    }
}

/*
 * Wraps the Api recording calls (record, delete, prolong) and follows each success with a PVR and
 * MDB cache reset plus a fresh PVR load. Callers see only completion or error. A null input
 * completes without any request. ContentRepository's debounced invalidation also calls
 * deleteAndRebuildCache.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.entities.eventdetail.response.EpgEventWithSeries
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.androidapi.model.PosterSize
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

@Reusable
class EventRepository @Inject constructor(
    private val pvrRepository: PvrRepository,
    private val mdbTitleRepository: MdbTitleRepository,
    private val api: Api
) {


    fun getEventWithSeries(eventId: String): Single<EpgEventWithSeries> {
        return api.getEpgEventWithSeriesInfo(eventId, BackdropSize.HIGH, PosterSize.HIGH)
            .firstOrError()
    }

    fun deleteAndRebuildCache(): Observable<*> {
        // fromCallable holds back the clearing until subscription, so calling this method alone
        // clears nothing; the PVR reload starts only after both caches are emptied.
        return Observable.fromCallable {
            Timber.d("#PvrMdbCache Deleting cache")
            pvrRepository.clearCache()
            mdbTitleRepository.clearCache()
        }.flatMap {
            pvrRepository.getPvr().toObservable()
        }
    }

    fun record(program: Program?): Completable {
        // ignoreElements discards the reload's items and passes on only completion or error.
        return performRecord(program).ignoreElements()
    }

    fun delete(record: Record?): Completable {
        if (record == null) {
            return Completable.complete()
        }
        // The rebuild runs once for each item the delete call emits.
        return api.deleteRecord(record.recordInfo.id)
            .flatMap {
                deleteAndRebuildCache()
            }.ignoreElements()
    }

    fun prolong(record: Record?): Completable {
        return performProlong(record).ignoreElements()
    }

    private fun performRecord(
        program: Program?
    ): Observable<*> {
        return if (program == null) Observable.empty<Any>()
        else api.recordEventAndGetId(program.eventId)
            .flatMap {
                deleteAndRebuildCache()
            }
    }

    private fun performProlong(
        record: Record?
    ): Observable<*> {
        return if (record == null) Observable.empty<Any>()
        else {
            api.prolongRecord(
                record.recordInfo.id).flatMap {
                deleteAndRebuildCache()
            }
        }
    }

}

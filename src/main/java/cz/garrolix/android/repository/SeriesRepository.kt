package cz.garrolix.android.repository

import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.mdb.MdbTitleInfo
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.series.BroadcastSeriesCreator
import cz.garrolix.android.entities.series.Episode
import cz.garrolix.android.entities.series.Series
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidapi.Api

import dagger.Reusable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

/** Returns series data from API
 * This repository doesn't use caching.
 */
@Reusable
class SeriesRepository @Inject constructor(
        private val mdbTitleRepository: MdbTitleRepository,
        private val channelRepository: ChannelRepository,
        private val pvrRepository: PvrRepository,
        private val seriesCreator: BroadcastSeriesCreator,
        private val api: Api
) {

    fun getBroadcastSeries(seriesInfo: SeriesInfo, detailContext: DetailContext): Single<Series.Broadcast> {
        return getBroadcastSeries(seriesInfo.channel, seriesInfo.id, detailContext)
    }

    fun getBroadcastSeries(channelId: String, mdbTitleId: Long, detailContext: DetailContext): Single<Series.Broadcast> {
        val channel = channelRepository.getChannelById(channelId)
        val mdbTitleInfo = mdbTitleRepository.getMdbTitleInfo(channelId, mdbTitleId)
        // Both lookups must succeed; if either Single fails, the zipped Single fails and no series
        // is created.
        return Single.zip(channel, mdbTitleInfo, BiFunction<Channel, MdbTitleInfo, Series.Broadcast>
        { channel: Channel, mdbTitleInfo: MdbTitleInfo ->
            seriesCreator.createFromMdbTitleInfo(channel, mdbTitleInfo, detailContext)
        })
    }

    /**
     * Every rule or record change goes through here, so the cached PVR and title data never
     * outlive a server-side change.
     */
    private fun deleteAndRebuildCache(): Observable<*> {
        // fromCallable defers the clearing until subscription, so nothing is cleared unless the
        // returned chain is subscribed.
        return Observable.fromCallable {
            Timber.d("#PvrMdbCache Deleting cache")
            // Caches are cleared before the PVR is fetched below, so that fetch always runs after
            // the clear.
            pvrRepository.clearCache()
            mdbTitleRepository.clearCache()
        }.flatMap { pvrRepository.getPvr().toObservable() }
    }

    fun record(seriesInfo: SeriesInfo): Completable {
        return performRecord(seriesInfo).ignoreElements()
    }

    /** Creates a new recording rule for given [seriesInfo], or activates an existing one.
     * Repositories are deleted and rebuilt on mdb-related actions
     */
    private fun performRecord(seriesInfo: SeriesInfo): Observable<*> {
        // A null ruleId means no rule exists yet, so one is created from the title; otherwise the
        // existing rule is reactivated.
        var ruleId = seriesInfo.ruleId
        val channel = seriesInfo.channel

        // activate the existing rule if there is one
        return (if (ruleId == null)
                    api.createRuleByMdb(channel, seriesInfo.id)
                else
                    api.activateRule(ruleId))
                .flatMap { deleteAndRebuildCache() }
    }

    fun delete(seriesInfo: SeriesInfo): Completable {
        return performDelete(seriesInfo).ignoreElements()
    }

    /** Deletes [seriesInfo] records from PVR
     * Repositories are deleted and rebuilt on mdb-related actions
     */
    private fun performDelete(seriesInfo: SeriesInfo): Observable<*> {
        return api.deleteMdbRecords(seriesInfo.channel, seriesInfo.id)
                .flatMap { deleteAndRebuildCache() }
    }

    fun stopRecording(seriesInfo: SeriesInfo): Completable {
        return deleteRule(seriesInfo, false)
    }

    fun stopRecordingAndDelete(series: SeriesInfo): Completable {
        return deleteRule(series, true)
    }

    private fun deleteRule(seriesInfo: SeriesInfo, cascadeDelete: Boolean): Completable {
        return performDeleteRule(seriesInfo, cascadeDelete).ignoreElements()
    }

    /** Deletes the recording rule of given [seriesInfo], with its records if [cascadeDelete] is set.
     * Repositories are deleted and rebuilt on mdb-related actions
     */
    private fun performDeleteRule(seriesInfo: SeriesInfo, cascadeDelete: Boolean): Observable<*> {
        // The inner return exits the function, so the error branch is only reached when ruleId is
        // null; the caller gets a failed Completable, not a thrown exception.
        return seriesInfo.ruleId?.let { ruleId ->
            return api.deleteRule(ruleId, cascadeDelete)
                    .flatMap { deleteAndRebuildCache() }
        } ?: Observable.error<Any>(IllegalStateException("No rule ID given for series"))
    }

    fun prolong(seriesInfo: SeriesInfo): Completable {
        return performProlong(seriesInfo).ignoreElements()
    }

    /** Prolongs recording rule with given seriesInfo's ruleId
     */
    private fun performProlong(seriesInfo: SeriesInfo): Observable<*> {
        // Same shape as performDeleteRule: a missing ruleId becomes an IllegalStateException
        // error.
        return seriesInfo.ruleId?.let { ruleId ->
            return api.prolongRule(ruleId)
                    .flatMap { deleteAndRebuildCache() }
        } ?: Observable.error<Any>(IllegalStateException("No rule ID given for series"))
    }

    /** Procedure for deleting records.
     * Episode.id is the mdbTitleId from the mdb episodes API.
     * Episode.record.id is the PVR record, that needs to be deleted.
     *
     * Steps to make the deletion.
     * 1. delete the PvrRecord
     * 2. get the updated episode from API for its program
     * 3. update the episode
     * 4. unset record flag
     * Repositories are deleted and rebuilt on mdb-related actions
     */
    fun deleteEpisode(episode: Episode.Broadcast): Completable {
        // An episode without recordInfo has nothing to delete, so this completes at once without
        // any API call.
        episode.recordInfo
                ?.let { record ->
                    return api.deleteRecord(record.id)
                            .flatMap {
                                /**
                                 * The cache is rebuilt before the title info is read, so the
                                 * episode is refreshed from the new data rather than the cached
                                 * copy. If no episode matches by id, the program is left as is but
                                 * the record flag is still cleared.
                                 */
                                deleteAndRebuildCache()
                                        .flatMapSingle {
                                            // 2. get the updated episode from API for its program
                                            mdbTitleRepository.getMdbTitleInfo(episode)
                                                    .map { mdbTitleInfo: MdbTitleInfo ->
                                                        // 3. update the episode
                                                        mdbTitleInfo.episodes
                                                                .firstOrNull { it.mdbTitleId == episode.id }
                                                                ?.let { episode.updateProgram(it) }
                                                        // 4. unset record flag
                                                        episode.setNotRecorded()
                                                    }
                                        }
                            }
                            .ignoreElements()
                } ?: return Completable.complete()
    }

    /** Procedure for prolonging records.
     * Episode.id is the mdbTitleId from the mdb episodes API.
     * Episode.record.id is the PVR record, that needs to be prolonged.
     *
     * Steps to make the prolongation.
     * 1. prolong the PvrRecord
     * 2. get the updated episode from API for its recording
     * 3. update the episode's record info
     * Repositories are deleted and rebuilt on mdb-related actions
     */
    fun prolongEpisode(episode: Episode.Broadcast): Completable {
        episode.recordInfo
                ?.let { record ->
                    return api.prolongRecord(record.id)
                            .flatMap {
                                /**
                                 * As in deleteEpisode, the cache is rebuilt first. If there is no
                                 * recording under this episode's id, its record info stays
                                 * unchanged.
                                 */
                                deleteAndRebuildCache()
                                        .flatMapSingle {
                                            // 2. get the updated episode from API for its recording
                                            mdbTitleRepository.getMdbTitleInfo(episode)
                                                    .map { mdbTitleInfo: MdbTitleInfo ->
                                                        // 3. update the episode
                                                        mdbTitleInfo.recordings[episode.id?.toString()]
                                                                ?.let { episode.setRecorded(it) }
                                                        // RxJava 2 forbids null from map, and the let above
                                                        // yields null when no recording is found, so Unit is
                                                        // returned instead.
                                                        Unit
                                                    }
                                        }
                            }
                            .ignoreElements()
                } ?: return Completable.complete()
    }
}

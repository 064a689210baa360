/*
 * Serves EPG program windows for TV and radio channels through two cache layers. The first layer
 * is a per-type in-memory map of EpgRange to EpgSegment with a matching state map. The second is
 * the Room database behind EpgCacheDatabaseCalls, whose stored ranges are mirrored in
 * databaseStates. A window request finds the range missing from memory and checks whether the
 * database already holds it; if not, it downloads that range from the API and stores it, prunes
 * memory around the requested time, loads the range from the database into memory and cuts the
 * answer from the contiguous memory block. assureInitialized must fill databaseStates before any
 * database missing-range check means anything. Live segments hold the current window per type,
 * with an hourly refresh and a daily database purge available as scheduled jobs.
 */
package cz.garrolix.android.repository.epg

import cz.garrolix.android.common.extensions.hourFloor
import cz.garrolix.android.common.extensions.isIn
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.epg.ChannelId
import cz.garrolix.android.entities.epg.EpgRange
import cz.garrolix.android.entities.epg.EpgSegment
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.rxjava.scheduler.Priority
import cz.garrolix.android.repository.rxjava.scheduler.RxPS
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.BackdropSize
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.Minutes
import timber.log.Timber
import java.util.TreeMap
import java.util.TreeSet
import kotlin.math.floor

/**
 * Half-width in hours of the window purgeMemory keeps around the requested time; with centerTime
 * 14:00 it becomes 02:00 to 02:00 the next day before clamping to the maximal range.
 */
private const val PURGE_HOURS = 12

/**
 * Picks the memory location for a type; getMissingRangeIn only uses this value in its log lines,
 * including when database states are checked.
 */
fun EpgRepository.Type.toDataLocation(): EpgRepository.DataLocation {
    return when (this) {
        EpgRepository.Type.TV -> EpgRepository.DataLocation.TV_MEMORY
        EpgRepository.Type.RADIO -> EpgRepository.DataLocation.RADIO_MEMORY
    }
}

/**
 * Delegates to the nullable channel type, so a channel without a type counts as TV.
 */
fun Channel.getRepositoryType(): EpgRepository.Type {
    return this.type.getRepositoryType()
}

/**
 * Only RADIO maps to the radio cache; null and every other channel type fall back to TV.
 */
fun Channel.ChannelType?.getRepositoryType(): EpgRepository.Type {
    return when (this) {
        Channel.ChannelType.RADIO -> EpgRepository.Type.RADIO
        else -> EpgRepository.Type.TV
    }
}

/**
 * Inverse of the mapping above, used to filter the database query by channel type.
 */
fun EpgRepository.Type.getChannelType(): Channel.ChannelType {
    return when (this) {
        EpgRepository.Type.TV -> Channel.ChannelType.TV
        EpgRepository.Type.RADIO -> Channel.ChannelType.RADIO
    }
}

@Singleton
class EpgRepository @Inject constructor(
        private val timeInfo: TimeInfo,
        private val channelsRepository: ChannelRepository,
        private val api: Api,
        private val database: EpgCacheDatabaseCalls,
        private val baseRepository: BaseRepository,
        private val preferences: Preferences,
        private val rangeUtil: EpgRepositoryRangeUtil
) {

    /**
     * Database state indexed by EpgRanges.
     */
    private val databaseStates: TreeMap<EpgRange, State> = TreeMap()

    /**
     * Supplies the per-priority schedulers that runOnEpgThread switches onto.
     */
    private val rxPs = RxPS(50)

    /**
     * Runs the upstream on the EPG scheduler of the given priority and switches back to [originalScheduler].
     */
    private fun runOnEpgThread(completable: Completable, priority: Priority = Priority.HIGH, originalScheduler: Scheduler = Schedulers.io()) =
        Completable.complete().observeOn(rxPs.getScheduler(priority)).andThen(completable).observeOn(originalScheduler)

    /**
     * Same hop as the Completable overload: the empty Completable completes on the EPG scheduler,
     * so andThen subscribes to the Single there, and the result is delivered on originalScheduler,
     * Schedulers.io() by default.
     */
    private fun <R> runOnEpgThread(single: Single<R>, priority: Priority = Priority.HIGH, originalScheduler: Scheduler = Schedulers.io()) =
        Completable.complete().observeOn(rxPs.getScheduler(priority)).andThen(single).observeOn(originalScheduler)

    /**
     * Set once databaseStates has been filled from the saved ranges; destroy resets it so the next
     * assureInitialized reloads from the database.
     */
    private var isInitialized = false

    /**
     * Tv memory states indexed by EpgRanges.
     */
    private val tvMemoryStates: TreeMap<EpgRange, State> = TreeMap()
    /**
     * Memory indexed EpgSegments. Each EpgSegment has an EpgRange.
     *
     * Index of memory equals state index in memory state map.
     */
    private val tvMemory: TreeMap<EpgRange, EpgSegment> = TreeMap()

    /**
     * Radio memory states indexed by EpgRanges.
     */
    private val radioMemoryStates: TreeMap<EpgRange, State> = TreeMap()
    /**
     * Memory indexed EpgSegments. Each EpgSegment has an EpgRange.
     *
     * Index of memory equals state index in memory state map.
     */
    private val radioMemory: TreeMap<EpgRange, EpgSegment> = TreeMap()

    init {
        Timber.d("#epg #cache Creating new repository")
    }

    /**
     * TV and radio keep separate maps, so purging or filling one type never touches the other.
     */
    private fun getMemoryStates(type: Type): TreeMap<EpgRange, State> =
            when (type) {
                Type.TV     -> tvMemoryStates
                Type.RADIO  -> radioMemoryStates
            }

    private fun getMemory(type: Type): TreeMap<EpgRange, EpgSegment> =
            when (type) {
                Type.TV     -> tvMemory
                Type.RADIO  -> radioMemory
            }


    /**
     * Tv segment covering current hour.
     */
    private var liveTvSegment: EpgSegment? = null

    /**
     * Radio segment covering current hour.
     */
    private var liveRadioSegment: EpgSegment? = null

    /**
     * Null until initialLiveSegmentLoad or updateLiveSegments has assigned the segment.
     */
    private fun getLiveSegment(type: Type): EpgSegment? =
            when (type) {
                Type.TV     -> liveTvSegment
                Type.RADIO  -> liveRadioSegment
            }

    /**
     * Returns null while the live segment of the channel's type is not loaded.
     */
    fun getLiveSegmentForChannel(channel: Channel): TreeSet<Program>? =
            when (channel.getRepositoryType()) {
                Type.TV     -> liveTvSegment
                Type.RADIO  -> liveRadioSegment
            }?.getProgramsOnChannel(channel)

    /**
     * Initializes repository. Is ran everywhere where [getWindowAndUpdateCacheIfNeeded] or [purgeDatabaseIfNeeded] are called. <br/>
     * Does nothing if already initialized. Is NOT threadsafe.
     */
    private fun assureInitialized(): Completable =
            if (isInitialized) {
                // The flag is read when the Completable is built, not when it is subscribed, so
                // two chains built before the first load finishes both reload the states.
                Completable.complete()
            } else {
                database.getSavedRanges() // read operation
                    .doOnSubscribe { Timber.d("#cache Initializing cache...") }
                    .flatMapCompletable { ranges ->
                        Completable.fromAction({
                            // Clearing first makes a repeated load replace the states instead of
                            // merging with old ones; every saved range is then marked CACHED.
                            databaseStates.clear()
                            ranges.forEach { databaseStates.put(it, State.CACHED) }
                            // Set only after the map is filled, so a failed read leaves the
                            // repository uninitialised and the next call tries again.
                            isInitialized = true
                        })
                    }
                    .doOnComplete { Timber.d("#cache Cache initialized... $databaseStates") }
            }

    /**
     * Maximal date range for DB
     *
     * @return
     */
    private fun getMaxRange(): EpgRange = rangeUtil.getMaxRange()

    /**
     * Gets dates which are missing from the cache described by [statesMap].<br/>
     * Returns null if nothing is missing.
     *
     * @param localTimeTarget
     * @param statesMap
     * @return
     */
    @Synchronized
    private fun getMissingRangeIn(localTimeTarget: DateTime, location: DataLocation, statesMap: TreeMap<EpgRange, State>, onlyCached: Boolean = false): EpgRange? =
        rangeUtil.getMissingRangeIn(localTimeTarget, location, statesMap, onlyCached)

    /**
     * Compute segment. Only singular values `range.start` and `range.end` are used.
     *
     * @param range
     * @return
     */
    @Synchronized
    fun getWindowFromApi(range: EpgRange): Single<EpgSegment> {
        // Start is converted to server time and the length is passed as whole minutes between
        // start and end, so 06:00 to 18:00 asks for 720 minutes; the range's channel bounds are
        // not sent. singleOrError turns an empty or multi-item response into an error.
        return api
                .getEpgWindow(timeInfo.getServerTime(range.start), Minutes.minutesBetween(range.start, range.end).minutes, true, null, BackdropSize.HIGH, null) // read operation
                .singleOrError()
                .map { EpgSegment(range, EpgSegment.convertToSortedMap(it)) }
    }

    /**
     * Searches EPG programs matching [query].
     *
     * @param query
     * @return list of found programs
     */
    fun search(query: String): Single<List<Program>>
            = api.searchEpg(query, true).singleOrError()

    /**
     * Collects every program of the contiguous memory block around range.centerTime and keeps, per
     * channel, only those overlapping the range: with 06:00 to 18:00 a 05:00 to 06:00 program is
     * dropped because its end is not after 06:00, while 17:30 to 18:30 stays. If no block holds
     * the centre, the segment is empty.
     */
    private fun getWindowFromMemory(memoryMap: TreeMap<EpgRange, EpgSegment>, range: EpgRange): EpgSegment =
            getProgramsInMemory(memoryMap, range.centerTime)
                .mapValues { (_, data) -> TreeSet(data.filter { program ->
                    program.endTime.isAfter(range.start)
                            && program.startTime.isBefore(range.end)
                    })}
                .let{ EpgSegment(range, it) }

    private fun getWindowFromMemory(type: Type, range: EpgRange): EpgSegment =
            getWindowFromMemory(getMemory(type), range)

    /**
     * Downloads one range and persists it; the database state is marked only after the
     * transactional insert succeeds, so a failed download or insert leaves the range missing and
     * it is requested again on the next window request.
     */
    private fun downloadWindow(range: EpgRange): Completable {
        Timber.d("#epg #cache Downloading window $range Thread ${Thread.currentThread().id}")
        // blockingGet runs inside fromCallable, so the API call blocks the subscribing thread,
        // which is the EPG scheduler when reached from getWindowAndUpdateCacheIfNeeded.
        return assureInitialized() // read operation
        .andThen(Observable.fromCallable { getWindowFromApi(range).blockingGet() })
            .flatMapCompletable { segment ->
                val list = segment.programMap.values.flatten()
                // The program map is flattened into one list across all channels, and the range
                // row is written in the same transaction as the programs.
                Timber.d("#epg #cache programDao insertAll (${list.size})")
                database.insertPrograms(range, list) // write operation
            }
                .andThen(Completable.fromAction({
                    // The in-memory record is made only after the database write has completed.
                    addDatabaseSegment(range)
                    Timber.d("#epg #cache Download window OK. Inserted segment to DB")
                }))

    }

    /**
     * Constructs segments from database or uses available data from memory.
     *
     * @param type
     * @param range
     * @return [EpgSegment]
     */
    private fun constructRangeFromDatabase(type: Type, range: EpgRange): Single<EpgSegment> {
        //prefer using memory data over database data
        if (type == Type.TV && liveTvSegment != null && range == liveTvSegment?.range) {
            // The live segment is reused only when the requested range equals its range exactly;
            // any other range is read from the database.
            return Single.just(liveTvSegment!!)
        } else if (type == Type.RADIO && liveRadioSegment != null && range == liveRadioSegment?.range) {
            return Single.just(liveRadioSegment!!)
        }
        // Programs are filtered by channel type and by the range's start and end; the range's
        // channel bounds are not part of the query.
        val channelType = type.getChannelType()
        return database
                .getProgramsInRangeSingle(channelType, range) // read operation
                .map { result ->
                    Timber.d("#epg #cache getWindow() constructing EPG (${result.size} items)")
                    // Groups the flat database result by channelId before converting it into the
                    // segment's map.
                    val resultMap = result
                            .groupByTo(mutableMapOf<String, MutableList<Program>>(), { it.channelId }, { it })
                    EpgSegment(range, EpgSegment.convertToSortedMap(resultMap))
                }
    }

    /**
     * Main single stop for data. Updates database cache.
     *
     */
    private fun getWindowAndUpdateCacheIfNeeded(type: Type, centerTime: DateTime): Single<EpgSegment> {
        // The requested window is 6 hours either side of centerTime, clamped to the maximal range
        // and floored to hours: 14:25 gives 08:25 to 20:25, stored as 08:00 to 20:00.
        val range = rangeUtil.getSegmentRange(centerTime)

        return assureInitialized()
            .andThen(Single.fromCallable { // read operation
                Timber.d("#epg #cache getWindow() ${centerTime.toString("d.M. HH:mm")}")
                // Missing range computed from the type's memory states; None means memory already
                // covers the window as getMissingRangeIn sees it.
                getMissingRangeIn(centerTime, type.toDataLocation(), getMemoryStates(type), false).toOptional()
            })
            .flatMap { mmrOpt ->
                when (mmrOpt) {
                    is Optional.None -> Single.fromCallable {
                        Timber.d("#epg #cache getWindow() mmr is empty, getting window from memory")
                        // Fast path with no database or API access.
                        getWindowFromMemory(type, range)
                    }
                    is Optional.Some -> {
                        val mmr: EpgRange = mmrOpt.value
                        Timber.d("#epg #cache getWindow() mmr is not empty, getting window from memory")

                        assureInitialized()
                            .andThen(Single.fromCallable { // read operation
                                // Database coverage is checked around the centre of the memory
                                // gap, not around centerTime, so any download targets the part
                                // memory needs.
                                getMissingRangeIn(mmr.centerTime, type.toDataLocation(), databaseStates, false).toOptional()
                                        .also { Timber.d("#epg #cache getWindow() getting mdr") }
                            })
                            .flatMapCompletable { mdrOpt ->
                                when (mdrOpt) {
                                    is Optional.Some -> downloadWindow(mdrOpt.value)
                                    is Optional.None -> {
                                        Timber.d("#epg #cache getWindow() mdr is empty")
                                        // Nothing to download when the database already holds the
                                        // range.
                                        Completable.complete()
                                    }
                                }
                            }
                            .andThen(Completable.fromAction { purgeMemory(type, centerTime) })
                            .andThen(constructRangeFromDatabase(type, mmr))
                            .map { epgSegment ->
                                addMemorySegment(type, mmr, epgSegment)
                                // Memory was pruned around centerTime before the gap segment was
                                // added, so the new segment survives; the answer is then cut from
                                // the merged block around the window's centre, which may span
                                // several stored segments or cover only part of the window if the
                                // block does not reach its ends.
                                getWindowFromMemory(type, range)
                            }
                    }
                }
            }
            .let { runOnEpgThread(it) }
    }

    /**
     * Null when the live segment for the type is not loaded; only the live segment is consulted,
     * not the memory cache.
     */
    fun getCurrentLiveProgram(type: EpgRepository.Type, channel: Channel, liveTime: DateTime): Program? =
            getLiveSegment(type)?.getCurrentProgramOnChannel(channel, liveTime)

    /**
     * Goes straight to the API; none of this class's caches are read or written.
     */
    fun getEvent(eventId: String): Single<Program> =
        baseRepository.uncachedSingle(api.getEpgEvent(eventId, BackdropSize.MEDIUM, null))

    /**
     * Clears both memory caches at IMMEDIATE priority while databaseStates and live segments stay.
     * The lock covers only building the Completable; the clearing runs later on the EPG scheduler.
     */
    @Synchronized
    fun purgeMemory(): Completable
        = Completable.fromAction(::doPurgeMemory)
            .let { runOnEpgThread(it, Priority.IMMEDIATE) }

    /**
     * Is synchronized, can be ran safely in parallel.
     *
     * @param type
     * @param centerTime
     */
    @Synchronized
    private fun purgeMemory(type: Type, centerTime: DateTime) {
        // Example: centerTime 14:00 with stored 08:00-20:00, 20:00-23:00 and 23:30-05:30 keeps the
        // first two and drops the third, because it does not start at 23:00.
        Timber.d("#epg Purging ${centerTime}")
        //keep only entries overlapping 12 hours around centerTime
        val pruneStart = centerTime.minusHours(PURGE_HOURS)
        val pruneEnd = centerTime.plusHours(PURGE_HOURS)
        // The prune range is clamped and floored like every prepared range, so near the EPG edges
        // it spans less than 24 hours.
        val pruneRange = rangeUtil.prepareRange(pruneStart, pruneEnd)

        val keep = mutableListOf<EpgRange>()
        var floorEntry: EpgRange?

        //Keep loaded by ui entry
        floorEntry = getMemoryStates(type).floorKey(rangeUtil.prepareRangeAsKey(centerTime))
        // The entry at or below centerTime is kept only if it actually contains centerTime;
        // otherwise nothing is kept and every entry is purged.
        if (floorEntry != null && floorEntry.isInRangeX(centerTime)) {
            keep.add(floorEntry)
            var neighbour: EpgRange = floorEntry
            var entry: EpgRange?

            //Keep loaded entries before ui entry
            entry = getMemoryStates(type).lowerKey(neighbour)
            // Walks downward while each entry ends exactly where the last kept one starts and
            // still overlaps the prune range; the first gap or non-overlapping entry stops the
            // walk.
            while (entry != null
                    && entry.end.isEqual(neighbour.start)
                    && pruneRange.overlaps(entry)
                    ) {
                keep.add(entry)
                neighbour = entry
                entry = getMemoryStates(type).lowerKey(entry)
            }

            //Keep loaded entries after ui entry
            neighbour = floorEntry
            entry = getMemoryStates(type).higherKey(neighbour)
            // Mirror walk upward over entries starting exactly at the last kept entry's end.
            while (entry != null
                    && entry.start.isEqual(neighbour.end)
                    && pruneRange.overlaps(entry)
                    ) {
                keep.add(entry)
                neighbour = entry
                entry = getMemoryStates(type).higherKey(entry)
            }
        }

        //Purge everything else
        val iterator = getMemoryStates(type).entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            // State has only CACHED, so every entry outside the kept chain is removed, from the
            // state map through the iterator and from the memory map by removeMemorySegment.
            if (value == State.CACHED && !keep.contains(key)) {
                iterator.remove()
                removeMemorySegment(type, key)
            }
        }
        Timber.d("#epg Purging done, remaining: ${getMemoryStates(type)}")
    }

    /**
     * Is synchronized, can be ran safely in parallel.
     *
     */
    @Synchronized
    fun purgeDatabase(): Completable =
        assureInitialized()
            .andThen(channelsRepository.getChannels()) // read operation
            .flatMapCompletable { channels ->
                val channelIds = channels.map { ChannelId(it.id, it.type ?: Channel.ChannelType.TV) }
                // Channels with no type are stored as TV; ranges, programs and channel ids are
                // cleared and the current ids stored in one transaction.
                database.purge(channelIds)
            }
            .andThen(Completable.fromAction {
                // Clearing databaseStates matches the now empty database, so isInitialized can
                // stay true.
                clearMemory()
                // The full-purge flag is reset only after the purge succeeded; on error it keeps
                // its value.
                preferences.epgNeedsFullPurge = false
                Timber.d("#epg Purge complete") })
            .let { runOnEpgThread(it) }

    /**
     * Purge everything out of range [getMaxRange]. If any channel id is missing from cached ones; or if
     * some new channel (not in cache) is Detected; it will purge full database.<br/>
     *
     * Is synchronized, can be ran safely in parallel.
     *
     */
    @Synchronized
    fun purgeDatabaseIfNeeded(): Completable {
        Timber.d("#purge Needs full purge? ${preferences.epgNeedsFullPurge}")
        // The flag is set by destroy and is only cleared by a successful purgeDatabase; while set,
        // this call does a full purge instead of trimming.
        return if (preferences.epgNeedsFullPurge) {
            purgeDatabase()
        } else {
            assureInitialized()
                .andThen(Completable.fromAction {
                    // The range runs from the start to the end of the maximal range. Everything the
                    // database holds outside it is dropped.
                    val range = EpgRange(getMaxRange().start, getMaxRange().end, 0, Int.MAX_VALUE)
                    Timber.d("#purge Purging everything outside ${range}")
                    // Ranges and programs outside the range are deleted in one database
                    // transaction.
                    database.purgeOutsideRange(range) })
                .andThen(Single.zip(database.getSavedChannelIds(), channelsRepository.getChannels(), { a, b -> a to b }) // read operation
                    .flatMapCompletable { (savedChannelIds, channels) ->
                        val newChannel = channels.firstOrNull { !savedChannelIds.contains(it.id) }

                        when {
                        // sanity check if mismatch
                            savedChannelIds.size != channels.size -> {
                                // Any difference in count, for example three saved ids against two
                                // current channels, forces a full purge.
                                Timber.d("#purge Channel mismatch detected -> purging")
                                purgeDatabase()
                            }

                            // With equal counts, a current channel id that is not saved, for
                            // example saved a,b against current a,c, also forces a full purge; a
                            // different order alone does not.
                            newChannel != null -> {
                                Timber.d("#purge New channel detected (${newChannel.id}) -> purging")
                                purgeDatabase()
                            }

                            else -> Completable.complete()
                        }

                    }
                )
        }
    }

    /**
     * Merges the segments of the contiguous memory block that holds centerTime, walking down and
     * up through entries whose edges touch exactly; an empty map comes back when no entry holds
     * centerTime.
     */
    private fun getProgramsInMemory(memory: TreeMap<EpgRange, EpgSegment>, centerTime: DateTime): Map<String, TreeSet<Program>> {
        val map = mutableMapOf<String, TreeSet<Program>>()

        // The lookup key is centerTime clamped and floored, so 14:25 looks for the greatest key at
        // or below a 14:00 point range.
        val floorEntry = memory.floorEntry(rangeUtil.prepareRangeAsKey(centerTime))
        if (floorEntry != null && centerTime.isIn(floorEntry.key.start, floorEntry.key.end)) {
            //Add loaded by ui entry
            add(map, floorEntry.value)
            var firstEntry: Map.Entry<EpgRange, EpgSegment> = floorEntry
            var entry = memory.lowerEntry(floorEntry.key)

            //Add loaded entries before ui entry
            while (entry != null
                    && entry.key.end.isEqual(firstEntry.key.start)) {
                add(map, entry.value)
                firstEntry = entry
                entry = memory.lowerEntry(entry.key)
            }

            //Add loaded entries after ui entry
            var lastEntry: Map.Entry<EpgRange, EpgSegment> = floorEntry
            entry = memory.higherEntry(floorEntry.key)
            while (entry != null
                    && entry.key.start.isEqual(lastEntry.key.end)) {
                add(map, entry.value)
                lastEntry = entry
                entry = memory.higherEntry(entry.key)
            }
            Timber.d("#epg #cache getProgramsInMemory -> ${firstEntry.key.start} to ${lastEntry.key.end}")
        } else {
            Timber.d("#epg #cache getProgramsInMemory -> Failed")
        }
        return map
    }

    /**
     * Programs per channel go into a TreeSet, so the same program found in two touching segments
     * collapses by its ordering.
     */
    private fun add(map: MutableMap<String, TreeSet<Program>>, segment: EpgSegment) {
        Timber.d("#epg #cache getProgramsInMemory -> collecting data from ${segment.range}")
        segment.programMap.forEach { (id, list) ->
            map.getOrPut(id) { TreeSet() }.addAll(list)
        }
    }

    /**
     * Marks [segment] as cached and stores [epgSegment]; on interruption the segment is removed again.
     *
     * @param segment
     * @param epgSegment
     */
    private fun addMemorySegment(memoryStateMap: TreeMap<EpgRange, State>, memoryMap: TreeMap<EpgRange, EpgSegment>, segment: EpgRange, epgSegment: EpgSegment) {
        // A range already CACHED is left untouched, so its stored segment is never replaced by a
        // newer load.
        try {
            if (memoryStateMap[segment] != State.CACHED) {
                memoryStateMap[segment] = State.CACHED
                memoryMap[segment] = epgSegment
                Timber.d("#epg #cache MEM Segment $segment is CACHED || $memoryStateMap || $memoryMap")
            }
        } catch (e: InterruptedException) {
            memoryStateMap.remove(segment)
            memoryMap.remove(segment)
        }
    }

    @Synchronized
    private fun addMemorySegment(type: Type, segment: EpgRange, epgSegment: EpgSegment) =
        addMemorySegment(getMemoryStates(type), getMemory(type), segment, epgSegment)


    /**
     * Is synchronized, can be ran safely in parallel.
     *
     * @param segment
     */
    @Synchronized
    private fun addDatabaseSegment(segment: EpgRange) {
        // Only the in-memory record; downloadWindow writes the database rows before calling this.
        databaseStates[segment] = State.CACHED
        Timber.d("#epg #cache DB Segment $segment is CACHED || $databaseStates")
    }

    /**
     * Removes the range from both maps; removing an absent key is a no-op, which purgeMemory
     * relies on after its iterator has already dropped the state.
     */
    private fun removeMemorySegment(memoryStateMap: TreeMap<EpgRange, State>, memoryMap: TreeMap<EpgRange, EpgSegment>, segment: EpgRange) {
        memoryStateMap.remove(segment)
        memoryMap.remove(segment)
        Timber.d("#epg #cache MEM Segment $segment is UNCACHED")

    }

    private fun removeMemorySegment(type: Type, segment: EpgRange) =
        removeMemorySegment(getMemoryStates(type), getMemory(type), segment)

    /**
     * Perform initial load.
     *
     */
    @Synchronized
    fun initialLiveSegmentLoad(): Completable {
        // Uses the current hour only: at 14:37 the range is 14:00 to 15:00 for all channels,
        // fetched from the API without touching the memory cache or database.
        val now = timeInfo.now
        val uiEpgRange = EpgRange(now.hourFloor(), now.hourFloor().plusHours(1), 0, Int.MAX_VALUE)

        return channelsRepository.getChannels()
                .flatMapCompletable { channels ->
                    getWindowFromApi(uiEpgRange)
                            .flatMapCompletable { sourceSegment ->
                                Completable.fromAction {
                                    val tvMap = mutableMapOf<String, TreeSet<Program>>()
                                    val radioMap = mutableMapOf<String, TreeSet<Program>>()
                                    // Every TV or radio channel gets an entry, an empty set when
                                    // the API returned nothing for it; channels of any other type,
                                    // or with no type, are left out.
                                    channels.forEach { channel ->
                                        val data = sourceSegment.programMap[channel.id]?: sortedSetOf()
                                        when(channel.type) {
                                            Channel.ChannelType.TV    -> tvMap.put(channel.id, data)
                                            Channel.ChannelType.RADIO -> radioMap.put(channel.id, data)
                                            else                        -> {}
                                        }
                                    }
                                    // Both live segments are replaced together once the whole
                                    // response has been split by type.
                                    liveTvSegment = EpgSegment(uiEpgRange, tvMap)
                                    liveRadioSegment = EpgSegment(uiEpgRange, radioMap)
                                }
                            }
                }
    }

    /**
     * Is synchronized, can be ran safely in parallel.
     *
     */
    @Synchronized
    fun updateLiveSegments(): Completable =
        getWindowAndUpdateCacheIfNeeded(Type.TV, timeInfo.now)
            .doAfterSuccess { liveTvSegment = it }
            .flatMap { getWindowAndUpdateCacheIfNeeded(Type.RADIO, timeInfo.now) }
            .doAfterSuccess { liveRadioSegment = it }
            .ignoreElement()
            .let { runOnEpgThread(it) }

    /**
     * True once either type's live segment is loaded.
     */
    fun isLiveSegmentInitialized(): Boolean =
            liveTvSegment != null || liveRadioSegment != null

    /**
     * Clears TV+Radio live segments, purges memory and requests a full database purge.
     *
     */
    fun destroy() {
        // The next assureInitialized reloads databaseStates, and the flag makes the next
        // purgeDatabaseIfNeeded do a full purge; all of it runs directly on the caller's thread.
        isInitialized = false
        clearMemory()
        preferences.epgNeedsFullPurge = true
    }

    /**
     * Clear memory. Database is unaffected.
     *
     */
    private fun clearMemory() {
        // Memory, database states and both live segments are cleared, while the database rows
        // remain.
        doPurgeMemory()
        databaseStates.clear()
        liveRadioSegment = null
        liveTvSegment = null
    }

    /**
     * Clears TV and radio memory caches.
     */
    private fun doPurgeMemory() {
        tvMemoryStates.clear()
        tvMemory.clear()
        radioMemoryStates.clear()
        radioMemory.clear()
    }



    /**
     * Schedule database purge followed by [updateLiveSegments]. Runs daily shortly after midnight.
     *
     * @param disposables
     */
    fun scheduleDatabasePurge(disposables: CompositeDisposable) {
        // Delay is to the next midnight plus 5 s plus a random 0 to 7199 s: at 22:00 with 1800 s
        // drawn it is 2 h 30 min 5 s. maxOf keeps it from going negative.
        val initialDelayMs = maxOf(
                0L,
                timeInfo.now
                    // spread the start randomly over two hours after midnight
                    .withTimeAtStartOfDay().plusDays(1).plusSeconds(5).plusSeconds(floor(Math.random() * 2 * 3600).toInt())
                    .millis - timeInfo.now.millis
        )

        // Repeats every 86,400,000 ms; the live segments are rebuilt after each purge so they
        // match the pruned cache.
        Rx.scheduleCompletable(
                { purgeDatabaseIfNeeded()
                    .andThen(updateLiveSegments()) },
                initialDelayMs,
                60_000L * 60 * 24,
                disposables = disposables
        )
    }

    /**
     * Schedule live epg segments update. Reruns every hour.
     *
     * @param disposables
     */
    fun scheduleLiveEpgSegmentsUpdate(disposables: CompositeDisposable) {
            // First run after a delay of 1, in the same unit as the 3,600,000 ms period.
            Rx.scheduleCompletable({ updateLiveSegments() }, 1, 60_000L * 60 * 1, disposables = disposables)
    }

    /**
     * Available states for EPG cache state management.
     */
    enum class State {
        /**
         * A range absent from a state map is not cached; there is no other state.
         */
        CACHED
    }


    /**
     * Where the data is held.
     */
    enum class DataLocation {
        /**
         * getMissingRangeIn only uses this value in its log lines.
         */
        TV_MEMORY,
        RADIO_MEMORY,
        DB
    }

    /**
     * Kind of channels the EPG data belongs to.
     */
    enum class Type {
        TV,
        RADIO

    }
}

package cz.garrolix.android.repository.epg

import cz.garrolix.android.common.model.AdjacentItems
import cz.garrolix.android.database.RxRoomTransaction
import cz.garrolix.android.database.dao.ChannelIdDao
import cz.garrolix.android.database.dao.EpgRangeDao
import cz.garrolix.android.database.dao.ProgramDao
import cz.garrolix.android.entities.epg.ChannelId
import cz.garrolix.android.entities.epg.EpgRange
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.playbase.Program
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All writes that touch more than one DAO go through rxRoomTransaction, so saved ranges and
 * program rows are committed together.
 */
@Singleton
class EpgCacheDatabaseCalls
    @Inject
    constructor(
        private val rxRoomTransaction: RxRoomTransaction,
        private val epgRangeDao: EpgRangeDao,
        private val programDao: ProgramDao,
        private val channelIdDao: ChannelIdDao,
    ) {
        /**
         * Clears all EPG cache and stores the given [channels]
         */
        fun purge(channels: List<ChannelId>): Completable =
            rxRoomTransaction.run {
                // The ranges, the programs and the channel list are reset in one transaction, and
                // only then is the new channel list stored.
                epgRangeDao.clear()
                programDao.clear()
                channelIdDao.clear()
                channelIdDao.insertAll(channels)
            }

        /**
         * Clears cached data outside specified range
         */
        fun purgeOutsideRange(range: EpgRange): Completable =
            rxRoomTransaction.run {
                // Ranges and programs are cut with the same bounds, so a range that is kept still
                // has its programs beside it.
                epgRangeDao.clearOutsideRange(range.start.millis, range.end.millis)
                programDao.clearOutsideRange(range.start.millis, range.end.millis)
            }

        /**
         * Returns all ranges saved in database
         */
        fun getSavedRanges(): Single<List<EpgRange>> = epgRangeDao.getAll()

        /**
         * Returns saved ranges for the time interval and channel range of [extendedRangeData]
         */
        fun getAllRangesInVisibleArea(extendedRangeData: EpgRange): Single<List<EpgRange>> =
            epgRangeDao.getAllRangesInVisibleArea(
                extendedRangeData.start.millis,
                extendedRangeData.end.millis,
                extendedRangeData.channelFrom,
                extendedRangeData.channelTo,
            )

        fun getSavedChannelIds(): Single<List<String>> =
            channelIdDao
                .getAll()
                .map {
                    // Only the id strings are exposed, not the ChannelId rows.
                    it.map { channelId -> channelId.id }
                }

        /**
         * Inserts [programs] into cache Room database and also add the range data into range database
         */
        fun insertPrograms(
            range: EpgRange,
            programs: List<Program>,
        ): Completable =
            rxRoomTransaction.run {
                // The range is recorded only in the same transaction as its programs, so a failed
                // insert leaves no range that claims data it lacks.
                programDao.insertAll(programs as List<IpProgram>)
                epgRangeDao.insert(range)
            }

        /**
         * Inserts [programs] into DB without any special additional operations
         */
        fun rawInsertPrograms(programs: Collection<Program>): Completable =
            rxRoomTransaction.run {
                // No range is recorded here, so these programs do not count as a cached range.
                programDao.insertAll(programs.toList() as List<IpProgram>)
            }

        /**
         * Get all programs for [type] in [range] period
         */
        fun getProgramsInRangeSingle(
            type: Channel.ChannelType,
            range: EpgRange,
        ): Single<List<Program>> =
            programDao
                .getProgramsInRange(type.toString(), range.start.millis, range.end.millis)
                .map { it as List<Program> }

        /**
         * Get all programs of [channels] in [range] period
         */
        suspend fun getProgramsInRange(
            range: EpgRange,
            channels: List<String>,
        ): List<Program> = programDao.getProgramsInRange(range.start.millis, range.end.millis, channels).map { it as Program }

        /**
         * Get [count] previous programs on same channel preceding the given [program]
         * If [count] is 0 empty set is returned as single item
         */
        fun getPreviousPrograms(
            program: Program,
            count: Int,
        ): Single<TreeSet<Program>> {
            Timber.d("#ChannelEpg DB getPreviousPrograms -> ${program.startTime.toString("d. HH:mm")}, count: $count")
            // A count of 0 returns without querying the database.
            if (count == 0) {
                return Single.just(sortedSetOf())
            }
            return programDao
                .getPreviousPrograms(program.eventId, program.channelId, count)
                .map { it as List<Program> }
                .map {
                    // TreeSet orders by the natural ordering of Program, and it drops elements
                    // that compare as equal.
                    TreeSet(it)
                }
        }

        /**
         * Get [count] subsequent programs on same channel following the given [program]
         * If [count] is 0 empty set is returned as single item
         */
        fun getNextPrograms(
            program: Program,
            count: Int,
        ): Single<TreeSet<Program>> {
            Timber.d("#ChannelEpg DB getNextPrograms -> ${program.startTime.toString("d. HH:mm")}, count: $count")
            if (count == 0) {
                return Single.just(sortedSetOf())
            }
            return programDao
                .getNextPrograms(program.eventId, program.channelId, count)
                .map { it as List<Program> }
                .map {
                    TreeSet(it)
                }
        }

        /**
         * Get the program directly preceding and the program directly following the given [program] on same channel
         */
        fun getAdjacentPrograms(program: Program): Single<AdjacentItems<Program>> {
            // Each query is limited to one row, and a neighbour is kept only if it touches this
            // program exactly.
            return Single.zip(
                programDao.getPreviousPrograms(program.eventId, program.channelId, 1),
                programDao.getNextPrograms(program.eventId, program.channelId, 1),
            ) { previousPrograms, nextPrograms ->
                AdjacentItems(
                    previousPrograms.firstOrNull()?.takeIf {
                        // For a program running 20:00-21:00, a previous program ending at 19:55
                        // gives null, because a gap means there is no adjacent item.
                        it.endTime == program.startTime
                    } as Program?,
                    nextPrograms.firstOrNull()?.takeIf {
                        it.startTime == program.endTime
                    } as Program?,
                )
            }
        }
    }

/*
 * Room queries on epg_ranges, where each row spans a time window and a range of channel positions.
 * Ranges are inserted one at a time, and an existing row is kept when a key clashes. They can be
 * pruned by time or looked up by overlap with the visible grid.
 */
package cz.garrolix.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.garrolix.android.entities.epg.EpgRange
import io.reactivex.Single

@Dao
interface EpgRangeDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(epgDate: EpgRange)

    @Query("DELETE FROM epg_ranges")
    fun clear()

    /**
     * Drops rows that end before startDateMillis or begin after endDateMillis. A row that touches
     * either bound stays.
     */
    @Query("DELETE FROM epg_ranges WHERE `end`<:startDateMillis OR start>:endDateMillis")
    fun clearOutsideRange(startDateMillis: Long, endDateMillis: Long)

    @Query("SELECT * FROM epg_ranges")
    fun getAll(): Single<List<EpgRange>>

    /**
     * Matches rows that overlap the visible area on both axes. For example, a row with time
     * 100..200 and a visible window of 150..300 matches through the end clause.
     */
    @Query("""
        SELECT * FROM epg_ranges 
        WHERE ((:visibleStartDateMillis >= `start` AND :visibleEndDateMillis <= `end`) OR (:visibleStartDateMillis <= `start` AND :visibleEndDateMillis >= `start`) OR (:visibleStartDateMillis <= `end` AND :visibleEndDateMillis >= `end`)) 
        AND ((:visibleChannelFromPosition >= `channelFrom` AND :visibleChannelToPosition <= `channelTo`) OR (:visibleChannelFromPosition <= `channelFrom` AND :visibleChannelToPosition >= `channelFrom`) OR (:visibleChannelFromPosition <= `channelTo` AND :visibleChannelToPosition >= `channelTo`))
        """)
    fun getAllRangesInVisibleArea(
        visibleStartDateMillis: Long,
        visibleEndDateMillis: Long,
        visibleChannelFromPosition: Int,
        visibleChannelToPosition: Int
    ): Single<List<EpgRange>>
}

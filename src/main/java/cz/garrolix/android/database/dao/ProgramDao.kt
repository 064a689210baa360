/*
 * Room queries on programs, filtered by start_time and end_time, sometimes joined to channels.
 * Rows are pruned and read under one overlap rule. The next and previous queries walk a single
 * channel's schedule outward from a given event.
 */
package cz.garrolix.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.garrolix.android.entities.playbase.IpProgram
import io.reactivex.Single

@Dao
interface ProgramDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(programs: List<IpProgram>)

    @Query("DELETE FROM programs")
    fun clear()

    /**
     * This is the exact complement of the two-bound getProgramsInRange: the rows it keeps are the
     * ones that query returns for the same bounds.
     */
    @Query("DELETE FROM programs WHERE end_time <:startTimeMillis OR start_time>:endTimeMillis")
    fun clearOutsideRange(startTimeMillis: Long, endTimeMillis: Long)

    @Query("SELECT * FROM programs WHERE end_time >=:startTimeMillis AND start_time <=:endTimeMillis")
    fun getProgramsInRange(startTimeMillis: Long, endTimeMillis: Long): Single<List<IpProgram>>

    /**
     * The join leaves out programs whose channel_id has no row in channels. The channels list is
     * bound as an IN list.
     */
    @Query("""SELECT * FROM programs 
        JOIN channels ON programs.channel_id=channels.id 
        WHERE channel_id IN(:channels) AND programs.end_time >=:startTimeMillis 
        AND programs.start_time <=:endTimeMillis""")
    suspend fun getProgramsInRange(startTimeMillis: Long, endTimeMillis: Long, channels: List<String>): List<IpProgram>

    /**
     * Same overlap rule, limited to joined channels whose type equals channelType.
     */
    @Query("""SELECT * FROM programs 
        JOIN channels ON programs.channel_id=channels.id 
        WHERE channels.type=:channelType AND programs.end_time >=:startTimeMillis 
        AND programs.start_time <=:endTimeMillis""")
    fun getProgramsInRange(channelType: String, startTimeMillis: Long, endTimeMillis: Long): Single<List<IpProgram>>

    /**
     * Looks up the event's start_time on that channel and returns up to count later programs,
     * earliest first. An unknown or null eventId makes the subquery NULL, so the result is empty.
     */
    @Query("""
        SELECT ee.*
        FROM programs ee
        WHERE ee.start_time > (
            SELECT start_time
            FROM programs nee
            WHERE nee.event_id = :eventId
            AND nee.channel_id = :channelId
        )
        AND ee.channel_id = :channelId
        ORDER BY ee.start_time ASC
        LIMIT :count
        """)
    fun getNextPrograms(eventId: String?, channelId: String, count: Int): Single<List<IpProgram>>

    /**
     * Mirror of getNextPrograms, nearest first. With shows at 10, 11 and 12 and the event at 12, a
     * count of 2 gives 11 and then 10.
     */
    @Query("""
        SELECT ee.*
        FROM programs ee
        WHERE ee.start_time < (
            SELECT start_time
            FROM programs nee
            WHERE nee.event_id = :eventId
            AND nee.channel_id = :channelId
        )
        AND ee.channel_id = :channelId
        ORDER BY ee.start_time DESC
        LIMIT :count
        """)
    fun getPreviousPrograms(eventId: String?, channelId: String, count: Int): Single<List<IpProgram>>
}

/*
 * Room queries on the channels table: a bulk insert that keeps the existing row when a key
 * clashes, a full wipe, and a read of every row delivered once as an RxJava Single.
 */
package cz.garrolix.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.garrolix.android.entities.epg.ChannelId
import io.reactivex.Single

@Dao
interface ChannelIdDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(channels: List<ChannelId>)

    @Query("DELETE FROM channels")
    fun clear()

    @Query("SELECT * FROM channels")
    fun getAll(): Single<List<ChannelId>>
}

/*
 * Declares the Room database: four entity tables at schema version 1, shared column converters,
 * and one abstract accessor per DAO, which AppDatabase_Impl fills with lazily built
 * implementations. exportSchema is off, so no schema file is written for this version.
 */
package cz.garrolix.android.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.garrolix.android.database.dao.ChannelIdDao
import cz.garrolix.android.database.dao.EpgRangeDao
import cz.garrolix.android.database.dao.ProgramDao
import cz.garrolix.android.database.dao.TranslationCacheDao
import cz.garrolix.android.entities.adapter.room.ChannelTypeRoomConverter
import cz.garrolix.android.entities.adapter.room.DateTimeRoomConverter
import cz.garrolix.android.entities.adapter.room.DurationRoomConverter
import cz.garrolix.android.entities.adapter.room.GenresRoomConverter
import cz.garrolix.android.entities.adapter.room.ProgramAvailabilityRoomConverter
import cz.garrolix.android.entities.epg.ChannelId
import cz.garrolix.android.entities.epg.EpgRange
import cz.garrolix.android.entities.personigo.TranslationCacheItem
import cz.garrolix.android.entities.playbase.IpProgram

/**
 * Local cache of the EPG (channels, programmes and the ranges already stored) and of
 * translations.
 */
@Database(
    entities = [ChannelId::class, EpgRange::class, IpProgram::class, TranslationCacheItem::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO of this database rather than to single fields.
 */
@TypeConverters(
    ChannelTypeRoomConverter::class,
    DateTimeRoomConverter::class,
    DurationRoomConverter::class,
    GenresRoomConverter::class,
    ProgramAvailabilityRoomConverter::class
)
/**
 * AppDatabase_Impl implements these accessors. Callers reach DAOs only through them, and each
 * accessor returns the same instance on repeat calls.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelIdDao(): ChannelIdDao

    abstract fun epgRangeDao(): EpgRangeDao

    abstract fun programDao(): ProgramDao

    abstract fun translationCacheDao(): TranslationCacheDao

    companion object {
        const val DATABASE_NAME = "app_database"
    }
}

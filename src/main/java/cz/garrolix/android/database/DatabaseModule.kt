/*
 * Supplies Dagger with the app's Room database and the four DAOs taken from it. Because
 * provideRoom is @Singleton, the component keeps one database, and each DAO method receives that
 * database as a parameter, so every DAO comes from the same instance.
 */
package cz.garrolix.android.database

import android.content.Context
import androidx.room.Room
import cz.garrolix.android.database.dao.ChannelIdDao
import cz.garrolix.android.database.dao.EpgRangeDao
import cz.garrolix.android.database.dao.ProgramDao
import cz.garrolix.android.database.dao.TranslationCacheDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * One database for the process. It only caches server data, so a schema change drops it.
     */
    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * The DAO providers have no scope, so each injection calls the accessor again on the same
     * database.
     */
    @Provides
    fun provideEpgRangeDao(db: AppDatabase): EpgRangeDao = db.epgRangeDao()

    @Provides
    fun provideProgramDao(db: AppDatabase): ProgramDao = db.programDao()

    @Provides
    fun provideChannelIdDao(db: AppDatabase): ChannelIdDao = db.channelIdDao()

    @Provides
    fun provideTranslationCacheDao(db: AppDatabase): TranslationCacheDao = db.translationCacheDao()
}

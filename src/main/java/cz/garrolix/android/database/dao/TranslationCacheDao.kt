/*
 * Room queries on the translations cache, always scoped by languageCode. Callers write a batch,
 * read or count one language's rows, or clear that language alone.
 */
package cz.garrolix.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.garrolix.android.entities.personigo.TranslationCacheItem
import io.reactivex.Single

@Dao
interface TranslationCacheDao {
    /**
     * With REPLACE, an incoming row wins over a stored row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(translationCacheItems: List<TranslationCacheItem>)

    @Query("DELETE FROM translations WHERE languageCode = :languageCode")
    fun clearLanguageTranslations(languageCode: String)

    @Query("SELECT * FROM translations WHERE languageCode = :languageCode")
    fun getAll(languageCode: String): Single<List<TranslationCacheItem>>

    @Query("SELECT COUNT(languageCode) FROM translations WHERE languageCode = :languageCode")
    fun getLanguageTranslationsCount(languageCode: String): Single<Int>
}

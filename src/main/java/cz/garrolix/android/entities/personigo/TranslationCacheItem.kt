package cz.garrolix.android.entities.personigo

import androidx.room.Entity

/**
 * One translated string kept in the translations cache database.
 */
@Entity(tableName = "translations", primaryKeys = ["id", "languageCode"])
data class TranslationCacheItem(
    val id: String,
    val languageCode: String,
    val value: String
)

/*
 * Turns SharedPreferences entries into Kotlin delegated properties: a subclass declares a var with
 * `by` one of the protected inner classes below and passes a PrefKey, whose id becomes the stored
 * key. Every getValue reads straight from sharedPreferences, and every setValue opens an editor
 * and calls apply(). Nothing is cached here, so a write is visible to the next read at once while
 * the disk write happens asynchronously. Nullable variants express null either by removing the
 * entry or by a sentinel value. Reading a key with a getter of a different type than was stored
 * makes SharedPreferences throw ClassCastException.
 */
package cz.garrolix.android.repository.preferences

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime
import kotlin.reflect.KProperty

/**
 * Inner property classes capture this instance, so each delegate must be created inside a
 * BasePreferences subclass and always uses the SharedPreferences passed here.
 */
open class BasePreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * Stores a DateTime as its epoch milliseconds; only the instant is kept, and a read rebuilds
     * it in Joda's default time zone.
     */
    protected inner class DateTimeProperty2(private val key: PrefKey) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): DateTime? {
            // Long.MAX_VALUE marks an absent entry, so a stored DateTime whose millis equal
            // Long.MAX_VALUE also reads back as null.
            val value = sharedPreferences.getLong(key.id, Long.MAX_VALUE)

            return if (value == Long.MAX_VALUE) {
                null
            } else {
                DateTime(value)
            }
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: DateTime?) {
            val editor = sharedPreferences.edit()

            if (newValue == null) {
                // Removing the entry, rather than storing a marker, lets the getter's sentinel
                // default report null.
                editor.remove(key.id).apply()
            } else {
                editor.putLong(key.id, newValue.millis).apply()
            }
        }
    }

    protected inner class StringProperty(
        private val key: PrefKey,
        private val defaultValue: String
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): String {
            // The elvis fallback guarantees a non-null String to callers even though getString is
            // declared nullable.
            return sharedPreferences.getString(key.id, defaultValue) ?: defaultValue
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: String) {
            sharedPreferences.edit().putString(key.id, newValue).apply()
        }
    }

    protected inner class NullableStringProperty(
        private val key: PrefKey,
        private val defaultValue: String? = null
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): String? {
            // With a non-null defaultValue, assigning null removes the entry and the next read
            // returns defaultValue, not null.
            return sharedPreferences.getString(key.id, defaultValue)
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: String?) {
            val editor = sharedPreferences.edit()

            if (newValue == null) {
                editor.remove(key.id).apply()
            } else {
                editor.putString(key.id, newValue).apply()
            }
        }
    }

    protected inner class MapProperty(
        private val key: PrefKey,
        private val defaultValue: Map<String, String> = mapOf()
    ) {
        /**
         * Each MapProperty builds its own Moshi instance; the adapter is created lazily on the
         * first read or write.
         */
        private val moshi = Moshi.Builder().build()

        private val mapAdapter: JsonAdapter<Map<String, String>> by lazy {
            // A parameterized type is needed because Map<String, String> loses its type arguments
            // at runtime.
            moshi.adapter<Map<String, String>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            )
        }

        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): Map<String, String> {
            // An absent key returns defaultValue without touching the adapter.
            val value = sharedPreferences.getString(key.id, null) ?: return defaultValue
            // Malformed JSON throws and is swallowed, and the JSON literal null makes fromJson
            // return null; both cases yield defaultValue.
            return try {
                mapAdapter.fromJson(value) ?: defaultValue
            } catch (e: Exception) {
                defaultValue
            }
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: Map<String, String>) {
            val editor = sharedPreferences.edit()

            // An empty map is stored as no entry, so reading it back gives defaultValue: with a
            // default of mapOf("a" to "b"), assigning emptyMap() and then reading returns
            // mapOf("a" to "b").
            if (newValue.isEmpty()) {
                editor.remove(key.id).apply()
            } else {
                // a failed serialization leaves the stored value untouched
                runCatching {
                    editor.putString(key.id, mapAdapter.toJson(newValue)).apply()
                }
            }
        }
    }

    protected inner class BooleanProperty(
        private val key: PrefKey,
        private val defaultValue: Boolean
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): Boolean {
            return sharedPreferences.getBoolean(key.id, defaultValue)
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: Boolean) {
            sharedPreferences.edit().putBoolean(key.id, newValue).apply()
        }
    }

    protected inner class IntProperty(
        private val key: PrefKey,
        private val defaultValue: Int
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): Int {
            return sharedPreferences.getInt(key.id, defaultValue)
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: Int) {
            sharedPreferences.edit().putInt(key.id, newValue).apply()
        }
    }

    protected inner class NullableLongProperty(
        private val key: PrefKey,
        private val defaultValue: Long? = null
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): Long? {
            return when {
                // contains() separates a missing key from a stored value; the -1L default is never
                // returned because the key is known to exist, so any Long, including -1,
                // round-trips.
                sharedPreferences.contains(key.id) -> sharedPreferences.getLong(key.id, -1L)
                else -> defaultValue
            }
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: Long?) {
            val editor = sharedPreferences.edit()

            if (newValue == null) {
                editor.remove(key.id).apply()
            } else {
                editor.putLong(key.id, newValue).apply()
            }
        }
    }

    protected inner class NullableIntProperty(
        private val key: PrefKey,
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): Int? {
            // Int.MAX_VALUE doubles as the absent marker, so writing Int.MAX_VALUE reads back as
            // null.
            return sharedPreferences.getInt(key.id, Int.MAX_VALUE)
                .takeIf {
                    it != Int.MAX_VALUE
                }
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: Int?) {
            val editor = sharedPreferences.edit()

            if (newValue != null) {
                editor.putInt(key.id, newValue)
                    .apply()
            } else {
                editor.remove(key.id)
                    .apply()
            }
        }
    }

    protected inner class NullableIntBackedByStringProperty(
        private val key: PrefKey,
    ) {
        operator fun getValue(basePreferences: BasePreferences, prop: KProperty<*>): Int? {
            // Values are kept as text; anything that does not parse as an Int, such as "12a",
            // reads as null.
            return sharedPreferences.getString(key.id, null)
                ?.toIntOrNull()
        }

        operator fun setValue(basePreferences: BasePreferences, prop: KProperty<*>, newValue: Int?) {
            // A null newValue is written as the text "null" instead of removing the entry; that
            // text fails toIntOrNull, so reading still returns null.
            sharedPreferences.edit()
                .putString(key.id, newValue.toString())
                .apply()
        }
    }
}

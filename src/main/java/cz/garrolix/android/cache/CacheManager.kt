/*
 * Memoizes suspend loader results per string key in a concurrent map until those keys are cleared.
 */
package cz.garrolix.android.cache

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheManager @Inject constructor() {

    private val cache : ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T: Any> get(key: String, request: suspend () -> T): T {
        // A miss runs the loader and then stores its result; lookup and store are separate steps,
        // so concurrent misses may each load.
        return cache[key] as? T ?: request().apply { cache[key] = this }
    }

    fun clear(vararg keys: String) {
        keys.forEach { cache.remove(it)}
    }

    fun clearAll() {
        cache.clear()
    }

}

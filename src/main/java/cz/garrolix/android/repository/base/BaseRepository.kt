package cz.garrolix.android.repository.base

import android.util.LruCache

import cz.garrolix.android.common.rx.RxBusMessage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.Duration

import timber.log.Timber

@Singleton
class BaseRepository @Inject constructor() {

    /**
     * This is the central cache for entries saved without a time to live
     */
    private val persistentCache = ConcurrentHashMap<String, Any?>()

    /**
     * This temporary cache will take effect when an [Observable] is saved with a time to live.
     * Size of temporary cache is 25 entries, when this is reached the least recently used entry gets evicted
     */
    private val temporaryCache = LruCache<String, Any?>(25)

    /**
     * Stores the data key --> time to live data for later lookup to determine which ones to evict / ignore
     */
    private val ttlMap: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    private val cachedValueChangedMessage = RxBusMessage<KeyUpdate<*>>()

    data class KeyUpdate<T>(val key: String, val value: T)

    inner class RxKeyUpdateMessage<T>(private val delegate: RxBusMessage<KeyUpdate<*>>, private val wildcardKey: String) {

        fun subscribe(consumer: (T) -> Unit): Disposable {
            return delegate.subscribeOn(AndroidSchedulers.mainThread()) {
                if (matchesWildcardKey(wildcardKey, it.key)) {
                    // Null values are never passed to the consumer.
                    it.value?.let {
                        @Suppress("UNCHECKED_CAST")
                        consumer(it as T)
                    }
                }
            }
        }

    }

    /**
     * Creates an instance of [RxKeyUpdateMessage] which when subscribed to will give you every future broadcast of the specified update
     * If key is matching
     */
    fun <T: Any> createKeyUpdateMessage(key: String) = RxKeyUpdateMessage<T>(cachedValueChangedMessage, key)

    /**
     * Evicts all expired entries present in the ttl lookup table
     */
    private fun evictExpired() {
        val currentTime = System.currentTimeMillis()
        // Values are absolute expiry times in milliseconds; removing through the entries view also
        // removes them from the map.
        ttlMap.entries.removeAll { (key, ttl) ->
            (ttl < currentTime).also { expired ->
                if (expired) {
                    // An entry may already have been pushed out of the LRU by size; removing an
                    // absent key does nothing.
                    temporaryCache.remove(key)
                }
            }
        }
    }

    /**
     * Clears the specified key from all caches
     */
    private fun clearKey(key: String) {
        Timber.d("#repo Clearing cache entry $key")
        persistentCache.remove(key)
        temporaryCache.remove(key)
        ttlMap.remove(key)
    }

    /**
     * LruCache keys can only be read through snapshot(); a key kept in both caches appears once in
     * the union.
     */
    private fun findKeys(predicate: (String) -> Boolean) = persistentCache.keys.union(temporaryCache.snapshot().keys).filter(predicate)

    fun clearKeys(vararg keys: String) {
        keys.forEach { wildcardKey ->
            findKeys { matchKey ->
                matchesWildcardKey(wildcardKey, matchKey)
            }.forEach(this::clearKey)
        }
    }

    private fun matchesWildcardKey(wildcardKey: String, matchKey: String): Boolean {
        // A leading '*' matches by suffix and a trailing '*' by prefix, so "*list" matches
        // "tv:list" and "epg*" matches "epg:42". A lone "*" matches every key.
        return (wildcardKey.startsWith('*') && matchKey.endsWith(wildcardKey.drop(1))) ||
                (wildcardKey.endsWith('*') && matchKey.startsWith(wildcardKey.dropLast(1))) ||
                (wildcardKey == matchKey)
    }

    fun clearCache() {
        persistentCache.clear()
        clearTemporaryCache()
        Timber.d("#repo Clearing all entries")
    }

    fun clearTemporaryCache() {
        temporaryCache.evictAll()
        ttlMap.clear()
    }

    /**
     * First try to load the key from the cache ([persistentCache]).
     * If not there, try to look in the [temporaryCache]
     */
    private fun <T> load(key: String): T? {
        // The persistent cache wins when a key exists in both caches.
        val item = persistentCache[key]?.also {
            Timber.d("#repo Loading request from persistent cache ($key)")
        } ?: temporaryCache[key]?.also {
            Timber.d("#repo Loading request from temporary cache ($key)")
        }

        // A null value counts as a miss, so the caller fetches again.
        item ?: return null

        @Suppress("UNCHECKED_CAST")
        return item as T
    }

    private fun <T> saveObservable(key: String, data: Observable<T>, expiresIn: Duration?): Observable<T> {
        // cache() so that all subscribers of the stored observable share one upstream subscription
        return data.cache()
                .doOnError {
                    // cache() would replay the error to every later subscriber; dropping the entry
                    // makes the next request build a fresh observable.
                    persistentCache.remove(key)
                    temporaryCache.remove(key)
                }
                .let { observable ->
                    saveToCache(expiresIn, key, observable)
                    observable
                }.doOnNext { value ->
                    Timber.d("#repo Broadcasting key change of $key")
                    // Later callers get the stored observable, which lacks this step, so the
                    // broadcast only fires through the first caller's subscription.
                    cachedValueChangedMessage.post(KeyUpdate(key, value))
                }
    }

    private fun saveToCache(timeToLive: Duration?, key: String, cachedData: Any?) {
        // Without a time to live the entry never expires and leaves only through clearKeys() or
        // clearCache().
        computeExpiryTime(timeToLive)?.let { expiry ->

            Timber.d("#repo Saving request to temporary cache ($key)")
            // work in milliseconds
            temporaryCache.put(key, cachedData)
            ttlMap[key] = expiry

        } ?: let {

            Timber.d("#repo Saving request to persistent cache ($key)")
            persistentCache[key] = cachedData

        }
    }

    /**
     * For a five-minute Duration this gives now + 300000 ms.
     */
    private fun computeExpiryTime(expiresIn: Duration?) = expiresIn?.let {
        // work in milliseconds
        System.currentTimeMillis() + it.millis
    }

    private fun <T> cachedObservable(key: String, originalObservable: Observable<T>, expiresIn: Duration?): Observable<T> {
        // Expired entries are purged first so load() can never return one.
        evictExpired()
        return load<Observable<T>>(key)
                ?: saveObservable(key, originalObservable, expiresIn)
    }

    fun <T> cachedSingle(key: String, originalObservable: Observable<T>, expiresIn: Duration? = null) =
            cachedObservable(key, originalObservable, expiresIn).firstOrError()

    fun <T> cachedSingle(key: String, originalObservable: Observable<T>) = cachedSingle(key, originalObservable, null)

    fun <T> uncachedSingle(observable: Observable<T>) = observable.firstOrError()

    fun <T> uncachedCompletable(observable: Observable<T>) = observable.ignoreElements()

    suspend fun <T> getCached(key: String, expiresIn: Duration? = null, provider: suspend () -> T): T {
        evictExpired()
        return load(key) ?: cacheAndReturnData(key, expiresIn, provider)
    }

    private suspend fun <T> cacheAndReturnData(key: String, expiresIn: Duration?, provider: suspend () -> T): T {
        val result = provider()
        saveToCache(expiresIn, key, result)
        Timber.d("#repo Broadcasting key change of $key")
        cachedValueChangedMessage.post(KeyUpdate(key, result))
        return result
    }

}

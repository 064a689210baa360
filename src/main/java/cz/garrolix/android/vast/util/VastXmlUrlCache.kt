package cz.garrolix.android.vast.util

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers the final (redirected) URL of each VAST URL, so the next download goes there directly.
 */
class VastXmlUrlCache {

    private val urls = ConcurrentHashMap<String, String>()

    fun getCachedUrl(url: String): String? = urls[url]

    fun saveCachedUrl(url: String, finalUrl: String) {
        urls[url] = finalUrl
    }
}

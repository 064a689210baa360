package cz.garrolix.androidapi.model

/**
 * List supported capabilities.
 *
 * @property capabilities set of capabilities.
 */
data class Capabilities(val capabilities: Set<Capability>) {

    /**
     * Generate cache key from this capabilities.
     *
     * @return cache key is ordinal numbers of used Capability enum divided by ",". Ascending ordinal order.
     */
    fun generateCacheKey(): String {
        // Sorting makes the key independent of set order. For example, {ALERTS, HEVC} gives "0,5".
        // Because the key uses ordinals, reordering Capability changes every key. An empty set
        // gives "".
        return capabilities.sortedBy { it.ordinal }.joinToString(separator = ",") {
            it.ordinal.toString()
        }
    }

    /**
     * Generate hash code from cache key.
     */
    fun generateCacheKeyHash(): Int {
        return generateCacheKey().hashCode()
    }
}

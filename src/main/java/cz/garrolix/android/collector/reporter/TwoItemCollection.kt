/*
 * Holds the two latest added values; each add moves lastItem into previousItem and drops the older
 * one.
 */
package cz.garrolix.android.collector.reporter

class TwoItemCollection<T>(var lastItem: T? = null, var previousItem: T? = null) {
    var isEmpty: Boolean = true
        private set

    fun add(item: T?) {
        previousItem = lastItem
        lastItem = item
        // Set even for a null item; only clear sets it back to true.
        isEmpty = false
    }

    fun clear() {
        lastItem = null
        previousItem = null
        isEmpty = true
    }
}

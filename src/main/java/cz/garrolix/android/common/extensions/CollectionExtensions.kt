/*
 * Helpers for maps, sorted sets and lists: first-match lookups, counting and indexing in a TreeSet
 * by walking its order, and moving or range-copying list items.
 */
package cz.garrolix.android.common.extensions

import java.util.TreeSet

fun <K, V> Map<K, V>.findValueByKey(keyPredicate: (K) -> Boolean): V? {
    for ((key, value) in this) {
        if (keyPredicate(key)) {
            return value
        }
    }
    return null
}

fun <K, V> Map<K, V>.findKeyByValue(valuePredicate: (V) -> Boolean): K? {
    for ((key, value) in this) {
        if (valuePredicate(value)) {
            return key
        }
    }
    return null
}

fun <T> TreeSet<T>.previousItemsCount(currentItem: T): Int {
    var item = lower(currentItem)
    var count = 0
    // Steps down one element at a time, so cost grows with the count; for {1,3,5} and 4 it visits
    // 3 then 1 and returns 2.
    while (item != null) {
        count++
        item = lower(item)
    }
    return count
}

fun <T> TreeSet<T>.nextItemsCount(currentItem: T): Int {
    var item = higher(currentItem)
    var count = 0
    while (item != null) {
        count++
        item = higher(item)
    }
    return count
}

fun <T> TreeSet<T>.getItemAt(position: Int): T {
    var counter = 0
    forEach {
        // The counter increments after the comparison, so position 0 is the first element in sort
        // order.
        if (counter++ == position) {
            return it
        }
    }
    throw IndexOutOfBoundsException("Trying to get $position within 0-$size")
}

fun <T> MutableList<T>.moveItem(from: Int, to: Int) {
    // Removal happens first, so to indexes the shortened list; [a,b,c] moving 0 to 2 gives
    // [b,c,a].
    add(to, removeAt(from))
}

/**
 * Like [List.subList] function but including the [from] and [to] indexes; indexes outside the list are skipped.
 */
fun <T> List<T>.subListInclusive(from: Int, to: Int): List<T> {
    // in contrast with [List.subList], we include the [from] and [to] in the range
    val result = mutableListOf<T>()
    for (index in from..to) {
        getOrNull(index)?.let { result.add(it) }
    }

    return result
}

package cz.garrolix.android.common.util

/**
 * Returns the index of the first item matching the [predicate],
 * or `null` if the list doesn't contain such item.
 */
fun <T> Iterable<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    forEachIndexed { index, item ->
        if (predicate(item)) {
            // This returns from the whole function at the first match, so later items are never
            // tested.
            return index
        }
    }
    // An empty iterable also ends here.
    return null
}

/**
 * Returns the starting index of the first occurrence of [text] in this string.
 *
 * If [text] has not been found, the result is `null`.
 */
fun String.indexOfOrNull(text: String): Int? = indexOf(text).takeIf { it > -1 }

/**
 * Returns new [ArrayList] with elements from [this] list.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

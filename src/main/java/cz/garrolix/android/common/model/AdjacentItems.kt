/*
 * A mutable pair of a previous and a next item, each nullable, read and written either directly or
 * through a PreviousOrNext selector.
 */
package cz.garrolix.android.common.model

import cz.garrolix.android.common.util.PreviousOrNext

class AdjacentItems<T>(
    var previousItem: T? = null,
    var nextItem: T? = null
) {

    fun clear() {
        previousItem = null
        nextItem = null
    }

    /**
     * Clears only the selected side by storing null through set.
     */
    fun clear(previousOrNext: PreviousOrNext) {
        set(previousOrNext, null)
    }

    fun set(previousOrNext: PreviousOrNext, value: T?) {
        when (previousOrNext) {
            PreviousOrNext.PREVIOUS -> previousItem = value
            PreviousOrNext.NEXT -> nextItem = value
        }
    }

    /**
     * Copies both sides from another holder; the out projection accepts holders of any subtype of
     * T.
     */
    fun set(adjacentItems: AdjacentItems<out T>) {
        previousItem = adjacentItems.previousItem
        nextItem = adjacentItems.nextItem
    }

    fun get(previousOrNext: PreviousOrNext): T? {
        return when (previousOrNext) {
            PreviousOrNext.PREVIOUS -> previousItem
            PreviousOrNext.NEXT -> nextItem
        }
    }
}

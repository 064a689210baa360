/*
 * Merges two LiveData sources into one that emits a pair of their latest values.
 */
package cz.garrolix.android.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> combineLatestLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()

    var latestA: A? = null
    var latestB: B? = null

    fun update() {
        // Nothing is emitted until both sides hold a non-null value, and a later null from either
        // side stops emissions until it is replaced.
        if (latestA != null && latestB != null) {
            result.value = Pair(latestA!!, latestB!!)
        }
    }

    result.addSource(a) { value ->
        latestA = value
        update()
    }

    result.addSource(b) { value ->
        latestB = value
        update()
    }

    return result
}

/*
 * Adapts a plain function to a LiveData Observer, passing each value straight through; equality
 * and hash code both come from the wrapped function.
 */
package cz.garrolix.androidtv.catalog.view

import androidx.lifecycle.Observer

private class CatalogFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is CatalogFragmentObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

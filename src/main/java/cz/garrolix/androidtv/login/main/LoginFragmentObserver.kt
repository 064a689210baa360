/*
 * Wraps a function as a LiveData Observer. Equality and hashing use the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package cz.garrolix.androidtv.login.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class LoginFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    /**
     * Any other Observer that also exposes a function delegate is equal exactly when the delegates
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*>) {
            if (other !is FunctionAdapter) {
                false
            } else {
                functionDelegate == other.functionDelegate
            }
        } else {
            false
        }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped lambda, so
 * two wrappers around the same lambda instance are equal.
 */
package cz.garrolix.androidtv.playback

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for a [Function1] to an [Observer].
 *
 * @param function The function to wrap
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer that also exposes a function delegate, as long as both delegates are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

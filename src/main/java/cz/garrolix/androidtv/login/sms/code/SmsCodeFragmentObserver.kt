/*
 * Wraps a Kotlin function as a LiveData Observer that passes each new value to it. Two wrappers
 * around the same function are equal and hash alike, so either one can be used to remove the
 * other.
 */
package cz.garrolix.androidtv.login.sms.code

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SmsCodeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value straight to it.
 */
package cz.garrolix.androidtv.marketing_messages.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MessageListFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
  FunctionAdapter {

  override fun onChanged(t: Any?) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two wrappers are equal when their delegate functions are equal, so observers made from the
   * same function match.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}

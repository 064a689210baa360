/*
 * Extends java.util.Stack so that every push, pop and clear reports the top before and after the
 * change to onStackChanged.
 */
package cz.garrolix.androidtv.main.screenmanager

import java.util.Stack

abstract class ScreenStack : Stack<Screen<*>>() {

    override val size: Int
        get() = super.size

    override fun push(item: Screen<*>): Screen<*> {
        onStackChanged(getCurrentTop(), item)
        return super.push(item)
    }

    override fun pop(): Screen<*> {
        // Reports after removal, with the popped screen passed first.
        val newTop = super.pop()
        onStackChanged(newTop, getCurrentTop())
        return newTop
    }

    override fun clear() {
        onStackChanged(getCurrentTop(), null)
        super.clear()
    }

    private fun getCurrentTop(): Screen<*>? {
        return if (isEmpty()) null else peek()
    }

    abstract fun onStackChanged(previousTop: Screen<*>?, newTop: Screen<*>?)
}

package cz.garrolix.androidtv.util

import timber.log.Timber

/**
 * Debug logging that tags each line with the calling class and line number.
 */
class TimberDebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String =
        "${super.createStackElementTag(element)}:${element.lineNumber}"
}

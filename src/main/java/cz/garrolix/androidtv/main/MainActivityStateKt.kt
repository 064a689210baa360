/*
 * Keeps two process-wide flags in top-level variables. Both start false and change only through
 * the setters below.
 */
@file:JvmName("MainActivityStateKt")

package cz.garrolix.androidtv.main

private var mainActivityCreated = false

private var appInitialized = false

fun isMainActivityCreated() = mainActivityCreated

fun setMainActivityCreated(created: Boolean) {
    mainActivityCreated = created
}

fun isAppInitialized() = appInitialized

fun setAppInitialized(initialized: Boolean) {
    appInitialized = initialized
}

@file:JvmName("MainActivityStateKt")

package cz.garrolix.androidtv.main

/**
 * Top-level, so these live for the whole process, not per activity instance.
 */
var isMainActivityCreated = false

var isAppInitialized = false

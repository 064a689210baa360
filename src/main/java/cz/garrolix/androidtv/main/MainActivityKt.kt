/*
 * Defines a private file-level flag, KEY_EVENT_LOGS, fixed at false.
 */
@file:JvmName("MainActivityKt")

package cz.garrolix.androidtv.main

private const val KEY_EVENT_LOGS = false

/*
 * Uses the server-supplied user text when it is not blank, and the local message otherwise.
 */
@file:JvmName("ErrorMessageKt")

package cz.garrolix.androidtv.error

import cz.garrolix.androidtv.util.SStr

fun ErrorMessage.toStr(): SStr =
    if (serverUserErrorMessage.isNullOrBlank()) SStr(message) else SStr(serverUserErrorMessage)

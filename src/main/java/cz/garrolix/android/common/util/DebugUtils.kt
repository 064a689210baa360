package cz.garrolix.android.common.util

import timber.log.Timber

/**
 * Logs a step of the TV input (live channels) integration under one tag, so its issues can be
 * followed in the log.
 */
fun logBaseTvInputIssue(message: String, vararg args: Any?) {
    Timber.tag("BaseTvInput").d(message, *args)
}

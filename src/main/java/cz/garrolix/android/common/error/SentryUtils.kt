/*
 * Thin wrappers over the Sentry SDK: one records an INFO breadcrumb formatted as "prefix: text",
 * the other reports a throwable as an event.
 */
package cz.garrolix.android.common.error

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

fun addSentryMessage(prefix: String, text: String) {
    Sentry.addBreadcrumb(Breadcrumb().apply {
        category = "custom"
        message = "$prefix: $text"
        level = SentryLevel.INFO
    })
}

fun sendSentryLog(throwable: Throwable) {
    Sentry.captureException(throwable)
}

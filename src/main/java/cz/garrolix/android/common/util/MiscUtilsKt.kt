/*
 * Shared helpers: a retry wrapper, exception swallowing, version-aware package info lookup, locale
 * lowercasing, email validation, and a walk up a context chain to its Activity.
 */
package cz.garrolix.android.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Patterns
import java.util.Locale

inline fun <T> retry(numOfRetries: Int, block: () -> T): T {
    var exception: Throwable? = null
    // numOfRetries = 2 allows up to three calls; the first success returns straight from the
    // caller because the function is inline, otherwise the last exception is rethrown.
    repeat(numOfRetries + 1) {
        try {
            return block()
        } catch (e: Throwable) {
            exception = e
        }
    }
    throw exception!!
}

fun ignoreExceptions(body: () -> Unit) {
    try {
        body()
    } catch (e: Exception) {
    }
}

fun Context.getPackageInfoCompat(
    flags: Int = 0,
): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
} else {
    packageManager.getPackageInfo(packageName, flags)
}

fun String.lowerCaseUsingDefaultLocale() = lowercase(Locale.getDefault())

fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Recurses through ContextWrapper.baseContext until an Activity appears; returns null when the
 * chain ends at another context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

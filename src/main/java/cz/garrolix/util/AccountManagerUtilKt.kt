/*
 * Wraps callback-based AccountManager calls as suspend functions, so coroutine code can remove an
 * account, request an auth token or start adding an account and wait for the outcome. Each
 * function passes an AccountManagerCallback with a null handler and resumes the suspended
 * coroutine from that callback. The token and add functions wrap the future's Bundle in Result,
 * turning thrown errors into failures, and cancel the future when the caller is cancelled. Removal
 * resumes with Unit and doesn't read the future.
 */
package cz.garrolix.util

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.os.Build
import android.os.Bundle
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AccountManager.removeAccountSuspend(account: Account?, activity: Activity?) {
    // A null account returns at once without calling AccountManager.
    if (account == null) return
    // suspendCoroutine ignores cancellation, so the caller stays suspended until the callback
    // fires.
    return suspendCoroutine { continuation ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the overload taking an Activity is used; the callback resumes without
            // reading the future, so the caller isn't told whether removal succeeded.
            removeAccount(account, activity, AccountManagerCallback { continuation.resume(Unit) }, null)
        } else {
            // Older API levels use the overload without an Activity.
            removeAccount(account, AccountManagerCallback { continuation.resume(Unit) }, null)
        }
    }
}

/**
 * Requests the token type "password" with no options; a null account is passed through unchanged.
 */
suspend fun AccountManager.retrieveAuthTokenResult(account: Account?, activity: Activity?): Result<Bundle?> =
    suspendCancellableCoroutine { continuation ->
        val future = getAuthToken(account, "password", null, activity,
            AccountManagerCallback { future ->
                try {
                    // getResult throws on cancellation, authenticator or I/O errors, and the catch
                    // turns these into Result.failure.
                    val result = future.result
                    // The isActive check skips resuming a continuation already cancelled.
                    if (continuation.isActive) {
                        continuation.resume(Result.success(result))
                    }
                } catch (error: Throwable) {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(error))
                    }
                }
            }, null)

        // Registered after getAuthToken returns because it needs the future; cancelling the
        // coroutine cancels the pending request.
        continuation.invokeOnCancellation {
            future.cancel(true)
        }
    }

/**
 * Same pattern as retrieveAuthTokenResult, but starts the add-account flow for accountType with no
 * token type, features or options.
 */
suspend fun AccountManager.addAccountSuspend(accountType: String?, activity: Activity?): Result<Bundle?> =
    suspendCancellableCoroutine { continuation ->
        val future = addAccount(accountType, null, null, null, activity,
            AccountManagerCallback { future ->
                try {
                    val result = future.result
                    if (continuation.isActive) {
                        continuation.resume(Result.success(result))
                    }
                } catch (error: Throwable) {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(error))
                    }
                }
            }, null)

        continuation.invokeOnCancellation {
            future.cancel(true)
        }
    }

/*
 * Wraps Glide.with so that a failure to obtain a RequestManager is logged with Timber instead of
 * thrown, and request runs only when one is obtained. The overloads differ only in where the
 * context comes from; those with a nullable context log "Context is null." and skip the request.
 * Exceptions thrown by request itself are not caught, because onSuccess runs outside runCatching.
 */
package cz.garrolix.android.common.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import timber.log.Timber

inline fun withSafeGlide(view: View, request: (RequestManager) -> Unit) {
    view.context?.let {
        runCatching { Glide.with(it) }
                .onSuccess(request)
                .onFailure { throwable -> Timber.e(throwable) }
    } ?: Timber.e("Context is null.")
}

/**
 * A fragment's context is null while it is not attached, so nothing is loaded then.
 */
inline fun withSafeGlide(fragment: Fragment, request: (RequestManager) -> Unit) {
    fragment.context?.let {
        runCatching { Glide.with(it) }
                .onSuccess(request)
                .onFailure { throwable -> Timber.e(throwable) }
    } ?: Timber.e("Context is null.")
}

/**
 * Runs [request] with Glide for a nullable [context]; logs an error when it is null.
 */
inline fun glideLoadInternal(context: Context?, request: (RequestManager) -> Unit) {
    context?.let {
        runCatching { Glide.with(it) }
                .onSuccess(request)
                .onFailure { throwable -> Timber.e(throwable) }
    } ?: Timber.e("Context is null.")
}

/**
 * The context cannot be null here, so only Glide failures are logged.
 */
inline fun withSafeGlide(context: Context, request: (RequestManager) -> Unit) {
    runCatching { Glide.with(context) }
            .onSuccess(request)
            .onFailure { throwable -> Timber.e(throwable) }
}

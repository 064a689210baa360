package cz.garrolix.android.common.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import timber.log.Timber

/**
 *  Sets the global RxJava error handler, logging the cause of an UndeliverableException
 */
class RxDefaultErrorHandler {
    companion object {
        fun setup() {
            RxJavaPlugins.setErrorHandler {
                var throwable: Throwable? = it
                // Errors raised after a stream has ended arrive wrapped. Log the underlying cause
                // instead.
                if (it is UndeliverableException) {
                    throwable = it.cause
                }
                Timber.e(throwable)
            }
        }
    }
}

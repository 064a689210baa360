/*
 * Turns RxJava 2 sources into suspending calls, most of them waiting on Dispatchers.IO, some
 * turning any error into null; call emits Unit into a shared flow as a signal.
 */
package cz.garrolix.android.common.extensions

import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

suspend inline fun <reified T: Any> SingleSource<T>.awaitIO(): T {
    return withContext(Dispatchers.IO) {
        this@awaitIO.await()
    }
}

suspend inline fun CompletableSource.awaitIO(): Unit {
    return withContext(Dispatchers.IO) {
        this@awaitIO.await()
    }
}

suspend inline fun <reified T : Any> SingleSource<T>.awaitIoIgnoreErrors(): T? {
    return withContext(Dispatchers.IO) {
        try {
            this@awaitIoIgnoreErrors.await()
        } catch (e: Throwable) {
            null
        }
    }
}

/**
 * Unlike the other helpers, this waits on the caller's dispatcher; a null result means the
 * completable failed.
 */
suspend inline fun CompletableSource.awaitIgnoreErrors(): Unit? {
    return try {
        this@awaitIgnoreErrors.await()
    } catch (e: Throwable) {
        null
    }
}

/**
 * Throws NoSuchElementException if the source completes without emitting, so null is never
 * returned.
 */
suspend inline fun <reified T : Any> ObservableSource<T>.awaitIoFirst(): T? {
    return withContext(Dispatchers.IO) {
        this@awaitIoFirst.awaitFirst()
    }
}

suspend fun MutableSharedFlow<Unit>.call() {
    emit(Unit)
}

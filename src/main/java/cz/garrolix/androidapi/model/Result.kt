/*
 * Holds either a successful response or the Throwable of a failure, and transform rewraps either
 * one under another type parameter.
 */
package cz.garrolix.androidapi.model

sealed class Result<T> {

    class Success<T>(val response: T) : Result<T>() {
        inline fun <M> transform(r: M) = Success(r)
    }

    class Failure<T>(val throwable: Throwable) : Result<T>() {
        inline fun <M> transform(t: Throwable = throwable) = Failure<M>(t)
    }
}

/*
 * Unwraps a Result: getValueOrThrow rethrows a failure's throwable, while getValueOrNull turns any
 * failure into null.
 */
@file:JvmName("ResultKt")

package cz.garrolix.androidapi.model

fun <T> Result<T>.getValueOrThrow(): T = when (this) {
    is Result.Success -> response
    is Result.Failure -> throw throwable
}

fun <T> Result<T>.getValueOrNull(): T? = when (this) {
    is Result.Success -> response
    is Result.Failure -> null
}

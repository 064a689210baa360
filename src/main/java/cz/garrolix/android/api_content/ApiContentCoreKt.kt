/*
 * Adds map, which transforms Success data and passes Error results through unchanged.
 */
@file:JvmName("ApiContentCoreKt")

package cz.garrolix.android.api_content

fun <T, U> ContentResult<T>.map(transform: (T) -> U): ContentResult<U> =
        when (this) {
            is ContentResult.Success -> ContentResult.Success(transform(this.data))
            is ContentResult.Error   -> this
        }

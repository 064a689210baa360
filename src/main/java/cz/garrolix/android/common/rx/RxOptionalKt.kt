/*
 * Bridges Optional and Single: None becomes an immediate None, Some runs the mapper and wraps its
 * value.
 */
package cz.garrolix.android.common.rx

import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional

import io.reactivex.Single

// -- basic common operations --

fun <T> EMPTY_SINGLE(): Single<Optional<T>> = Single.just(Optional.None())

fun <S, T> Optional<S>.transformToSingle(mapper: (S) -> Single<out T>): Single<Optional<T>> =
        when (this) {
            is Optional.Some -> mapper(value).map { Optional.Some(it) }
            is Optional.None -> Single.just(Optional.None())
        }

/**
 * The receiver is non-null, so this always emits Some of its value, e.g. 5 becomes Some(5).
 */
fun <T> Single<T>.toOptionalSingle(): Single<Optional<T>> =
        toOptional().transformToSingle { this }

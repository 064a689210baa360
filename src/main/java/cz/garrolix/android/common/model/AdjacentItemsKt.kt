/*
 * Helpers applying a filter or a mapping to both sides of AdjacentItems; null sides are skipped
 * and stay null.
 */
package cz.garrolix.android.common.model

import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.rx.transformToSingle

import io.reactivex.Single

// -- basic common operations --

fun <T> AdjacentItems<T>.filterBothInPlace(predicate: (T) -> Boolean):  AdjacentItems<T> =
    apply {
        // E.g. previous 3, next 8, is-even predicate: previous becomes null, next stays 8.
        previousItem = previousItem?.takeIf(predicate)
        nextItem = nextItem?.takeIf(predicate)
    }

fun <S, T> AdjacentItems<S>.transformBoth(transform: (S) -> T): AdjacentItems<T> =
    AdjacentItems(
        previousItem = previousItem?.let(transform),
        nextItem = nextItem?.let(transform)
    )

fun <S, T> AdjacentItems<S>.transformBothToSingle(transform: (S) -> Single<T>)
        : Single<AdjacentItems<T>> {
    val optPrevSingle = previousItem.toOptional().transformToSingle { transform(it) }
    val optNextSingle = nextItem.toOptional().transformToSingle { transform(it) }

    // Zip combines both results; a null side becomes an immediate None, hence null, and an error
    // in either transform fails the result.
    return Single.zip(optPrevSingle, optNextSingle) { optPrev, optNext ->
        AdjacentItems(optPrev.getOrNull(), optNext.getOrNull())
    }
}

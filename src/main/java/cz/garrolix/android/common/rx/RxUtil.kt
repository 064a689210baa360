/*
 * Reusable transformers for each RxJava source type, for use with compose, that subscribe on the
 * io scheduler and deliver results on the Android main thread.
 */
package cz.garrolix.android.common.rx

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxUtil {
    companion object {
        /**
         * subscribeOn moves the upstream work to io, while observeOn hands every emission, error
         * and completion to the main thread for UI code.
         */
        fun <T> applyObservableSchedulers(): ObservableTransformer<T, T> {
            return ObservableTransformer {
                it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        fun <T> applySingleSchedulers(): SingleTransformer<T, T> {
            return SingleTransformer {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        fun <T> applyMaybeSchedulers(): MaybeTransformer<T, T> {
            return MaybeTransformer {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        /**
         * Completable has no values, so only completion or error reaches the main thread.
         */
        fun applyCompletableSchedulers(): CompletableTransformer {
            return CompletableTransformer {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}

/*
 * Wraps RxJava subscription code in helpers that follow one path: apply the given transformer or
 * the RxUtil default, subscribe with the given callbacks, then add the Disposable to a container
 * when one is given. The shorter overloads only forward to these full versions with a null
 * transformer. The timer and schedule helpers pick their scheduler directly instead. No state is
 * kept between calls. Each call starts its subscription at once and returns the Disposable, which
 * is added to the container only after subscribing, so a source that finishes synchronously has
 * already delivered by then.
 */
package cz.garrolix.android.common.rx

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Subscription helpers. Unless a transformer is given, the work subscribes on the io pool and
 * the callbacks run on the main thread (RxUtil). An error with no onError is logged. Each
 * subscription is added to the given CompositeDisposable, so clearing it cancels the work.
 */
class Rx {
    /**
     * Members live in the companion, so Kotlin calls them as Rx.subscribeSingle(...); with no
     * JvmStatic, Java reaches them through Rx.Companion.
     */
    companion object {

        /**
         * A null onSuccess still subscribes and drops the value. A given onError replaces the log
         * call because its Unit result is non-null, so Timber runs only when onError is null.
         */
        fun <T> subscribeSingle(
            observable: Single<T>,
            onSuccess: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            singleTransformer: SingleTransformer<T, T>? = null,
            compositeDisposable: CompositeDisposable? = null,
        ): Disposable = observable
            .compose(singleTransformer ?: RxUtil.applySingleSchedulers())
            .subscribe({ onSuccess?.invoke(it) }, { onError?.invoke(it) ?: Timber.e(it) })
            .also { compositeDisposable?.add(it) }

        /**
         * Lets callers pass the container under the name disposables, with no transformer; the
         * five positional arguments resolve to the full overload above.
         */
        fun <T> subscribeSingle(
            observable: Single<T>,
            onSuccess: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            disposables: CompositeDisposable,
        ): Disposable = subscribeSingle(observable, onSuccess, onError, null, disposables)

        /**
         * Accepts any DisposableContainer, not only a CompositeDisposable; a CompositeDisposable
         * passed by position resolves to the more specific overload above instead. Java callers
         * see this overload under its own JVM name.
         */
        @JvmName("subscribeSingleInto")
        fun <T> subscribeSingle(
            observable: Single<T>,
            onSuccess: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            disposable: DisposableContainer,
        ): Disposable = subscribeSingle(observable, onSuccess, onError, null, null)
            .also { disposable.add(it) }

        /**
         * Extension form of the first subscribeSingle. The receiver becomes the first JVM
         * parameter, so without its own JVM name its signature would clash with that overload.
         */
        @JvmName("subscribeSingleOf")
        fun <T> Single<T>.subscribeSingle(
            onSuccess: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            singleTransformer: SingleTransformer<T, T>? = null,
            disposable: CompositeDisposable? = null,
        ): Disposable = subscribeSingle(this, onSuccess, onError, singleTransformer, disposable)

        /**
         * Same flow as subscribeSingle, for a Completable: onComplete takes no value, and Timber
         * logs only when onError is null.
         */
        fun subscribeCompletable(
            from: Completable,
            onComplete: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            completableTransformer: CompletableTransformer? = null,
            compositeDisposable: CompositeDisposable? = null,
        ): Disposable = from
            .compose(completableTransformer ?: RxUtil.applyCompletableSchedulers())
            .subscribe({ onComplete?.invoke() }, { onError?.invoke(it) ?: Timber.e(it) })
            .also { compositeDisposable?.add(it) }

        /**
         * Transformer-free form; forwarding all five arguments by position selects the full
         * overload.
         */
        fun subscribeCompletable(
            from: Completable,
            onComplete: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            disposables: CompositeDisposable,
        ): Disposable = subscribeCompletable(from, onComplete, onError, null, disposables)

        /**
         * Same flow, for an Observable: onNext runs once per item, and completion has no callback
         * and is ignored.
         */
        fun <T> subscribeObservable(
            observable: Observable<T>,
            onNext: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            observableTransformer: ObservableTransformer<T, T>? = null,
            compositeDisposable: CompositeDisposable? = null,
        ): Disposable = observable
            .compose(observableTransformer ?: RxUtil.applyObservableSchedulers())
            .subscribe({ onNext?.invoke(it) }, { onError?.invoke(it) ?: Timber.e(it) })
            .also { compositeDisposable?.add(it) }

        /**
         * Transformer-free form that forwards a null transformer, so the RxUtil default schedulers
         * apply.
         */
        fun <T> subscribeObservable(
            observable: Observable<T>,
            onNext: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            disposables: CompositeDisposable,
        ): Disposable = subscribeObservable(observable, onNext, onError, null, disposables)

        /**
         * Emits 0L once after the delay, timed on the computation pool; nothing is subscribed
         * here, so the caller picks the thread that observes it.
         */
        fun createObservableTimer(delay: Long, timeUnit: TimeUnit): Observable<Long> =
            Observable.timer(delay, timeUnit, Schedulers.computation())

        /**
         * Single counterpart: succeeds with 0L after the delay, timed on the computation pool, and
         * starts only when subscribed.
         */
        fun createSingleTimer(delay: Long, timeUnit: TimeUnit): Single<Long> =
            Single.timer(delay, timeUnit, Schedulers.computation())

        /**
         * Runs action on the main thread after delayMs.
         */
        fun delayUI(action: () -> Unit, delayMs: Long, disposables: CompositeDisposable): Disposable =
            Completable.timer(delayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe({ action() }, { Timber.e(it) })
                .also { disposables.add(it) }

        /**
         * Runs action on the main thread as soon as it is free.
         */
        fun postToUI(action: () -> Unit, disposables: CompositeDisposable): Disposable =
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action() }, { Timber.e(it) })
                .also { disposables.add(it) }

        /**
         * Runs task first after delayMs, then every periodMs, on the computation pool.
         */
        fun schedule(
            task: () -> Unit,
            delayMs: Long,
            periodMs: Long,
            compositeDisposable: CompositeDisposable? = null,
        ): Disposable = Observable.interval(delayMs, periodMs, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe({ task() }, { Timber.e(it) })
            .also { compositeDisposable?.add(it) }

        /**
         * Both schedule overloads erase to the same JVM signature, because nullability is not part
         * of it, so this one needs a separate JVM name. The named compositeDisposable argument
         * selects the nullable overload rather than calling this one again.
         */
        @JvmName("scheduleInto")
        fun schedule(
            task: () -> Unit,
            delayMs: Long,
            periodMs: Long,
            disposables: CompositeDisposable,
        ): Disposable = schedule(task, delayMs, periodMs, compositeDisposable = disposables)

        /**
         * Like schedule, but task runs on the main thread; a null delayMs starts at once.
         */
        fun scheduleUI(
            task: () -> Unit,
            delayMs: Long? = null,
            periodMs: Long,
            onError: ((Throwable) -> Unit)? = null,
            disposables: CompositeDisposable? = null,
        ): Disposable = Observable.interval(delayMs ?: 0, periodMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({ task() }, { onError?.invoke(it) ?: Timber.e(it) })
            .also { disposables?.add(it) }

        /**
         * Subscribes to a new Single from task first after delayMs, then every periodMs; a failed
         * run is logged and the schedule goes on.
         */
        fun <T> scheduleSingle(
            task: () -> Single<T>,
            delayMs: Long,
            periodMs: Long,
            onSuccess: (T) -> Unit,
            compositeDisposable: CompositeDisposable? = null,
        ): Disposable = Observable.interval(delayMs, periodMs, TimeUnit.MILLISECONDS, Schedulers.io())
            .concatMapMaybe { task().toMaybe().doOnError { Timber.e(it) }.onErrorComplete() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { Timber.e(it) })
            .also { compositeDisposable?.add(it) }

        /**
         * Subscribes to a new Completable from task first after initialDelayMs, then every
         * periodMs; a failed run is logged and the schedule goes on.
         */
        fun scheduleCompletable(
            task: () -> Completable,
            initialDelayMs: Long,
            periodMs: Long,
            disposables: CompositeDisposable? = null,
        ): Disposable = Observable.interval(initialDelayMs, periodMs, TimeUnit.MILLISECONDS, Schedulers.io())
            .concatMapCompletable { task().doOnError { Timber.e(it) }.onErrorComplete() }
            .subscribe({}, { Timber.e(it) })
            .also { disposables?.add(it) }

        /**
         * Subscribes to the Single from single after delayMs; callbacks run on the main thread.
         */
        fun <R> delaySingle(
            single: () -> Single<R>,
            delayMs: Long,
            onSuccess: ((R) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            disposables: CompositeDisposable? = null,
        ): Disposable = subscribeSingle(
            Single.timer(delayMs, TimeUnit.MILLISECONDS).flatMap { single() },
            onSuccess, onError, null, disposables,
        )
    }
}

/*
 * ViewModel base that runs RxJava work through the shared Rx helpers and adds each subscription
 * started by those helpers to one CompositeDisposable. A single onDestroyView call therefore
 * cancels all of that pending work. loadingState and baseErrorEvent are shared outputs for
 * subclasses to set and for a view to observe.
 */
package cz.garrolix.androidtv.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cz.garrolix.android.common.error.LoginErrorType
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.rx.RxUtil

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel: ViewModel() {

    /**
     * It starts as false so that an observer gets a defined value at once.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val baseErrorEvent: SingleLiveEvent.Data<LoginErrorType?> = SingleLiveEvent.Data()

    protected val disposables: CompositeDisposable = CompositeDisposable()

    open fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the composite usable, so new work
        // can be added when a view is created again, whereas dispose would reject later additions.
        disposables.clear()
    }

    /**
     * JvmOverloads generates Java overloads for the defaulted callbacks and scheduler transformer.
     */
    @JvmOverloads
    protected fun <R> subscribeSingle(single: Single<R>,
                                      onSuccess: ((R) -> Unit)? = null,
                                      transformer: SingleTransformer<R, R> = RxUtil.applySingleSchedulers(),
                                      onError: ((Throwable) -> Unit)? = null) {
        Rx.subscribeSingle(single, onSuccess, onError, transformer, disposables)
    }

    @JvmOverloads
    protected fun subscribeCompletable(completable: Completable,
                                       onComplete: (() -> Unit)? = null,
                                       transformer: CompletableTransformer = RxUtil.applyCompletableSchedulers(),
                                       onError: ((Throwable) -> Unit)? = null) {
        Rx.subscribeCompletable(completable, onComplete, onError, transformer, disposables)
    }

    /**
     * delayMs has a default but periodMs does not, so every caller must pass a period.
     */
    protected fun scheduleUI(
            task: () -> Unit,
            delayMs: Long? = null,
            periodMs: Long,
            onError: ((Throwable) -> Unit)? = null
    ) {
        Rx.scheduleUI(task, delayMs, periodMs, onError, disposables)
    }

    /**
     * This takes a factory instead of a ready Single, which leaves it to Rx.delaySingle when the
     * Single is built, and unlike the other helpers it is public.
     */
    fun <R> delaySingle(single: () -> Single<R>,
                        delayMs: Long,
                        onSuccess: ((R) -> Unit)? = null,
                        onError: ((Throwable) -> Unit)? = null) {
        Rx.delaySingle(single, delayMs, onSuccess, onError, disposables)
    }
}

/*
 * A typed message bus over a subject: post pushes a value, and subscribers get it plainly, with
 * their first value skipped, or on a given scheduler.
 */
package cz.garrolix.android.common.rx

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Publish Subject for type of message
 */
open class RxBusMessage<T : Any> {
    protected open val subject: Subject<T> = PublishSubject.create<T>()

    fun post(value: T) {
        subject.onNext(value)
    }

    fun subscribe(consumer: (T) -> Unit): Disposable {
        return subject.subscribe {
            consumer(it)
        }
    }

    fun subscribeSkipFirst(consumer: (T) -> Unit): Disposable {
        return subject.skip(1).subscribe {
            consumer(it)
        }
    }

    /**
     * The scheduler is applied through observeOn, so it governs where the consumer runs, not where
     * posting happens.
     */
    fun subscribeOn(scheduler: Scheduler, consumer: (T) -> Unit): Disposable {
        return subject
            .observeOn(scheduler)
            .subscribe {
                consumer(it)
            }
    }
}

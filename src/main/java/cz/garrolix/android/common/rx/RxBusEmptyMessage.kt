/*
 * A signal-only bus: post emits a placeholder object to a PublishSubject, and subscribers
 * registered beforehand are notified; those subscribing later miss earlier posts.
 */
package cz.garrolix.android.common.rx

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * Publish Subject for message without data
 */
open class RxBusEmptyMessage {
    private val publishSubject = PublishSubject.create<Any>()

    open fun post() {
        publishSubject.onNext(Any())
    }

    fun subscribe(consumer: () -> Unit): Disposable {
        return publishSubject.subscribe { consumer() }
    }

    fun subscribe(consumer: Consumer<Any>): Disposable {
        return publishSubject.subscribe(consumer)
    }
}

/*
 * Lets code write disposables += subscription to add a subscription to a CompositeDisposable.
 */
package cz.garrolix.android.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

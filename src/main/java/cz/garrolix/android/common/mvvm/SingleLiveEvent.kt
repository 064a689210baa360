package cz.garrolix.android.common.mvvm

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value is delivered once, to the first active observer, and
 * is not replayed to an observer that subscribes later (e.g. after a configuration change).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Safe from any thread: off the main thread the value is posted.
     */
    protected fun send(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    class Empty : SingleLiveEvent<Unit>() {
        fun call() = send(Unit)
    }

    class Data<T> : SingleLiveEvent<T>() {
        fun call(value: T) = send(value)
    }
}

package cz.garrolix.android.repository.rxjava.scheduler

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.ScheduledRunnable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Runs scheduled tasks on a single thread; only the most recently scheduled task is kept pending.
 */
class SinglePendingScheduler: Scheduler() {
    /**
     * The loop is started only once, so every worker shares this one thread and one State.
     */
    private val workerActive = AtomicBoolean(false)
    private val executorService = Executors.newSingleThreadExecutor()
    private val state = State()

    override fun createWorker(): Worker {
        Timber.d("#WT create worker")
        // Only the first createWorker call submits the polling loop. Later calls just return a
        // worker bound to the same State.
        if (workerActive.compareAndSet(false, true)) {
            executorService.submit {
                while (true) {
                    onNext()
                }
            }
        }
        return InternalWorker(state)
    }

    private fun onNext() {
        Timber.d("#WT SCHEDULER TICK")
        // Taken and cleared under the lock once its delay has passed, so a task scheduled meanwhile
        // or during run() is kept for the next tick rather than lost.
        var waitNanos = Long.MAX_VALUE
        val pendingTask = synchronized(state.checkLock) {
            if (state.pendingTask != null) waitNanos = state.dueNanos - System.nanoTime()
            state.pendingTask.takeIf { waitNanos <= 0 }.also { if (it == null) state.latch = CountDownLatch(1) else state.pendingTask = null }
        }
        if (pendingTask == null) {
            Timber.d("#WT SCHEDULER awaiting task")
            // A fresh latch per wait lets schedule wake the loop; a pending task's delay ends the
            // wait too. After waking, the loop returns and re-reads pendingTask on the next tick.
            state.latch.await(waitNanos, TimeUnit.NANOSECONDS)
            return
        }
        Timber.d("#WT SCHEDULER processing started")
        pendingTask.run()
        Timber.d("#WT SCHEDULER processing finished")
    }

    private class InternalWorker(val state: State): Worker() {
        private val disposables = CompositeDisposable()
        override fun dispose(): Unit = disposables.dispose()
        override fun isDisposed(): Boolean = disposables.isDisposed()
        override fun schedule(run: Runnable): Disposable {
            return schedule(run, 0, TimeUnit.MILLISECONDS)
        }

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
            Timber.d("#WT SCHEDULE")
            // Registering the runnable with the worker's disposables means disposing the worker
            // also cancels the task.
            val scheduledRunnable = ScheduledRunnable(run, disposables)
            disposables.add(scheduledRunnable)
            // Replaces any task the loop has not yet picked up, so only the newest one runs.
            synchronized(state.checkLock) {
                state.pendingTask = scheduledRunnable
                state.dueNanos = System.nanoTime() + unit.toNanos(delay)
                if (state.latch.count > 0)
                    state.latch.countDown()
            }
            Timber.d("#WT SCHEDULER setting new pending task")
            return scheduledRunnable
        }
    }

    private class State() {
        val checkLock = Any()
        var latch = CountDownLatch(1)
        var pendingTask: Runnable? = null
        var dueNanos = 0L
    }
}

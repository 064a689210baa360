package cz.garrolix.android.repository.rxjava.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Rx priority scheduler: [threadCount] threads shared by all priorities. When every thread is
 * busy, waiting tasks run by [Priority] first and in the order they came second.
 */
class RxPS(threadCount: Int) {

    private val sequence = AtomicLong()

    private val executor = ThreadPoolExecutor(
        threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>()
    )

    private val schedulers = Priority.values().associateWith { priority ->
        Schedulers.from(Executor { command ->
            executor.execute(PrioritizedTask(priority, sequence.getAndIncrement(), command))
        })
    }

    fun getScheduler(priority: Priority): Scheduler = schedulers.getValue(priority)

    private class PrioritizedTask(
        private val priority: Priority,
        private val order: Long,
        private val command: Runnable,
    ) : Runnable, Comparable<PrioritizedTask> {
        override fun run() = command.run()

        override fun compareTo(other: PrioritizedTask): Int =
            compareValuesBy(this, other, { it.priority }, { it.order })
    }
}

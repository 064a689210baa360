package cz.garrolix.android.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Runs one task repeatedly on the main thread; starting it again replaces the previous task.
 */
class ScheduledTask {

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private var lastTaskTimeMs = SystemClock.elapsedRealtime()

    /**
     * Milliseconds since the task last ran (or since it was started, before its first run).
     */
    val timeSpentFromLastTaskMs: Long
        get() = SystemClock.elapsedRealtime() - lastTaskTimeMs

    fun runDelayedRepeating(delayMs: Long, periodMs: Long, task: () -> Unit) {
        cancel()
        lastTaskTimeMs = SystemClock.elapsedRealtime()
        val repeating = object : Runnable {
            override fun run() {
                lastTaskTimeMs = SystemClock.elapsedRealtime()
                task()
                // The task may have cancelled or replaced this schedule.
                if (runnable === this) handler.postDelayed(this, periodMs)
            }
        }
        runnable = repeating
        handler.postDelayed(repeating, delayMs)
    }

    fun cancel() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
    }
}

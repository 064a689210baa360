package cz.garrolix.android.common.util

/**
 * Wrapper for events with timestamp
 */
data class TimestampedEvent<T>(
        val data: T,
        val timestamp: Long = System.currentTimeMillis()
)

package cz.garrolix.android.repository.rxjava.scheduler

/**
 * Order in which RxPS runs waiting tasks: IMMEDIATE before HIGH.
 */
enum class Priority {
    IMMEDIATE,
    HIGH,
}

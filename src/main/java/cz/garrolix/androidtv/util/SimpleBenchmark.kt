package cz.garrolix.androidtv.util

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * A plain CPU benchmark for the debug screen: how much work the device does in a given time.
 */
class SimpleBenchmark @Inject constructor() {

    /**
     * Counts the primes found by trial division during [millis] on a background thread, so a
     * faster CPU gives a larger number.
     */
    suspend fun cpuBenchmarkSuspend(millis: Long): Long = withContext(Dispatchers.Default) {
        val end = System.currentTimeMillis() + millis
        var primes = 0L
        var candidate = 2L
        while (isActive && System.currentTimeMillis() < end) {
            if (isPrime(candidate)) primes++
            candidate++
        }
        primes
    }

    private fun isPrime(number: Long): Boolean {
        var divisor = 2L
        while (divisor * divisor <= number) {
            if (number % divisor == 0L) return false
            divisor++
        }
        return true
    }
}

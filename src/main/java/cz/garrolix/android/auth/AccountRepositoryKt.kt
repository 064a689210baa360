@file:JvmName("AccountRepositoryKt")

package cz.garrolix.android.auth

import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val RETRY_INTERVAL_BASE = 10.toDuration(DurationUnit.MINUTES)

/**
 * aim is 10 mins plus or minus 3 minutes
 * eg between 7 min and 13 min.
 * Selected duration will be a random of between 0 and 6 mins plus base amount 10 mins, minus 3 mins
 */
internal val RETRY_INTERVAL_RANDOM_VARIANCE = 3.toDuration(DurationUnit.MINUTES)

/**
 * Delay before the first inactive account log in attempt.
 */
internal val INITIAL_INACTIVE_ACCOUNT_CHECK_DELAY = 4.toDuration(DurationUnit.SECONDS)

/**
 * Results fall in [0, max) at millisecond precision. nextLong needs a positive bound, so max must
 * be at least 1 ms.
 */
fun Random.nextDuration(max: Duration): Duration =
    nextLong(max.inWholeMilliseconds).toDuration(DurationUnit.MILLISECONDS)


/**
 * Flags are strings because AccountManager user data holds only strings. Any value other than
 * "true" reads as active.
 */
internal const val TRUE = "true"
internal const val FALSE = "false"

internal const val IS_INACTIVE_KEY: String = "isInactive"

const val ARG_DEVICE_ID_TV = "deviceId"
const val ARG_PASSWORD_TV = "cz.garrolix.account.ARG_PASSWORD"

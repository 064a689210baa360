/*
 * Formats counts above 60 seconds as minutes and zero-padded seconds, so 125 gives "2:05"; 60 or
 * fewer print as the plain number.
 */
package cz.garrolix.android.common.util

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RemainingTimeFormatter @Inject constructor() {

    fun formatTimeLeft(seconds: Long): String {
        return if (seconds > 60) {
            String.format(
                "%d:%02d",
                TimeUnit.SECONDS.toMinutes(seconds),
                seconds % 60
            )
        } else {
            seconds.toString()
        }
    }
}

/*
 * Timer display states: loading, a countdown with preformatted minutes and seconds, or expired.
 */
package cz.garrolix.androidtv.login.main

sealed class TimerState {
    data object Loading : TimerState()
    data class Ready(
        val remainingTimeFormatted: String,
        val remainingMin: String,
        val remainingS: String,
    ) : TimerState()
    data object Expired : TimerState()
}

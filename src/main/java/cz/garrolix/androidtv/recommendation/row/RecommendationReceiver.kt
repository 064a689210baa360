/*
 * Schedules a repeating inexact wakeup alarm that starts RecommendationService, but only on
 * devices whose recommendation support type is OLD. The receiver reacts to boot completion by
 * calling the companion scheduler, which Java callers can also reach as a static method.
 */
package cz.garrolix.androidtv.recommendation.row

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cz.garrolix.androidtv.app.RecommendationSupportType
import cz.garrolix.androidtv.app.ThisDevice
import timber.log.Timber

class RecommendationReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Passed as the absolute trigger time on the elapsed-realtime clock, so it means 15,000 ms
         * after boot, not 15 s from now; later calls set a first trigger time that has already
         * passed.
         */
        private const val INITIAL_DELAY_IMMEDIATE_MS: Long = 15 * 1000

        @JvmStatic
        fun scheduleRecommendationUpdate(context: Context) {
            if (ThisDevice.Device().recommendationSupportType != RecommendationSupportType.OLD) return

            Timber.d("#RecommendationReceiver reschedule!")
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val recommendationIntent = Intent(context, RecommendationService::class.java)
            val alarmIntent = PendingIntent.getService(context, 0, recommendationIntent, 0)
            // Cancelling the matching PendingIntent first leaves a single repeating schedule when
            // this runs more than once.
            alarmManager.cancel(alarmIntent)
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, INITIAL_DELAY_IMMEDIATE_MS, AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarmIntent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("#RecommendationReceiver onReceive(${intent.action})")
        if (ThisDevice.Device().recommendationSupportType == RecommendationSupportType.OLD) {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                scheduleRecommendationUpdate(context)
            }
        }
    }
}

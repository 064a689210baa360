package cz.garrolix.androidtv.recommendation.channel

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.media.tv.TvContract
import android.os.PersistableBundle
import cz.garrolix.androidtv.app.RecommendationSupportType
import cz.garrolix.androidtv.app.ThisDevice
import timber.log.Timber

/**
 * Schedules the jobs that keep the home-screen channels: [SyncChannelJobService] creates the
 * channels, and one [SyncDataJobService] a channel fills it whenever the channel changes.
 */
object SyncJobUtil {

    private const val SYNC_CHANNELS_JOB_ID = 1

    /**
     * Channel jobs use ids above this one, so they never clash with the channel creating job.
     */
    private const val CHANNEL_JOB_ID_OFFSET = 1000

    fun scheduleDataSync(context: Context) {
        if (ThisDevice.Device().recommendationSupportType != RecommendationSupportType.NEW) return

        Timber.d("#Channels scheduleDataSync")
        val jobInfo = JobInfo.Builder(SYNC_CHANNELS_JOB_ID, ComponentName(context, SyncChannelJobService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
        context.getSystemService(JobScheduler::class.java)?.schedule(jobInfo)
    }

    /**
     * The job runs when the provider reports a change of the channel (e.g. the user adds it to the
     * home screen); the job schedules itself again after each run.
     */
    fun scheduleChannelDataSync(context: Context, channelType: String, channelId: Long) {
        val jobId = CHANNEL_JOB_ID_OFFSET + channelId.toInt()
        val extras = PersistableBundle().apply {
            putLong(TvContract.EXTRA_CHANNEL_ID, channelId)
            putString(SyncChannelJobService.EXTRA_CHANNEL_TYPE, channelType)
        }
        val jobInfo = JobInfo.Builder(jobId, ComponentName(context, SyncDataJobService::class.java))
            .addTriggerContentUri(
                JobInfo.TriggerContentUri(
                    TvContract.buildChannelUri(channelId),
                    JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS
                )
            )
            .setTriggerContentMaxDelay(0L)
            .setTriggerContentUpdateDelay(0L)
            .setExtras(extras)
            .build()
        context.getSystemService(JobScheduler::class.java)?.apply {
            cancel(jobId)
            schedule(jobInfo)
        }
    }
}

package cz.garrolix.androidtv.epg

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import android.media.tv.TvContract
import android.media.tv.TvInputInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.widget.Button
import androidx.media3.exoplayer.ExoPlayer
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.entry.EntryActivity
import cz.garrolix.androidtv.pvr.adapter.PvrItemView
import cz.garrolix.androidtv.recommendation.channel.SyncChannelJobService
import cz.garrolix.androidtv.recommendation.channel.SyncDataJobService
import cz.garrolix.androidtv.tvinput.RichTvInputEpgJobService
import cz.garrolix.androidtv.tvinput.RichTvInputService
import cz.garrolix.androidtv.tvinput.RichTvInputSetupActivity
import cz.garrolix.androidtv.tvinput.RichTvProcessStatus
import cz.garrolix.stubs.server.StubServer
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The home-screen, recommendation and TV-input jobs (JOBS.md 40-42), each from the system event that starts
 * it, read back from the screen, the stand-in server and the system's TV provider.
 */
class EpgJobsTest : JobsTest() {

    @Test
    fun job22EpgGrid() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("TV guide")
        driver.waitFor("EpgFragment")
        // the programme on air on the first channel has the focus; its detail shows over the grid
        assertTrue(driver.texts().toString(), "One TV" in driver.texts())
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(driver.texts().toString(), "Sport 24" in driver.texts())
        val onAir = driver.texts()[1]
        // right moves in time: the grid scrolls first, loading the hours ahead (the Epg query), then the focus follows;
        // its scroller moves on a drawn frame, and a PNG after each press is the frame the device would draw
        repeat(4) {
            if (driver.texts()[1] == onAir) {
                driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
                driver.save()
            }
        }
        assertTrue(driver.texts()[1] != onAir)
        // OK on the programme opens its detail
        val title = driver.texts()[4]
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("DetailFragment")
        driver.save()
        assertTrue(driver.texts().toString(), title in driver.texts())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("EpgFragment")
        // X opens the day select: another day moves the grid there
        driver.key(KeyEvent.KEYCODE_X)
        driver.waitFor("EpgSelectDayDialogFragment")
        driver.save()
        driver.ok("Yesterday")
        driver.waitFor("EpgFragment")
        assertTrue(driver.texts().toString(), "Yesterday" in driver.texts() && "Today" !in driver.texts())
        // the grid loads that day's programmes (the Epg query) and focuses one at the same time of day: its detail
        // shows a programme of that day (starting on it, or the night before and running into it)
        val showsProgrammeOn = { day: LocalDate ->
            val dates = listOf(day, day.minusDays(1)).map { it.toString("d. M. ") }
            val shows = { driver.texts().any { text -> dates.any { text.startsWith(it) } } }
            driver.runUntil(10_000, condition = shows)
            driver.save()
            assertTrue(driver.texts().toString(), shows())
        }
        showsProgrammeOn(LocalDate.now().minusDays(1))
        // the day select's calendar picks a day: two days on from the one it opens at, the grid goes there
        driver.key(KeyEvent.KEYCODE_X)
        driver.waitFor("EpgSelectDayDialogFragment")
        driver.ok("Select date")
        driver.waitFor("EpgCalendarDialogFragment")
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.save()
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("EpgFragment")
        assertTrue(driver.texts().toString(), "Tomorrow" in driver.texts() && "Yesterday" !in driver.texts())
        showsProgrammeOn(LocalDate.now().plusDays(1))
    }

    @Test
    fun job22HoldingOkOpensTheDaySelectEachTimeItIsHeldLong() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("TV guide")
        driver.waitFor("EpgFragment")
        val daySelectShown = { "EpgSelectDayDialogFragment" in driver.signature() }
        driver.hold(KeyEvent.KEYCODE_DPAD_CENTER, 1500)
        driver.waitFor("EpgSelectDayDialogFragment")
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.runUntil { !daySelectShown() }
        // a short hold later is a press: it opens the programme's detail
        driver.run(1500)
        driver.hold(KeyEvent.KEYCODE_DPAD_CENTER, 300)
        driver.waitFor("DetailFragment", "EpgSelectDayDialogFragment")
        assertTrue(driver.signature(), "DetailFragment" in driver.signature())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("EpgFragment")
        // a long hold opens the day select again
        driver.hold(KeyEvent.KEYCODE_DPAD_CENTER, 1500)
        assertTrue(driver.signature(), driver.runUntil(5000, condition = daySelectShown))
    }

    @Test
    fun job24RecordAProgrammeAndManageRecordings() {
        @Suppress("UNCHECKED_CAST")
        val recordings = server.data()["recordings"] as List<Map<String, Any?>>
        val before = recordings.size
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("TV guide")
        driver.waitFor("EpgFragment")
        // the programme on air on the first channel: its detail's Record action stores the recording on the server
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("DetailFragment")
        driver.ok("Record")
        driver.runUntil { recordings.size == before + 1 && "Delete recording" in driver.texts() }
        driver.save()
        assertEquals(before + 1, recordings.size)
        assertTrue(driver.texts().toString(), "Delete recording" in driver.texts())
        // the title, whose description is "channel: title"
        val recorded = driver.texts().first { "One TV: $it" in driver.texts() }
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("EpgFragment")
        // the PVR screen lists the recordings; one opens its detail, where it is deleted
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Recordings")
        driver.waitFor("RecordsFragment")
        driver.save()
        assertEquals(before + 1, driver.views().count { it is PvrItemView })
        driver.ok(recorded)
        driver.waitFor("DetailFragment")
        driver.ok("Delete recording")
        driver.waitFor("RecordsFragment")
        driver.save()
        assertEquals(before, recordings.size)
        assertEquals(before, driver.views().count { it is PvrItemView })
        assertTrue(driver.texts().toString(), recorded !in driver.texts())
        // the capacity counts what stays recorded: the data file's 90 minutes of its 100 hours
        assertTrue(driver.texts().toString(), "98 h 30 min free of 100 h" in driver.texts())
    }

    @Test
    fun job40HomeScreenChannelsAndWatchNext() {
        driver.toMainMenu()
        runJobs(SyncChannelJobService::class.java)
        val channels = rows(TvContract.Channels.CONTENT_URI, TvContract.Channels._ID, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID)
        assertEquals(listOf("favorite_channels", "continue_watching", "popular_content", "recommended_content"), channels.map { it[1] })
        runJobs(SyncDataJobService::class.java)
        val favourites = rows(TvContract.buildPreviewProgramsUriForChannel(channels[0][0]!!.toLong()), TvContract.PreviewPrograms.COLUMN_TITLE, TvContract.PreviewPrograms.COLUMN_INTENT_URI)
        assertEquals(listOf("One TV", "Sport 24"), favourites.map { it[0] })
        val programmes = rows(TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_INTENT_URI) +
            rows(TvContract.WatchNextPrograms.CONTENT_URI, TvContract.WatchNextPrograms.COLUMN_INTENT_URI)
        assertTrue(programmes.size > favourites.size)
        // the account's part-seen film and episode, the latest first, on the Watch Next row
        val watchNext = rows(TvContract.WatchNextPrograms.CONTENT_URI, TvContract.WatchNextPrograms.COLUMN_TITLE, TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS)
        assertEquals(listOf(listOf("Mountain Echo", "2400000"), listOf("The Storm", "1260000")), watchNext)
        // each opens the app at its deep link
        programmes.forEach { (uri) ->
            val target = driver.app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0)
            assertEquals(uri, EntryActivity::class.java.name, target?.activityInfo?.name)
        }
        // a favourite's link plays its channel, from a cold start and in the running app
        fun played(stream: String) = driver.runUntil(60_000) { "PlayerFragment" in driver.signature() && server.served.lastOrNull { it.startsWith("/stream/") } == stream }
        driver.close()
        driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse(favourites[1][1])))
        assertTrue(server.served.toString(), played("/stream/3/index.m3u8"))
        driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse(favourites[0][1])))
        assertTrue(server.served.toString(), played("/stream/1/index.m3u8"))
    }

    @Test
    fun job41LegacyRecommendationsAfterBoot() {
        driver.storeAccount()
        val sdk = Build.VERSION.SDK_INT
        // a device before Android O, which shows the recommendation row
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            driver.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(driver.app.packageName))
            driver.run()
            val alarm = shadowOf(driver.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
            assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval)
            alarm.operation!!.send()
            val started = shadowOf(driver.app).nextStartedService
            val service = startService(Class.forName(started.component!!.className) as Class<Service>, started)
            val notifications = shadowOf(driver.app.getSystemService(NotificationManager::class.java))
            driver.runUntil(30_000) { notifications.allNotifications.size >= 2 }
            val shown = notifications.allNotifications
            assertTrue(shown.size > 1)
            shown.forEach { assertEquals(EntryActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component?.className) }
            // the account's part-seen titles are posted as continue watching
            val continueWatching = shown.filter { it.group == "CW" }.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
            assertEquals(listOf("Mountain Echo", "The Storm"), continueWatching)
            service.onDestroy()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun job42TvInputSetupSyncsTheGuideAndTunes() {
        driver.storeAccount()
        try {
            tvInputSetupAndTune()
        } finally {
            // the system ends the TV input's process, and with it the mark that the process runs the input
            RichTvProcessStatus.setActive(false)
        }
    }

    private fun tvInputSetupAndTune() {
        val inputId = TvContract.buildInputId(ComponentName(driver.app, RichTvInputService::class.java))
        // the system TV app starts the input's setup activity
        driver.startActivity(Intent().setClass(driver.app, RichTvInputSetupActivity::class.java).putExtra(TvInputInfo.EXTRA_INPUT_ID, inputId))
        driver.waitFor("RichTvInputSetupFragment")
        driver.save()
        driver.ok(driver.views().filterIsInstance<Button>().single().text.toString())
        runJobs(RichTvInputEpgJobService::class.java)
        driver.run(500)
        assertTrue(driver.top == null || driver.top!!.isFinishing)
        val channels = rows(TvContract.buildChannelsUriForInput(inputId), TvContract.Channels._ID, TvContract.Channels.COLUMN_DISPLAY_NAME, TvContract.Channels.COLUMN_DESCRIPTION)
        // the PIN-protected channel stays out of the system's guide
        assertEquals(listOf("One TV", "Kids Fun", "Sport 24"), channels.map { it[1] })
        val programmes = rows(TvContract.Programs.CONTENT_URI, TvContract.Programs.COLUMN_TITLE)
        assertTrue(programmes.size > channels.size)

        // the system TV app tunes a session of the input to the second channel
        val service = startService(RichTvInputService::class.java, Intent("android.media.tv.TvInputService"))
        val session = (service as RichTvInputService).onCreateSession(inputId)!!
        assertTrue(session.onTune(TvContract.buildChannelUri(channels[1][0]!!.toLong())))
        // the session's player (decorator -> controller -> ExoPlayer) is prepared with that channel's stream
        val player = listOf("mPlayer", "mediaPlayer", "mPlayer").fold<String, Any>(session) { o, f -> ReflectionHelpers.getField(o, f) } as ExoPlayer
        assertEquals("${server.url()}stream/${channels[1][2]}/index.m3u8", player.currentMediaItem?.localConfiguration?.uri.toString())
        session.onRelease()

        // the next periodic sync runs during a network outage (the stand-in unreachable): the exported guide stays
        val guide = rows(TvContract.Programs.CONTENT_URI, TvContract.Programs._ID, TvContract.Programs.COLUMN_TITLE)
        server.close()
        try {
            runJobs(RichTvInputEpgJobService::class.java)
        } finally {
            // the later tests of the class get a stand-in that answers
            server = StubServer.start(0)
        }
        assertEquals(channels, rows(TvContract.buildChannelsUriForInput(inputId), TvContract.Channels._ID, TvContract.Channels.COLUMN_DISPLAY_NAME, TvContract.Channels.COLUMN_DESCRIPTION))
        assertEquals(guide, rows(TvContract.Programs.CONTENT_URI, TvContract.Programs._ID, TvContract.Programs.COLUMN_TITLE))
    }

    /** Rows of the system's TV provider, each as the [columns]' strings. */
    private fun rows(uri: Uri, vararg columns: String): List<List<String?>> =
        driver.app.contentResolver.query(uri, arrayOf(*columns), null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) columns.indices.map { cursor.getString(it) } else null }.toList()
        }

    /** Starts a service as the system does for [intent]. */
    private fun startService(serviceClass: Class<out Service>, intent: Intent): Service =
        Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1).get()

    /**
     * Runs the pending jobs of [serviceClass] as the job scheduler does: each in a new service, until it reports
     * it finished; a job that is not periodic leaves the schedule.
     */
    private fun runJobs(serviceClass: Class<out JobService>) {
        val scheduler = driver.app.getSystemService(JobScheduler::class.java)!!
        val jobs = scheduler.allPendingJobs.filter { it.service.className == serviceClass.name }
        assertTrue("no job of ${serviceClass.simpleName} scheduled", jobs.isNotEmpty())
        jobs.forEach { job ->
            if (!job.isPeriodic) scheduler.cancel(job.id)
            val service = Robolectric.buildService(serviceClass).create().get()
            if (service.onStartJob(parameters(job))) {
                driver.runUntil(30_000) { shadowOf(service).isJobFinished }
                assertTrue("${serviceClass.simpleName} job ${job.id} did not finish", shadowOf(service).isJobFinished)
            }
            service.onDestroy()
        }
    }

    /** The parameters the job scheduler hands to a job: its id and extras. */
    private fun parameters(job: JobInfo): JobParameters {
        val constructor = JobParameters::class.java.constructors.maxBy { it.parameterCount }
        var ints = 0
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.java -> if (ints++ == 0) job.id else 0
                Boolean::class.java -> false
                PersistableBundle::class.java -> job.extras
                Bundle::class.java -> Bundle()
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }
}

/*
 * Fetches a window of programmes for channels "1" and "2" from the StubServer. It stores them
 * through the ProgramDao of a Room database that DatabaseModule builds, reads back the three hours
 * from the window's start, and compares the two lists.
 */
package cz.garrolix.android.database

import androidx.test.core.app.ApplicationProvider

import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.androidapi.Clients
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.stubs.server.StubServer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's programmes kept in the database as DatabaseModule builds it, and read back by time range. */
@RunWith(RobolectricTestRunner::class)
class ProgramDaoTest {

    @Test
    fun programmesRoundTripThroughTheDatabase() {
        // Drops the milliseconds, so the request and the read-back range start at the same whole
        // second.
        val from = DateTime.now().withMillisOfSecond(0)
        val programs = StubServer.start(0).use { server ->
            val clients = Clients(server.url())
            clients.login()
            // Every value is cast to IpProgram, so any other programme type makes the test fail
            // here with a ClassCastException.
            clients.api.getEpgWindow(from, 180, false, listOf("1", "2"), BackdropSize.MEDIUM, null).blockingFirst()
                    .values.flatten().map { it as IpProgram }
        }
        val module = DatabaseModule()
        val dao = module.provideProgramDao(module.provideRoom(ApplicationProvider.getApplicationContext()))

        // Runs on the IO dispatcher, which keeps the insert and the blocking read off the test's
        // main thread.
        val stored = runBlocking(Dispatchers.IO) {
            dao.insertAll(programs)
            dao.getProgramsInRange(from.millis, from.plusHours(3).millis).blockingGet()
        }
        // Compares only these six fields. Sorting by their text makes the order the rows come back
        // in irrelevant.
        fun List<IpProgram>.key() = map { listOf(it.eventId, it.channelId, it.title, it.startTime.millis, it.endTime.millis, it.genres) }
                .sortedBy { it.toString() }
        assertEquals(programs.key(), stored.key())
    }
}

package cz.garrolix.androidtv.catalog

import android.app.SearchManager
import android.net.Uri
import cz.garrolix.androidtv.AppDriver
import cz.garrolix.stubs.server.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The catalogue, detail and search jobs (JOBS.md 14, 15, 23, 25, 37, 43) from the main menu against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.CONFIG_QUALIFIERS, shadows = [AppDriver.AccountManagerBridge::class])
class CatalogJobsTest {

    @get:Rule
    val testName = TestName()
    private val driver by lazy { AppDriver(server, testName.methodName) }

    @After
    fun close() = driver.close()

    @Test
    fun job14HomeCatalogue() {
        driver.toMainMenu()
        driver.run(3000)
        driver.save()
    }

    @Test
    fun job43GlobalSearchProviderAnswersFromSearchEpg() {
        driver.storeAccount()
        val uri = Uri.parse("content://cz.garrolix.androidtv.searchable/search_suggest_query")
        val resolver = driver.app.contentResolver
        resolver.query(uri, null, " ?", arrayOf("Sport"), null)!!.use { rows ->
            val titles = generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) else null }.toList()
            // the programme stands several times in the day's schedule of the stand-in
            assertTrue(titles.toString(), titles.size > 1 && titles.all { it == "Sport News" })
            rows.moveToFirst()
            assertTrue(rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA)).endsWith("detail/event"))
        }
        // an empty query
        resolver.query(uri, null, " ?", arrayOf(""), null)!!.use { assertEquals(0, it.count) }
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }
}

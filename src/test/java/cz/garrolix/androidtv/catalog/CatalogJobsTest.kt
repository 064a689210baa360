package cz.garrolix.androidtv.catalog

import android.app.SearchManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.texts
import cz.garrolix.androidtv.catalog.view.CatalogFragment
import cz.garrolix.androidtv.catalog.view.CatalogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The catalogue, detail and search jobs (JOBS.md 14, 15, 23, 25, 37, 43) from the main menu against the stand-in server. */
class CatalogJobsTest : JobsTest() {

    @Test
    fun job14HomeCatalogueRowsAndPreview() {
        // the stand-in's first message comes over home once (another test's login may have shown it already); the
        // third channel is one the operator does not let the account watch
        @Suppress("UNCHECKED_CAST")
        (server.data()["messages"] as List<MutableMap<String, Any?>>).first()["read"] = false
        @Suppress("UNCHECKED_CAST")
        val sport = (server.data()["channels"] as List<MutableMap<String, Any?>>)[2]
        sport["noAccess"] = "Sport 24 is not in your subscription."
        driver.toMainMenu()
        driver.waitFor("CatalogFragment", timeoutMs = 30_000)
        driver.run(3000)
        driver.save()
        val texts = driver.texts()
        // the channel row shows the programmes on air and ends with "see all"; the VOD and recordings rows follow; the
        // message is the overlay
        assertTrue(texts.toString(), texts.containsAll(listOf("Favourite channels", "One TV", "Show all", "Series", "My recordings", "Welcome")))
        // the focused channel plays in the preview, prepared with the stream the server gave
        assertTrue(previewUrl().orEmpty(), previewUrl().orEmpty().startsWith(server.url() + "stream/1/"))
        // the preview follows the focus along the row
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.run(2500)
        assertTrue(previewUrl().orEmpty(), previewUrl().orEmpty().startsWith(server.url() + "stream/2/"))
        assertTrue(server.served.toString(), "/stream/2/index.m3u8" in server.served)
        driver.save()
        // OK on the channel the account may not watch: the app tells so and plays nothing
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.runUntil(5000) { "This channel is not part of your subscription." in driver.texts() }
        driver.save()
        val refused = driver.texts()
        sport.remove("noAccess")
        assertTrue(refused.toString(), "This channel is not part of your subscription." in refused && "PlayerFragment" !in driver.signature())
        // up from the top row to the overlay, right to its Close: the message goes
        driver.key(KeyEvent.KEYCODE_DPAD_UP)
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Welcome" !in driver.texts())
        // down to the next row, the carousel of featured titles: its page (it turns on a timer) tells of a title and
        // offers its detail
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        runUntilShown("Detail")
        driver.save()
        assertTrue(driver.texts().toString(), "Detail" in driver.texts() && listOf("Mountain Echo", "Harbour Lights", "City of Kites").any { it in driver.texts() })
        // down to the last row, whose channel is behind the parental PIN: OK asks for the PIN, a wrong one is refused
        repeat(4) { driver.key(KeyEvent.KEYCODE_DPAD_DOWN) }
        assertTrue(driver.texts().toString(), "Late Night" in driver.texts())
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("PinDialogFragment")
        repeat(4) { driver.key(KeyEvent.KEYCODE_9) }
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Wrong PIN" in driver.texts())
    }

    @Test
    fun job15ShowAllOpensTheCategory() {
        toHome()
        // the channel row shows three of the four channels, then "Show all"
        driver.ok("Show all")
        driver.waitFor("ContentCategoryItemsFragment")
        driver.run(2000)
        driver.save()
        assertTrue(driver.texts().toString(), "Late Night" in driver.texts())
        // a list filtered by genre, after the films of the Series row, shows the items of the filter in focus
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("CatalogFragment")
        driver.focus("Not purchased")
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("ListViewFragment")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Harbour Lights" in driver.texts() && "Mountain Echo" !in driver.texts())
        assertTrue(server.served.toString(), server.served.any { it.startsWith("/api/graphql CategoryWithFilters") })
        driver.focus("Adventure")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Mountain Echo" in driver.texts() && "Harbour Lights" !in driver.texts())
        // a filter with nothing in it: its list is empty and OK leaves the focus on the filter
        driver.ok("Comedy")
        driver.run(1000)
        assertTrue(driver.texts().toString(), listOf("Harbour Lights", "Mountain Echo", "City of Kites").none { it in driver.texts() })
        assertTrue(driver.views().any { it is TextView && it.text.toString() == "Comedy" && generateSequence(it as View) { v -> v.parent as? View }.any(View::isFocused) })
        // OK on the filter above hands the focus to its title, and OK on that opens the title's detail
        driver.key(KeyEvent.KEYCODE_DPAD_UP)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.run(1000)
        driver.save()
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        assertTrue(driver.texts().toString(), "City of Kites" in driver.texts())
    }

    @Test
    fun job23ContentDetailActions() {
        toHome()
        // an app of another service with a QR code: its detail shows the code
        driver.focus("Not purchased")
        repeat(4) { driver.key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("DetailQrCodeFragment")
        driver.run(1000)
        driver.save()
        val qrTexts = driver.composeNodes().flatMap { it.texts() }
        assertTrue(qrTexts.toString(), qrTexts.containsAll(listOf("Kites+ on your phone", "Scan the QR code", "Back")))
        // OK on its Back (which has the focus) returns to the detail, which offers only Back for such an app
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("DetailFragment")
        driver.save()
        driver.ok("Back")
        driver.waitFor("CatalogFragment")
        // the series at the head of the Series row, once the account no longer has it: its episode does not play
        // and the app tells why
        @Suppress("UNCHECKED_CAST")
        val purchased = (server.data()["account"] as Map<String, Any?>)["purchasedVod"] as MutableList<Any?>
        val bought = purchased.toList().also { purchased.clear() }
        driver.focus("Not purchased")
        driver.key(KeyEvent.KEYCODE_DPAD_LEFT)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("DetailRootFragment")
        driver.ok("Episodes")
        driver.waitFor("EpisodesFragment")
        driver.ok("Arrival")
        driver.run(1000)
        driver.save()
        purchased.addAll(bought)
        assertTrue(driver.texts().toString(), "This title is not part of your subscription." in driver.texts())
        // each season's button tells how many episodes it holds
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("3 episodes", "1 episode")))
        // the second season: the focus moves to its first episode
        driver.ok("Season 2")
        driver.run(1000)
        driver.save()
        assertTrue(driver.views().any { it is TextView && it.text.toString() == "Open Sea" && generateSequence(it as View) { v -> v.parent as? View }.any(View::isFocused) })
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(1000)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("CatalogFragment")
        // the first film of the Series row, which the account has not bought
        driver.ok("Not purchased")
        driver.waitFor("DetailRootFragment")
        driver.run(2000)
        driver.save()
        assertTrue(driver.texts().toString(), "Two climbers and one last summit." in driver.texts())
        driver.ok("More info")
        driver.waitFor("MoreInfoFragment")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Adventure" in driver.texts())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("DetailFragment")
        // the similar titles, their next page asked for as the focus nears the end of the first
        driver.ok("Similar")
        driver.waitFor("SimilarContentFragment")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Harbour Lights" in driver.texts())
        // a similar title opens its own detail; back returns to the similar titles
        driver.ok("Harbour Lights")
        driver.runUntil { "A small harbour town and its secrets." in driver.texts() && "Episodes" in driver.texts() }
        driver.save()
        assertTrue(driver.texts().toString(), "Episodes" in driver.texts() && "DetailRootFragment" in driver.signature())
        // a series is a favourite as a film is (and is taken off again)
        driver.ok("Add to favourites")
        assertTrue(driver.texts().toString(), driver.runUntil { "Remove from favourites" in driver.texts() })
        driver.ok("Remove from favourites")
        driver.runUntil { "Add to favourites" in driver.texts() }
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("SimilarContentFragment")
        driver.run(1000)
        repeat(4) { driver.key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        driver.run(1000)
        driver.save()
        assertTrue(server.served.toString(), server.served.any { it.startsWith("/api/graphql CategoryPaginationTv") && "offset=10" in it })
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("DetailFragment")
        driver.run(1000)
        driver.ok("Add to favourites")
        @Suppress("UNCHECKED_CAST")
        val family = (server.data()["profiles"] as List<Map<String, Any?>>).first()
        driver.runUntil { family["bookmarks"] == listOf("710") }
        driver.save()
        assertEquals(listOf("710"), family["bookmarks"])
        assertTrue(driver.texts().toString(), driver.runUntil { "Remove from favourites" in driver.texts() })
        // PLAY opens the player with the title
        driver.ok("Play")
        driver.waitFor("PlayerFragment")
        assertTrue(driver.texts().toString(), "Mountain Echo" in driver.texts())
    }

    @Test
    fun job25SearchTypedOnTheAppsKeyboard() {
        toHome()
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        driver.run(1000)
        driver.save()
        "SPORT".forEach { driver.ok(it.toString()) }
        driver.run(2000)
        driver.save()
        assertTrue(driver.texts().toString(), "Sport News" in driver.texts())
        // the stand-in's suggestion for the query stands in the suggestions list
        val suggestions = driver.views().filter { v -> v is TextView && generateSequence(v as View) { it.parent as? View }.any { it.id == cz.garrolix.androidtv.R.id.suggestions } }
        assertTrue(suggestions.map { (it as TextView).text }.toString(), suggestions.any { (it as TextView).text.toString() == "Sport News" })
        // a second query: the keyboard's remove key takes SPORT back, KITE finds the film
        val remove = driver.views().first { it.id == cz.garrolix.androidtv.R.id.removeKey }
        repeat(5) { remove.requestFocus(); driver.key(KeyEvent.KEYCODE_DPAD_CENTER) }
        "KITE".forEach { driver.ok(it.toString()) }
        driver.run(2000)
        assertTrue(driver.texts().toString(), "City of Kites" in driver.texts() && "Sport News" !in driver.texts())
        // a query with no results: its rows go (the code shows its empty state only when the search fails)
        driver.ok("X")
        driver.run(2000)
        driver.save()
        assertTrue(driver.texts().toString(), listOf("Sport News", "Channels", "Programmes").none { it in driver.texts() })
        // the X taken back, the film found again opens its detail
        remove.requestFocus()
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.run(2000)
        driver.ok("City of Kites")
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "A festival that lifts a whole city." in driver.texts())
    }

    @Test
    fun job37DeeplinkActionOpensTheExternalApp() {
        toHome()
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        driver.ok("City of Kites")
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        // the viewer changes their mind: the dialog closes and nothing opens
        driver.ok("Watch in Kites+")
        driver.waitFor("OpenAppDialogFragment")
        driver.ok("Stay here")
        driver.waitFor("DetailRootFragment")
        assertTrue(driver.leftWith.toString(), driver.leftWith.isEmpty())
        driver.ok("Watch in Kites+")
        driver.waitFor("OpenAppDialogFragment")
        driver.save()
        // the device has a store but not the app: the store page opens
        shadowOf(driver.app).checkActivities(true)
        register("com.android.vending", "market")
        driver.ok("Open Kites+")
        driver.run(1000)
        assertEquals("market://details?id=example.kitesplus.tv", driver.leftWith.lastOrNull()?.data.toString())
        // with the app installed, the app opens the content
        register("example.kitesplus.tv", "kitesplus")
        driver.ok("Open Kites+")
        driver.run(1000)
        assertEquals("kitesplus://title/720", driver.leftWith.lastOrNull()?.data.toString())
        // the app's own tile on home: while the app has no TV launcher activity the store's page opens, then the app
        repeat(3) { driver.key(KeyEvent.KEYCODE_BACK); driver.run(500) }
        driver.ok("Home")
        driver.waitFor("CatalogFragment")
        driver.run(2000)
        driver.focus("Not purchased")
        repeat(3) { driver.key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("OpenAppDialogFragment")
        driver.save()
        driver.ok("Open Kites+ app")
        driver.run(1000)
        val store = driver.leftWith.last()
        assertTrue(store.toString(), store.data.toString() == "market://details?id=example.kitesplus.tv" && store.`package` == "com.android.vending")
        shadowOf(driver.app.packageManager).addIntentFilterForActivity(ComponentName("example.kitesplus.tv", "example.kitesplus.tv.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER) })
        driver.ok("Open Kites+ app")
        driver.run(1000)
        val launch = driver.leftWith.last()
        assertTrue(launch.toString(), launch.component?.className == "example.kitesplus.tv.Main" && launch.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER))
        // each opening went to the collector's deeplink flow, sent with the queue when the screen goes off (job 45)
        driver.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(server.collected.toString(), driver.runUntil(30_000, 500) { server.collected.any { "\"deeplinks" in it } })
    }

    /** Installs [packageName] with an activity that views [scheme] links, as the package manager knows it. */
    private fun register(packageName: String, scheme: String) {
        val activity = ComponentName(packageName, "$packageName.Main")
        shadowOf(driver.app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(driver.app.packageManager).addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme(scheme)
        })
    }

    private fun toHome() {
        driver.toMainMenu()
        driver.waitFor("CatalogFragment", timeoutMs = 30_000)
        driver.run(2000)
    }

    /** Runs the app until the view with [text] is drawn fully opaque, e.g. once the carousel's fade has ended. */
    private fun runUntilShown(text: String) {
        driver.runUntil(10_000, 100) {
            driver.views().any { view ->
                view is TextView && view.text.toString() == text && generateSequence(view as View) { it.parent as? View }.all { it.isShown && it.alpha == 1f }
            }
        }
    }

    /** The stream URL the catalogue's preview player was prepared with. */
    private fun previewUrl(): String? {
        val fragment = driver.fragments().firstOrNull { it is CatalogFragment } ?: return null
        val viewModel = ViewModelProvider(fragment)[CatalogViewModel::class.java]
        return viewModel.mediaController.playback?.getPlaybackUrl()
    }

    @Test
    fun job43GlobalSearchProviderAnswersFromSearchEpg() {
        val uri = Uri.parse("content://cz.garrolix.androidtv.searchable/search_suggest_query")
        val resolver = driver.app.contentResolver
        // nobody logged in yet: the provider answers nothing
        assertNull(resolver.query(uri, null, " ?", arrayOf("Sport"), null))
        driver.storeAccount()
        // typed with an accent and a stray mark, which the provider drops before it asks the server
        resolver.query(uri, null, " ?", arrayOf("Spórt!"), null)!!.use { rows ->
            val found = generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) to rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)) else null }.toList()
            // the programme stands several times in the day's schedule of the stand-in, each showing its own event
            assertTrue(found.toString(), found.size > 1 && found.all { it.first == "Sport News" } && found.map { it.second }.toSet().size == found.size)
            rows.moveToFirst()
            assertEquals("cz.garrolix.androidtv://deeplink/detail/event", rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA)))
        }
        // an empty query
        resolver.query(uri, null, " ?", arrayOf(""), null)!!.use { assertEquals(0, it.count) }
    }
}

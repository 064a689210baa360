/*
 * Serves Android TV search suggestions from the EPG repository. query turns the first selection
 * argument into a search term, runs the repository search on the IO scheduler, and blocks the
 * calling thread until the search succeeds or fails. It then passes the resulting programs to
 * createCursor, which builds a MatrixCursor with SearchManager suggestion columns. The repository
 * is looked up through a Hilt entry point on every query, and with no active account query returns
 * null.
 */
package cz.garrolix.androidtv.searchable

import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns

import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.util.lowerCaseUsingDefaultLocale
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.epg.EpgRepository
import cz.garrolix.androidtv.entry.DeepLinkUriUtil
import cz.garrolix.androidtv.util.AccountUtil

import dagger.hilt.android.EntryPointAccessors

import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.Normalizer
import java.util.concurrent.CountDownLatch

import org.joda.time.DateTime

import timber.log.Timber

class SearchableProvider : ContentProvider() {

    /**
     * Lets the provider read the singleton EpgRepository through EntryPointAccessors.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface SearchableProviderEntryPoint {
        fun epgRepository(): EpgRepository
    }

    /**
     * Receives the search subscription made in query; nothing in this class disposes it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(): Boolean {
        Timber.d("#SearchableProvider onCreate")
        return true
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, so the regex keeps
     * the base letter and drops the mark, then the text is lowercased: "Café!" becomes "Cafe" and
     * then "cafe". Letters outside A–Z vanish entirely, and null input yields "".
     */
    private fun toSearchableText(selection: String?) : String {
        return selection?.let { Normalizer.normalize(it, Normalizer.Form.NFD) }
                ?.replace("[^A-Za-z0-9 ]".toRegex(), "")
                ?.lowerCaseUsingDefaultLocale() ?: ""
    }

    /**
     * Builds one row per program; a null or empty list yields a cursor that has the columns but no
     * rows.
     */
    private fun createCursor(programs: List<Program>?): Cursor  {
        val cursor = MatrixCursor(arrayOf(BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
                SearchManager.SUGGEST_COLUMN_RATING_SCORE,
                SearchManager.SUGGEST_COLUMN_RATING_STYLE,
                SearchManager.SUGGEST_COLUMN_DURATION,
                SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
                SearchManager.SUGGEST_COLUMN_IS_LIVE,
                SearchManager.SUGGEST_COLUMN_CONTENT_TYPE))

        // Every row shares the same intent data prefix, and the event id goes in the data-id
        // column, which the search framework appends to that data when it opens a result.
        programs?.forEach { program ->
            cursor.newRow()
                    .add(BaseColumns._ID, program.eventId)
                    .add(SearchManager.SUGGEST_COLUMN_INTENT_DATA, DeepLinkUriUtil.buildOpenDetailUriPrefix(context!!))
                    .add(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, program.eventId)
                    .add(SearchManager.SUGGEST_COLUMN_TEXT_1, program.title)
                    .add(SearchManager.SUGGEST_COLUMN_TEXT_2, program.description)
                    .add(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE, program.poster)
                    .add(SearchManager.SUGGEST_COLUMN_RATING_STYLE, 5)
                    .add(SearchManager.SUGGEST_COLUMN_RATING_SCORE, program.score?.toFloat())
                    .add(SearchManager.SUGGEST_COLUMN_DURATION, program.duration?.millis)
                    .add(SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR, program.year)
                    .add(SearchManager.SUGGEST_COLUMN_IS_LIVE, program.isLive(DateTime.now()))
                    .add(SearchManager.SUGGEST_COLUMN_CONTENT_TYPE, "video/mp4")
        }

        return cursor
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        Timber.d("#SearchableProvider query")

        // Returning null means the search UI gets no suggestions at all.
        if (!AccountUtil.isAnyAccountActive(context!!)) return null

        // Set from the success callback on another thread and read only after the latch opens; it
        // stays null on error, which leads to an empty cursor.
        var programs: List<Program>? = null
        // A count of one lets either callback release the waiting thread.
        val countDownLatch = CountDownLatch(1)

        Timber.d("#SearchableProvider starting search on " + toSearchableText(selectionArgs?.firstOrNull()))

        val entryPoint = EntryPointAccessors.fromApplication(context!!, SearchableProviderEntryPoint::class.java)
        val repo = entryPoint.epgRepository()
        // Only the first selection argument is searched, and the extra arguments are ignored.
        val search = repo.search(toSearchableText(selectionArgs?.firstOrNull()))

        // The transformer subscribes on Schedulers.io(), so the search runs off the thread that is
        // blocked below.
        Rx.subscribeSingle(search, {
            Timber.d("#SearchableProvider success raw count " + it.size)
            programs = it
            countDownLatch.countDown()
        }, {
            // The error path must also count down, or await would never return.
            countDownLatch.countDown()
            Timber.d("#SearchableProvider err")
        }, SingleTransformer<List<Program>, List<Program>> { it.subscribeOn(Schedulers.io()) }, this.disposables)

        // query must return synchronously, so block until the search completes or fails
        Timber.d("#SearchableProvider await")
        countDownLatch.await()

        val cursor = this.createCursor(programs)

        Timber.d("#SearchableProvier cursor size " + cursor.count)
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Reports no MIME type for any URI.
     */
    override fun getType(uri: Uri): String? {
        Timber.d("#SearchableProvider getType")
        return null
    }
}

/*
 * Holds search state for the screen: a session id, the last query and the keyboard language. A
 * session id is stored only while none is held, and it is stamped with its creation time.
 * checkSearchSessionIdValidity drops an id older than 20 seconds and then starts a one-hour reset
 * timer. updateSearchSessionIdValidity cancels that timer and restamps the id. The keyboard choice
 * is stored in Preferences. initKeyboard must run first, because it fills the additional language
 * list that the index setters read.
 */
package cz.garrolix.androidtv.search

import cz.garrolix.android.entities.content.ContentCustomization
import cz.garrolix.android.repository.preferences.KeyboardLang
import cz.garrolix.android.repository.preferences.Preferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

private const val SEARCH_SESSION_RESET_TIMER_MS = 20000L //20 seconds
private const val SEARCH_SESSION_RESET_TIMER_SCREEN_MS = 3600000L //1 hour

@Singleton
class SearchLastStateManager @Inject constructor(private val preferences: Preferences) {
    /**
     * The pending one-hour reset. At most one is kept, because each new timer first cancels this
     * one.
     */
    private var resetSearchSessionIdJob : Job? = null
    private var keyboardLangs = listOf<String>()

    var activeKeyboardLang : KeyboardLang?
        get() = preferences.selectedSearchKeyboard
        private set(value) {
            preferences.selectedSearchKeyboard = value
        }

    private var searchSessionId : SearchSessionWrapper? = null
    var lastSearchedQuery : String = ""

    fun getKeyboardLangs() = keyboardLangs

    /**
     * A null argument is ignored. A non-null one replaces nothing until resetSearchSession clears
     * the current id.
     */
    fun setSearchSessionId(searchSessionId: String?) {
        Timber.d("#SearchLastStateManager setSearchSessionId")
        searchSessionId?.let {
            if (this.searchSessionId == null) {
                this.searchSessionId = SearchSessionWrapper(id = searchSessionId)
            }
        }
    }

    fun getSearchSessionId(): String? {
        return searchSessionId?.id
    }

    fun checkSearchSessionIdValidity() {
        Timber.d("#SearchLastStateManager checkSearchSessionIdValidity")
        searchSessionId?.let {
            // Example: a stamp of 1000 ms gives validity at 21000, so a check made at 21001 resets
            // the session.
            val validity = it.timestamp + SEARCH_SESSION_RESET_TIMER_MS
            if (System.currentTimeMillis() > validity) {
                resetSearchSession()
            }
            // This runs even right after a reset. The timer only nulls the id again, so it has no
            // further effect.
            setSearchSessionIdScreenResetTimer()
        }
    }

    fun updateSearchSessionIdValidity() {
        removeSearchSessionIdScreenResetTimer()
        Timber.d("#SearchLastStateManager updateSearchSessionIdValidity")
        searchSessionId?.let {
            val searchSessionId = it.id
            // The id is kept, but the new wrapper takes the current time, which restarts the
            // 20-second window.
            this.searchSessionId = SearchSessionWrapper(id = searchSessionId)
        }
    }

    private fun setSearchSessionIdScreenResetTimer() {
        removeSearchSessionIdScreenResetTimer()
        resetSearchSessionIdJob =
            MainScope().launch {
                delay(SEARCH_SESSION_RESET_TIMER_SCREEN_MS)
                resetSearchSession()
            }
    }

    private fun removeSearchSessionIdScreenResetTimer() {
        resetSearchSessionIdJob?.cancel()
    }

    fun resetSearchSession() {
        Timber.d("#SearchLastStateManager resetSearchSession")
        searchSessionId = null
    }

    fun isLastSearchedQueryEmpty() = lastSearchedQuery.isEmpty()

    fun initKeyboard(customization: ContentCustomization) {
        keyboardLangs = customization.additionalKeyboardLanguages.orEmpty().map { it.id }

        val existingLang = activeKeyboardLang
        // The stored choice is replaced when nothing is stored, or when the stored additional
        // language is no longer offered. In that case it falls back to the customization default,
        // and to the main keyboard if there is no default.
        if (existingLang == null
            || (existingLang is KeyboardLang.AdditionalKeyboard && !keyboardLangs.contains(existingLang.lang))
        ) {
            activeKeyboardLang = customization.defaultKeyboardLanguageID?.let { KeyboardLang.AdditionalKeyboard(it) } ?: KeyboardLang.MainDefaultKeyboard
        }
    }

    fun setMainDefaultKeyboardActive() {
        activeKeyboardLang = KeyboardLang.MainDefaultKeyboard
    }

    fun setAdditionalKeyboardAtIndexActive(index: Int) {
        // An index outside the list selects the main default keyboard instead of failing.
        activeKeyboardLang = keyboardLangs.getOrNull(index)?.let { KeyboardLang.AdditionalKeyboard(it) } ?: KeyboardLang.MainDefaultKeyboard
    }

    fun setFirstAdditionalKeyboardActive() = setAdditionalKeyboardAtIndexActive(0)

    fun clearState() {
        // Only the query is cleared. The session id and keyboard choice stay as they are.
        lastSearchedQuery = ""
    }
}

private data class SearchSessionWrapper(val id: String, val timestamp : Long = System.currentTimeMillis())

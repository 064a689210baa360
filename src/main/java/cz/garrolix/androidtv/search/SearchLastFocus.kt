package cz.garrolix.androidtv.search

/**
 * The part of the search screen that had the focus last, so focus can return to it.
 */
enum class SearchLastFocus {
    VOICE_SEARCH,
    DELETE_ALL,
    SPACE,
    REMOVE_LAST_CHARACTER,
    CLEAR_SEARCH_HISTORY,
    KEYBOARD,
    SUGGESTIONS,
    CONTENT_RESULTS,
}

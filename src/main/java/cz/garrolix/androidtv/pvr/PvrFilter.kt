package cz.garrolix.androidtv.pvr

/**
 * Filters of the recordings list.
 */
enum class PvrFilter {
    ALL,
    LAST_CHANCE,
    MOVIES,
    SERIES,
    TV_SHOWS
}

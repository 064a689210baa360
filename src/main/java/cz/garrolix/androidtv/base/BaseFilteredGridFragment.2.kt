package cz.garrolix.androidtv.base

/**
 * Default slide duration, held as a Long rather than an Int.
 */
private const val SLIDE_DEFAULT_DURATION = 275L

package cz.garrolix.androidtv.catalog

private const val REFRESH_INTERVAL = 60 * 1000L
/**
 * Five minutes: 5 × 60,000 ms = 300,000 ms; REFRESH_INTERVAL is one minute.
 */
private const val REFRESH_DATA_INTERVAL = REFRESH_INTERVAL * 5

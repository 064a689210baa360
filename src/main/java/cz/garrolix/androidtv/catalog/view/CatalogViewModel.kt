package cz.garrolix.androidtv.catalog.view

/**
 * 300000 ms, five times the REFRESH_INTERVAL below.
 */
private const val REFRESH_DATA_INTERVAL = 5 * 60 * 1000L // 5 min
private const val REFRESH_INTERVAL = 1 * 60 * 1000L // 1 min

package cz.garrolix.androidtv.detail

private const val DESCRIPTION_MAX_LINES = 3
/**
 * 60 * 1000 ms = 60,000 ms, one minute.
 */
private const val BUTTONS_REFRESH_DURATION = 60 * 1000L
private const val DETAIL_BUTTON_WIDTH_DP = 250
private const val DETAIL_BUTTON_HEIGHT_DP = 36

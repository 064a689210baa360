package cz.garrolix.androidtv.login.entry

/**
 * This is a Long; its unit depends on the call that receives it.
 */
private const val LOAD_APP_DELAY = 250L

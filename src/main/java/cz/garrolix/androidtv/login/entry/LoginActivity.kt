package cz.garrolix.androidtv.login.entry

private const val ALERT_FRAGMENT_TAG = "alert_fragment_tag"
/**
 * A top-level var holds one value shared by all callers in the process.
 */
var FINISH_LOGIN_ACTIVITY = false

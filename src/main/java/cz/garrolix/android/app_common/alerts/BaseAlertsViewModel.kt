package cz.garrolix.android.app_common.alerts

const val REMOTE_BACK_BLOCKING_ID: String = "cz.garrolix.android.blocking"
/**
 * HTTP method names, visible only within this file.
 */
private const val GET: String = "GET"
private const val POST: String = "POST"

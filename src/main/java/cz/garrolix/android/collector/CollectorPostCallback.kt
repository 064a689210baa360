package cz.garrolix.android.collector

/**
 * Told whether a post to the collector succeeded.
 */
fun interface CollectorPostCallback {
    fun response(success: Boolean)
}

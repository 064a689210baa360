/*
 * Reads the device's MAC addresses and serial number from a content provider. Every call queries
 * CONTENT_URI again and takes the named column from the first row. It returns null when there is
 * no cursor, no row, no such column, or any failure.
 */
package cz.garrolix.androidtv.util

import android.content.ContentResolver

import javax.inject.Inject

class HomaticsInfo @Inject constructor(
  private val contentResolver: ContentResolver
) {

  enum class ConnectionType {
    ETHERNET,
    WIFI
  }

  fun getMacAddress(connectionType: ConnectionType): String? {
    return when (connectionType) {
      ConnectionType.ETHERNET -> getData(ETHER_MAC)
      ConnectionType.WIFI -> getData(WIFI_MAC)
    }
  }

  fun getSerialNumber(): String? = getData(SERIAL_NUMBER)

  private fun getData(columnName: String): String? {
    // runCatching turns the exception from getColumnIndexOrThrow, or any error from the provider,
    // into null; use closes the cursor either way.
    return runCatching {
      contentResolver.query(CONTENT_URI, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
          cursor.getString(cursor.getColumnIndexOrThrow(columnName))
        } else {
          null
        }
      }
    }.getOrNull()
  }
}

/*
 * Column names and the provider URI that HomaticsInfo queries, visible only within this module.
 */
@file:JvmName("HomaticsInfoKt")

package cz.garrolix.androidtv.util

import android.net.Uri

internal const val SERIAL_NUMBER = "serialnumber"

internal const val WIFI_MAC = "wifiMac"

internal const val ETHER_MAC = "ethernetMac"

internal val CONTENT_URI: Uri = Uri.parse("content://com.nes.serialprovider.DataShareProvider")

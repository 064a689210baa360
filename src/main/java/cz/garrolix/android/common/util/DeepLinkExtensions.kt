/*
 * Copies deep-link data from one intent into another as extras. Push extras come first: if any
 * FcmDataKeys id is among the extras' keys, those string extras are copied and the URI path is
 * ignored. Otherwise the URI path segments decide whether PAIR_CODE or SHARE_ID with SHARE_TYPE
 * are written.
 */
package cz.garrolix.android.common.util

import android.content.Intent
import android.net.Uri

internal const val SHARE_ID = "SHARE_ID"
internal const val SHARE_TYPE = "SHARE_TYPE"
internal const val PAIR_CODE = "PAIR_CODE"

/**
 * True only on an exact match with an FcmTarget id, e.g. "detail".
 */
internal fun String.isPushNotificationTarget(): Boolean =
        FcmTarget.entries.map { it.id }.contains(this)

internal fun Set<String>.containsPushExtraKeys(): Boolean =
        isNotEmpty() && FcmDataKeys.entries.any { it.id in this }

/**
 * Transfers the deep link from current intent.
 *
 * @receiver An intent which contains a deep link.
 * @param newIntent An intent where deep link data should be transferred.
 */
internal fun Intent.transferDeepLinkInto(newIntent: Intent) {
    // For data ".../channel/42" this gives ["channel", "42"], and later SHARE_ID "42" with
    // SHARE_TYPE true.
    val pathSegments = dataString?.let { Uri.parse(it).pathSegments } ?: emptyList()

    // Comparing to true treats missing extras as no push data.
    if (extras?.keySet()?.containsPushExtraKeys() == true) {
        FcmDataKeys.entries
                .map { it.id }
                .forEach { key ->
                    val value = getStringExtra(key)
                    // getStringExtra gives null for absent or non-string values, and those keys
                    // are skipped.
                    if (value != null) newIntent.putExtra(key, value)
                }
    } else {
        when {
            // Checked before channel and event, so a path containing "pair" always becomes a
            // pairing code.
            pathSegments.contains("pair") -> {
                // With nothing after it, "/pair" yields PAIR_CODE "pair".
                pathSegments.lastOrNull()?.let {
                    newIntent.apply { putExtra(PAIR_CODE, it) }
                }
            }

            pathSegments.contains("channel") || pathSegments.contains("event") -> {
                pathSegments.lastOrNull()?.let {
                    // SHARE_TYPE true means channel and false means event; channel wins when both
                    // segments are present.
                    val isChannel = pathSegments.contains("channel")
                    newIntent.apply {
                        putExtra(SHARE_ID, it)
                        putExtra(SHARE_TYPE, isChannel)
                    }
                }
            }
        }
    }
}

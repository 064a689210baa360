/*
 * Turns a deep-link URI on the source intent into extras on the target intent. If the source has
 * no URI with a path, it instead copies the same extras from the source intent.
 * addDeepLinkIntentData picks the branch from the first path segment. The play and detail parsers
 * write the action type, item type, item id and, for play, an optional position. Only the target
 * intent is written to.
 */
package cz.garrolix.androidtv.entry

import android.content.Intent
import android.net.Uri
import timber.log.Timber

class DeepLinkIntentUtil {

    companion object {

        @JvmStatic
        fun addDeepLinkIntentData(
            sourceIntent: Intent,
            targetIntent: Intent
        ) {
            val data = sourceIntent.data
            // A null URI or a path with no segments goes to the copy branch, while an unrecognised
            // first segment adds nothing and copies nothing.
            if (data != null && data.pathSegments.isNotEmpty()) {
                when(data.pathSegments[0]) {
                    "play" -> addPlayItemData(targetIntent, data)
                    "detail" -> addShowDetailData(targetIntent, data)
                    else -> {}
                }
            } else {
                copyDeepLinkData(sourceIntent, targetIntent)
            }
        }

        /**
         * Only "live" and "event" map to a value (themselves), so any other type yields null.
         */
        private fun convertUriTypeToIntentExtra(uriType: String): String? {
            return when (uriType) {
                "live" -> "live"
                "event" -> "event"
                else -> null
            }
        }

        private fun addPlayItemData(targetIntent: Intent, uri: Uri) {
            // Segments must be play/type/id/position; for example /play/live/42/90000 gives item
            // type live, id 42 and position 90000.
            if (uri.pathSegments.size < 4) return

            targetIntent.putExtra(
                "cz.garrolix.android.EXTRA_ACTION_TYPE",
                "cz.garrolix.android.EXTRA_ACTION_START_PLAYBACK"
            )
            val itemTypeUri = uri.pathSegments[1]
            // For a type other than live or event, only the action type is set, with no item type,
            // id or position.
            convertUriTypeToIntentExtra(itemTypeUri)?.let { itemType ->
                targetIntent.putExtra("cz.garrolix.android.EXTRA_ITEM_TYPE", itemType)
                targetIntent.putExtra("cz.garrolix.android.EXTRA_ITEM_ID", uri.pathSegments[2])
                val videoStartTime = uri.pathSegments[3]
                // A non-numeric fourth segment is ignored and no position is added.
                videoStartTime.toLongOrNull()?.let { position ->
                    targetIntent.putExtra("cz.garrolix.android.EXTRA_PLAYBACK_POSITION_MS", position)
                }
            }
        }

        private fun addShowDetailData(targetIntent: Intent, uri: Uri) {
            // Segments must be detail/type/id; for example /detail/event/7 gives type event and id
            // 7.
            if (uri.pathSegments.size < 3) return

            targetIntent.putExtra(
                "cz.garrolix.android.EXTRA_ACTION_TYPE",
                "cz.garrolix.android.EXTRA_ACTION_SHOW_DETAIL"
            )
            val itemTypeUri = uri.pathSegments[1]
            itemTypeUri?.let { typeUri ->
                targetIntent.putExtra("cz.garrolix.android.EXTRA_ITEM_TYPE", convertUriTypeToIntentExtra(typeUri))
                targetIntent.putExtra("cz.garrolix.android.EXTRA_ITEM_ID", uri.pathSegments[2])
            }
        }

        private fun copyDeepLinkData(
            sourceIntent: Intent,
            targetIntent: Intent
        ) {
            val actionType = sourceIntent.getStringExtra("cz.garrolix.android.EXTRA_ACTION_TYPE")
            val itemType = sourceIntent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_TYPE")
            val itemId = sourceIntent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_ID")
            // A missing position reads as 0, and all four extras are put on the target even when
            // the string values are null.
            val startTime = sourceIntent.getLongExtra("cz.garrolix.android.EXTRA_PLAYBACK_POSITION_MS", 0)

            targetIntent.putExtra("cz.garrolix.android.EXTRA_ACTION_TYPE", actionType)
            targetIntent.putExtra("cz.garrolix.android.EXTRA_ITEM_TYPE", itemType)
            targetIntent.putExtra("cz.garrolix.android.EXTRA_ITEM_ID", itemId)
            targetIntent.putExtra("cz.garrolix.android.EXTRA_PLAYBACK_POSITION_MS", startTime)

            Timber.d("#DeepLink -> copyDeepLinkData: $actionType | $itemType | $itemId | $startTime")
        }
    }
}

/*
 * Wraps the content's play action id as a collector action, or returns null when the id is absent.
 */
package cz.garrolix.android.app_common.util

import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.utils.collector.CollectorPlayAction

fun Content.toCollectorPlayAction(): CollectorPlayAction? {
    return playActionId?.let {
        CollectorPlayAction.AppApiAction(it)
    }
}

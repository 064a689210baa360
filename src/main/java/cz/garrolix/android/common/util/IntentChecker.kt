/*
 * Tells whether any installed activity can handle an intent.
 */
package cz.garrolix.android.common.util

import android.content.Intent
import android.content.pm.PackageManager
import javax.inject.Inject

class IntentChecker @Inject constructor(
        private val packageManager: PackageManager
) {

    /**
     * A null resolved component maps to false.
     */
    fun checkIntent(intent: Intent): Boolean =
            intent.resolveActivity(packageManager)?.let { true } ?: false

}
